package pt.torvalix.taxilinkdriver.network.models

/**
 * The dispatch server a fleet's taxis connect to over the WebSocket.
 */
data class CallCenter(
    val host: String,
    val port: Int
)
