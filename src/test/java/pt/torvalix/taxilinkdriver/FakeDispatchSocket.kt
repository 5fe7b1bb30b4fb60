/*
 * Replaces the app's dispatch socket in tests. An anonymous WebSocket is set by reflection into a
 * WebSocketManager, which then becomes ConnectionHandler's manager. Each binary frame the app
 * sends is parsed into the sent queue. A call frame also runs reply right inside send, so the
 * answer is emitted before send returns. serverSends pushes frames into the app as if the server
 * sent them, and nextCall drains sent while running the main looper.
 */
package pt.torvalix.taxilinkdriver

import android.os.Looper

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import okhttp3.WebSocket
import okio.ByteString

import org.robolectric.Shadows.shadowOf

import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.connection.WebSocketListener
import pt.torvalix.taxilinkdriver.connection.WebSocketManager
import pt.torvalix.taxilinkdriver.protocol.Protocol

/**
 * Takes the place of the dispatch server's socket under ConnectionHandler: keeps every frame the
 * app sends and answers each ServerInterface call with its own argument bytes (unless reply is set).
 */
class FakeDispatchSocket {
    /**
     * Holds every frame, not only calls; nextCall takes frames out, so a frame it skips is gone
     * from the queue.
     */
    val sent = LinkedBlockingQueue<Protocol.RPCMessage>()
    /**
     * The default echo replies with an RPCReturn carrying the call's uuid and its argument as
     * retobj. A test can swap in its own lambda to script answers or to stay silent.
     */
    var reply: (Protocol.RPCCall) -> Unit = { call -> serverSends(Protocol.RPCMessageType.RPCReturnType,
        Protocol.RPCReturn.newBuilder().setUuid(call.uuid).setRetobj(call.argument).build().toByteString()) }

    init {
        val manager = WebSocketManager("127.0.0.1", 9, 1)
        val socket = object : WebSocket {
            // Only binary frames are parsed; the text overload below refuses them by returning
            // false.
            override fun send(bytes: ByteString): Boolean {
                val msg = Protocol.RPCMessage.parseFrom(bytes.toByteArray())
                sent.put(msg)
                if (msg.messageType == Protocol.RPCMessageType.RPCCallType)
                    reply(Protocol.RPCCall.parseFrom(msg.messageContent))
                return true
            }
            override fun send(text: String) = false
            override fun request() = throw UnsupportedOperationException()
            override fun queueSize() = 0L
            override fun close(code: Int, reason: String?) = true
            override fun cancel() {}
        }
        // The names must match WebSocketManager's private fields, or getDeclaredField throws
        // NoSuchFieldException.
        for ((field, value) in listOf("websocket" to socket, "listener" to WebSocketListener()))
            WebSocketManager::class.java.getDeclaredField(field).apply { isAccessible = true }.set(manager, value)
        // ConnectionHandler is a shared instance, so this socket stays in place for later code in
        // the same JVM until something replaces it.
        ConnectionHandler.instance.websocket_manager = manager
    }

    /**
     * Wraps content in an RPCMessage of the given type and emits its bytes on onMessage, the path
     * frames from the server take.
     */
    fun serverSends(type: Protocol.RPCMessageType, content: com.google.protobuf.ByteString) =
        ConnectionHandler.instance.onMessage.emit(
            Protocol.RPCMessage.newBuilder().setMessageType(type).setMessageContent(content).build().toByteArray())

    /** The next call of method the app sends within timeoutMs, running the main looper meanwhile. */
    fun nextCall(method: String, timeoutMs: Long = 5000): Protocol.RPCCall? {
        // Each round idles the main looper so work posted there can send, then waits up to 20 ms
        // for a frame. Non-call frames and calls to other methods are dropped, and the method
        // returns null once the time is up.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val msg = sent.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (msg.messageType != Protocol.RPCMessageType.RPCCallType) continue
            val call = Protocol.RPCCall.parseFrom(msg.messageContent)
            if (call.methodName == method) return call
        }
        return null
    }
}
