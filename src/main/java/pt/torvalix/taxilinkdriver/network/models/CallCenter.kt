package pt.torvalix.taxilinkdriver.network.models

data class CallCenter(val host: String, val port: Int)
