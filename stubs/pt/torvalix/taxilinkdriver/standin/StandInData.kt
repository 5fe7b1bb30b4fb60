// Stands in for the app's REST API and dispatch server (see StandInServer.kt): the small data set
// they answer from, made up here (devices, taxis, drivers with their PINs, zones, stops).
package pt.torvalix.taxilinkdriver.standin

import pt.torvalix.taxilinkdriver.network.models.FleetSettings
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * The PIN as the app sends it in DriverLogin.pin (utils.Global.getHashedPinCode(pin: Int): Long):
 * SHA-256 of the PIN's decimal digits, its first 8 bytes read big-endian. ChangePinReq.currentPin
 * carries the same value .toInt() (its low 32 bits).
 */
fun hashedPinCode(pin: Int): Long =
    ByteBuffer.wrap(MessageDigest.getInstance("SHA-256").digest(pin.toString().toByteArray())).int.toLong() and 0x7fffffffL

class Driver(val code: String, val id: Int, val name: String, var pin: Int)

/** [boxMac]: the Bluetooth address of the taxi's meter box; none means the box is ignored. */
class StandInTaxi(val devId: Int, val license: String, val city: String, var boxMac: String? = null)

/** A square of side 2 * half degrees around a centre; zones send [lat, lon] rings, stops [lon, lat]. */
class Area(val id: Int, val name: String, val lat: Double, val lng: Double, private val half: Double) {
    fun ring(d: Double = half, lonFirst: Boolean = false) = listOf(-d to -d, -d to d, d to d, d to -d, -d to -d)
        .joinToString(",", "[", "]") {
            if (lonFirst) "[${lng + it.second},${lat + it.first}]" else "[${lat + it.first},${lng + it.second}]"
        }
}

class StandInData {
    val fleetId = 1
    val fleetName = "Frota Teste"
    val sumUpUsername = "frota.teste@example.com"
    /** The fleet's settings in the REST answer (assignment timeout 20 s, forced free allowed, ...). */
    // service_count off: the extras menu offers the account; allow_force_free off: ending an app-paid or special
    // service goes on to its payment or report
    var fleetSettings = FleetSettings(true, 3, 20, 300, true, false, 30, true, 30, false, false, false, 15, 600, 15)

    val taxis = listOf(StandInTaxi(101, "1234", "Lisboa"), StandInTaxi(102, "5678", "Lisboa"))
        .associateBy { it.devId }

    /** ANDROID_ID -> taxi dev_id; enrolling with a code adds the device. */
    val devices = mutableMapOf("0123456789abcdef" to 101)

    /** Registration codes (six characters) -> the taxi they enrol. */
    val codes = mapOf("A1B2C3" to 102)

    val drivers = listOf(Driver("1001", 1001, "Ana Silva", 1234), Driver("1002", 1002, "Rui Costa", 4321))
        .associateBy { it.code }

    val zones = listOf(Area(1, "Baixa", 38.7100, -9.1380, 0.01), Area(2, "Aeroporto", 38.7750, -9.1340, 0.01))

    /** Stops: inside ring half-side 0.0005 degrees (about 55 m), leaving ring twice that. */
    val stops = listOf(Area(11, "Praça do Comércio", 38.7077, -9.1365, 0.0005),
        Area(12, "Rossio", 38.7139, -9.1394, 0.0005), Area(21, "Chegadas", 38.7687, -9.1286, 0.0005))
}
