/*
 * Keeps one background thread that, once a second, acts only while connect() has left a device id
 * set: it creates a WebSocketManager, starts its watchdog and replaces it on the pass after it
 * reports broken. Each payload from the current manager marks the handler connected, puts true
 * into every queue handed out by waitConnection, then is re-emitted through onMessage. disconnect
 * clears dev_id and invalidates the manager so the loop idles, and send reaches whichever manager
 * currently exists.
 */
package pt.torvalix.taxilinkdriver.connection

import android.util.Log

import java.util.concurrent.ArrayBlockingQueue

import okio.ByteString

import pt.torvalix.taxilinkdriver.utils.Signal

class ConnectionHandler {
    private var isRunning = true
    var websocket_manager: WebSocketManager? = null

    var host: String? = null
    var port: Int? = null
    var dev_id: Int? = null
    var connected:Boolean = false

    var onMessage = Signal<ByteArray>()

    /**
     * Each queue has capacity one and receives true on the first payload after it was added; the
     * list is cleared under its own lock in that same step.
     */
    var waitingConnection = mutableListOf<ArrayBlockingQueue<Any>>()

    companion object {
        val TAG = ConnectionHandler::class.qualifiedName.toString()
        // Creating the singleton runs init, so the polling thread starts when the companion is
        // first used.
        @JvmField val instance = ConnectionHandler()
        fun getInstance() = instance
    }

    init {
        Thread({
            mainLoop()
        }).start()
    }

    /**
     * Only stores the target; the next loop pass, within about a second, sees the non-null dev_id
     * and opens the socket.
     */
    fun connect (host:String, port:Int, dev_id:Int) {
        this.host = host;
        this.port = port;
        this.dev_id = dev_id;
    }

    /**
     * Clearing dev_id idles mainLoop until a later connect() sets it again.
     */
    fun disconnect () {
        this.dev_id = null
        this.websocket_manager?.invalidate()
        this.websocket_manager = null

        this.connected = false
    }

    fun mainLoop () {
        while (isRunning) {

            this.loop()

            Thread.sleep(1000);
        }
    }

    fun loop () {
        if (this.dev_id==null) {
            Log.v(TAG, "No dev_id set yet, so no connection");
            return;
        }

        val dv = this.dev_id!!;
        val hst = this.host!!;
        val prt = this.port!!;

        // A broken manager is dropped and this pass returns, so its replacement is built one
        // second later.
        this.websocket_manager?.let {
            if (it.is_broken()) {
                Log.d(TAG, "websocket got invalidating. destroying");
                this.websocket_manager = null
                this.connected = false
                return;
            } else {
                Log.v(TAG, "websocket ok");
            }
        }

        if (this.websocket_manager == null) {
            this.connected = false;
            Log.d(TAG, "creating socket connection");
            this.websocket_manager = WebSocketManager(hst, prt, dv)
            this.websocket_manager!!.onMessage.connect {
                this.connected = true;
                synchronized(this.waitingConnection) {
                    for (wcon in this.waitingConnection) {
                        wcon.put(true)
                    }
                    this.waitingConnection.clear()
                }

                onMessage.emit(it)
            }
            this.connected = false;
            this.websocket_manager!!.start();
        }
    }

    /**
     * Does nothing while no manager exists, such as before connect() or right after disconnect().
     */
    fun send(msg: ByteString) {
        this.websocket_manager?.send(msg)
    }

    /**
     * A take() on the returned queue blocks until the next payload arrives; payloads received
     * before this call do not release it.
     */
    fun waitConnection(): ArrayBlockingQueue<Any> {
        val wcon = ArrayBlockingQueue<Any>(1);
        synchronized(waitingConnection) {
            waitingConnection.add(wcon);
        }
        return wcon;
    }
}
