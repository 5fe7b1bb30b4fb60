/*
 * Relays messages through the shared ConnectionHandler. Outgoing bytes go straight to its send,
 * and every incoming message it signals is re-emitted on this class's own onMessage, so listeners
 * subscribe via the companion instance.
 */
package pt.torvalix.taxilinkdriver.communication

import okio.ByteString
import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.utils.Signal

class CommunicationHandler {

    init {
        ConnectionHandler.instance.onMessage.connect {
            onMessage.emit(it)
        }
    }

    fun send(msg: ByteString) {
        ConnectionHandler.instance.send(msg)
    }

    var onMessage = Signal<ByteArray>()

    companion object {
        val TAG = CommunicationHandler::class.qualifiedName.toString()
        val instance = CommunicationHandler()
    }
}
