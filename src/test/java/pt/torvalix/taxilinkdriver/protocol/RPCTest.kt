package pt.torvalix.taxilinkdriver.protocol

import java.lang.reflect.Proxy
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import pt.torvalix.taxilinkdriver.FakeDispatchSocket
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.service.ClientInterfaceService
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService

@RunWith(RobolectricTestRunner::class)
class RPCTest {
    private fun <T> listener(iface: Class<T>, onCall: (String, Array<Any?>?) -> Unit): T =
        iface.cast(Proxy.newProxyInstance(iface.classLoader, arrayOf(iface)) { _, m, args -> onCall(m.name, args); null })

    @Test
    fun bothServicesMatchTheirContracts() {
        // Passes as long as neither registration throws.
        RPC.register_caller(ServerInterfaceService::class.java)
        RPC.register_listener(listener(ClientInterfaceService::class.java) { _, _ -> })
    }

    @RPCService(contract = Protocol.ServerInterface::class)
    interface WrongArgument {
        /**
         * Its parameter type differs from the one in the ServerInterface contract, which
         * register_caller must reject.
         */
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
        // Installs the fake socket in ConnectionHandler for the call below.
        val server = FakeDispatchSocket()
        val caller = RPC.register_caller(ServerInterfaceService::class.java)
        val status = TaxiAndDriver.TaxiStatus.newBuilder().setValue(TaxiStatusType.FREE).build()

        // The default reply echoes the argument, so the answer equals the status sent.
        val answer = runBlocking { caller.setTaxiStatus(status) }

        assertEquals(TaxiStatusType.FREE, answer.value)
        // poll needs no timeout: the frame was put during send, before the call returned.
        val call = Protocol.RPCCall.parseFrom(server.sent.poll().messageContent)
        assertEquals("ServerInterface", call.serviceName)
        assertEquals("setTaxiStatus", call.methodName)
    }

    @Test
    fun aClientCallReachesTheListenerAndIsAnsweredWithEmpty() {
        val server = FakeDispatchSocket()
        val received = ArrayBlockingQueue<Any>(1)
        RPC.register_listener(listener(ClientInterfaceService::class.java) { name, args ->
            if (name == "taxiStatusChanged") received.put(args!![0]!!)
        })
        val change = Protocol.TaxiStatusChange.newBuilder()
            .setCurrent(TaxiAndDriver.TaxiStatus.newBuilder().setValue(TaxiStatusType.PARKED)).build()
        val call = Protocol.RPCCall.newBuilder().setUuid("u-1").setServiceName("ClientInterface")
            .setMethodName("taxiStatusChanged").setArgument(change.toByteString()).build()

        server.serverSends(Protocol.RPCMessageType.RPCCallType, call.toByteString())

        // Waits at most 5 s. If the listener is never called, null fails the comparison.
        assertEquals(change, received.poll(5, TimeUnit.SECONDS))
        // If no return was sent within 5 s, !! throws.
        val ret = Protocol.RPCReturn.parseFrom(server.sent.poll(5, TimeUnit.SECONDS)!!.messageContent)
        assertEquals("u-1", ret.uuid)
        // The listener returned nothing, so Empty's default instance goes back.
        assertEquals(Protocol.Empty.getDefaultInstance(), Protocol.Empty.parseFrom(ret.retobj))
    }
}
