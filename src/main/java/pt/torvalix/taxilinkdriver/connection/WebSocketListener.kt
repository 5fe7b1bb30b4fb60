/*
 * Receives OkHttp websocket callbacks, turning text and binary frames into byte arrays emitted
 * through onMessage and stamping the time of each frame. A close or failure marks it invalidated,
 * which is_broken reports; getCommDelay gives whole seconds since the last frame, which
 * WebSocketManager polls to detect a silent connection.
 */
package pt.torvalix.taxilinkdriver.connection

import android.util.Log

import okhttp3.Response
import okhttp3.WebSocket

import okio.ByteString

import pt.torvalix.taxilinkdriver.utils.Signal

import timber.log.Timber

class WebSocketListener : okhttp3.WebSocketListener() {
    var onMessage = Signal<ByteArray>();

    private var invalidated = false
    /**
     * Starts at construction, so a socket that never delivers a frame still times out.
     */
    private var last_communication_ts:Long = System.currentTimeMillis()

    companion object {
        private const val NORMAL_CLOSURE_STATUS = 1000
        private const val TAG = "WebSocketListener"
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.d("onOpen websocket : $response");
    }

    override fun onMessage(webSocket: WebSocket, msg: String) {
        last_communication_ts = System.currentTimeMillis();
        try {
            onMessage.emit(msg.toByteArray())
        } catch (e: Exception) {
            Timber.d("Message sending exception " + e)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        last_communication_ts = System.currentTimeMillis();

        onMessage.emit(bytes.toByteArray())
        Timber.v("Received message '$bytes'")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close with the normal 1000 code, then marks the listener broken.
        webSocket.close(NORMAL_CLOSURE_STATUS, null)
        Timber.d("Closing websocket : $code / $reason")
        this.invalidate();
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.d("Error : " + t.message);
        this.invalidate();
    }

    fun is_broken():Boolean {
        return invalidated;
    }

    fun invalidate() {
        invalidated = true;
    }

    fun getCommDelay(): Long {
        Log.v(TAG, "Delay " + ((System.currentTimeMillis()) - last_communication_ts) / 1000 + " - " + last_communication_ts);
        // Integer division truncates, e.g. 5999 ms of silence returns 5.
        return ((System.currentTimeMillis()) - last_communication_ts) / 1000;
    }
}
