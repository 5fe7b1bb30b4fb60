/*
 * Checks the app's foreground service. GPS fixes from the platform LocationManager reach the
 * server in one updateLocation batch, and when the server asks for status, the app's reply carries
 * the driver id and the last fix. Location permissions are granted before login so that the
 * service can listen for fixes.
 */
package pt.torvalix.taxilinkdriver.services

import android.Manifest
import android.location.Location
import android.location.LocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.General.TaxiStatusInfo
import pt.torvalix.taxilinkdriver.protocol.Location.LocationList
import pt.torvalix.taxilinkdriver.protocol.Protocol.Empty
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.waitFor

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceJobsTest {
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Only the first recorded request is used, so a later call of the same RPC does not change the
     * result.
     */
    private inline fun <reified T> sent(rpc: String) = waitFor { server.requests<T>(rpc).firstOrNull() }

    @Test
    fun gpsFixesReachTheServerInBatchesAndTheStatusReportCarriesTheLastOne() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted before login, because the service checks them when it starts
        // listening for location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        logIn()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // fixes of an hour ago: the looper's watch for GPS loss (unpark_gps_loss_timeout) then ends at once
        val start = System.currentTimeMillis() - 3_600_000
        // Fifteen fixes one second apart move north by 0.0001 each, from 38.7100 to 38.7114 at i =
        // 14.
        repeat(15) { i ->
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 38.7100 + i * 0.0001
                longitude = -9.1380
                accuracy = 5f
                time = start + i * 1000L
            })
        }
        val batch = sent<LocationList>("updateLocation")
        // All fifteen fixes arrive in the first updateLocation call.
        assertEquals(15, batch.locationsCount)
        // Index 14 is the last fix: 38.7100 + 14 × 0.0001 = 38.7114.
        assertEquals(38.7114, batch.getLocations(14).coordinates.lat, 1e-9)

        // The server asks for the taxi's status, and the empty callback ignores the reply.
        server.client.taxiStatusReq(null, Empty.getDefaultInstance()) {}
        val report = sent<TaxiStatusInfo>("taxiStatus")
        assertEquals(1001, report.driverId)
        // The status reply carries the coordinates of the last fix.
        assertEquals(38.7114, report.coordinates.lat, 1e-9)
    }
}
