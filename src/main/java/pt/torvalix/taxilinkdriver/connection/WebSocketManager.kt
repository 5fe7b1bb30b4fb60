/*
 * Opens an OkHttp websocket in its constructor, using a read timeout of
 * Global.communicationTimeout seconds, and relays the listener's payloads through its own
 * onMessage. start() only launches a watchdog that every five seconds invalidates both itself and
 * the listener once the listener has been silent longer than the timeout. invalidate cancels the
 * socket and shuts down the client's dispatcher executor, so a manager is not reusable afterwards.
 */
package pt.torvalix.taxilinkdriver.connection

import android.util.Log

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import okio.ByteString

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.utils.Signal

import timber.log.Timber

class WebSocketManager(host:String, port:Int, dev_id:Int): Runnable {
    private var invalidated = false

    var onMessage = Signal<ByteArray>();

    companion object {
        val TAG = WebSocketManager::class.qualifiedName.toString()
    }

    private var websocket: WebSocket
    private val listener: WebSocketListener;
    private val client: OkHttpClient


    init{
        this.client = OkHttpClient.Builder()
                .readTimeout(Global.communicationTimeout, TimeUnit.SECONDS)
                .build()

        val request = Request.Builder()
                .url(Global.CreateSocketUrl(host, port, dev_id))
                .build()

        this.listener = WebSocketListener()

        this.listener.onMessage.connect {
            onMessage.emit(it)
        }

        this.websocket = client.newWebSocket(request, this.listener)
    }

    fun start (){
        Thread(this).start();
    }

    fun is_broken():Boolean {
        // True after a local invalidate or timeout here, or a close or failure seen by the
        // listener.
        return this.invalidated || this.listener.is_broken();
    }

    fun invalidate() {
        this.invalidated = true;
        this.websocket.cancel()
        this.client.dispatcher.executorService.shutdown()
    }

    override fun run() {
        while (!this.is_broken()) {
            if (this.listener.getCommDelay()>Global.communicationTimeout) {
                Log.d(TAG, "WebSocketListener communication time out " + this.listener.getCommDelay().toString())
                this.invalidate()
                this.listener.invalidate();
            } else {
                // The check is coarse: with a 30-second timeout, silence is caught between 31 and
                // about 36 seconds after the last frame.
                Thread.sleep(5000)
            }
        }

        Log.d(TAG, "WebSocketManager is no longer valid, stopping")

    }

    fun send(msg: ByteString) {
        Timber.v("Sending message to websocket " + msg + " " + msg.size);
        this.websocket.send(msg)
    }

}
