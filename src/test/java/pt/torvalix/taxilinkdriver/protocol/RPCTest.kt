package pt.torvalix.taxilinkdriver.protocol

import java.lang.reflect.Proxy
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import okhttp3.WebSocket
import okio.ByteString

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.connection.WebSocketManager
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.service.ClientInterfaceService
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService

@RunWith(RobolectricTestRunner::class)
class RPCTest {
    /** Frames the app writes to the socket; reply() answers a call as the server would. */
    private val sent = ArrayBlockingQueue<Protocol.RPCMessage>(10)
    private var reply: ((Protocol.RPCCall) -> Unit)? = null

    @Before
    fun fakeSocket() {
        val manager = WebSocketManager("127.0.0.1", 9, 1)
        val socket = object : WebSocket {
            override fun send(bytes: ByteString): Boolean {
                val msg = Protocol.RPCMessage.parseFrom(bytes.toByteArray())
                sent.put(msg)
                if (msg.messageType == Protocol.RPCMessageType.RPCCallType)
                    reply?.invoke(Protocol.RPCCall.parseFrom(msg.messageContent))
                return true
            }
            override fun send(text: String) = false
            override fun request() = throw UnsupportedOperationException()
            override fun queueSize() = 0L
            override fun close(code: Int, reason: String?) = true
            override fun cancel() {}
        }
        WebSocketManager::class.java.getDeclaredField("websocket").apply { isAccessible = true }.set(manager, socket)
        ConnectionHandler.instance.websocket_manager = manager
    }

    private fun serverSends(type: Protocol.RPCMessageType, content: com.google.protobuf.ByteString) =
        ConnectionHandler.instance.onMessage.emit(
            Protocol.RPCMessage.newBuilder().setMessageType(type).setMessageContent(content).build().toByteArray())

    private fun <T> listener(iface: Class<T>, onCall: (String, Array<Any?>?) -> Unit): T =
        iface.cast(Proxy.newProxyInstance(iface.classLoader, arrayOf(iface)) { _, m, args -> onCall(m.name, args); null })

    @Test
    fun bothServicesMatchTheirContracts() {
        RPC.register_caller(ServerInterfaceService::class.java)
        RPC.register_listener(listener(ClientInterfaceService::class.java) { _, _ -> })
    }

    @RPCService(contract = Protocol.ServerInterface::class)
    interface WrongArgument {
        suspend fun enteredZone(stop: Stops.StopData)
    }

    @Test
    fun aMethodWhoseArgumentDiffersFromTheContractIsRejected() {
        assertThrows(RPCExceptions.MethodHasWrongSignature::class.java) {
            RPC.register_caller(WrongArgument::class.java)
        }
    }

    @Test
    fun aServerCallIsAnsweredByTheReturnWithItsUuid() {
        reply = { call ->
            assertEquals("ServerInterface", call.serviceName)
            val asked = TaxiAndDriver.TaxiStatus.parseFrom(call.argument)
            val ret = Protocol.RPCReturn.newBuilder().setUuid(call.uuid).setRetobj(asked.toByteString()).build()
            serverSends(Protocol.RPCMessageType.RPCReturnType, ret.toByteString())
        }
        val caller = RPC.register_caller(ServerInterfaceService::class.java)
        val status = TaxiAndDriver.TaxiStatus.newBuilder().setValue(TaxiStatusType.FREE).build()

        val answer = runBlocking { caller.setTaxiStatus(status) }

        assertEquals(TaxiStatusType.FREE, answer.value)
        assertEquals("setTaxiStatus", Protocol.RPCCall.parseFrom(sent.poll().messageContent).methodName)
    }

    @Test
    fun aClientCallReachesTheListenerAndIsAnsweredWithEmpty() {
        val received = ArrayBlockingQueue<Any>(1)
        RPC.register_listener(listener(ClientInterfaceService::class.java) { name, args ->
            if (name == "taxiStatusChanged") received.put(args!![0]!!)
        })
        val change = Protocol.TaxiStatusChange.newBuilder()
            .setCurrent(TaxiAndDriver.TaxiStatus.newBuilder().setValue(TaxiStatusType.PARKED)).build()
        val call = Protocol.RPCCall.newBuilder().setUuid("u-1").setServiceName("ClientInterface")
            .setMethodName("taxiStatusChanged").setArgument(change.toByteString()).build()

        serverSends(Protocol.RPCMessageType.RPCCallType, call.toByteString())

        assertEquals(change, received.poll(5, TimeUnit.SECONDS))
        val ret = Protocol.RPCReturn.parseFrom(sent.poll(5, TimeUnit.SECONDS)!!.messageContent)
        assertEquals("u-1", ret.uuid)
        assertEquals(Protocol.Empty.getDefaultInstance(), Protocol.Empty.parseFrom(ret.retobj))
    }
}
