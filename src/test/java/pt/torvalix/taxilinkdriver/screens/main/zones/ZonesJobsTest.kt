/*
 * Checks zone tracking end to end. Fake GPS fixes inside a zone make the app report entering it
 * and show the queue position, and the zone detail screen shows the zone. Fixes outside make the
 * app report leaving, while the detail screen stays open.
 */
package pt.torvalix.taxilinkdriver.screens.main.zones

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.torvalix.taxilinkdriver.Gps
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Zones.Zone
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.waitFor

@RunWith(RobolectricTestRunner::class)
class ZonesJobsTest {
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    /**
     * The zone ids of the app's enteredZone calls, in the order they were sent. Leaving a zone is
     * reported as id 0.
     */
    private fun zonesReported() = server.requests<Zone>("enteredZone").map { it.zoneId }

    @Test
    fun enteringAZoneIsReportedWithTheQueuePositionAndDetailAndLeavingItToo() {
        // The GPS helper is created before login, so fixes can be fed as soon as the app is
        // tracking.
        val gps = Gps()
        val activity = logIn()
        // three fixes inside the zone "Baixa"
        for (lat in listOf(38.712, 38.713, 38.714)) gps.fix(lat, -9.138)
        waitFor { zonesReported().takeIf { it == listOf(1) } }
        // "1º" is the queue position the dashboard shows for the first taxi in the zone.
        waitFor { texts(activity.findViewById(R.id.navHostFragment)).takeIf { "1º" in it } }

        click(activity.findViewById(R.id.zoneDetailBtn))
        val detail = activity.findViewById<android.view.View>(R.id.navHostFragment)
        // The detail shows the zone's name and a line starting with 1234.
        waitFor { texts(detail).takeIf { "Baixa" in it && it.any { t -> t.startsWith("1234") } } }

        // three fixes out of it, still driving north
        for (lat in listOf(38.721, 38.722, 38.723)) gps.fix(lat, -9.138)
        waitFor { zonesReported().takeIf { it == listOf(1, 0) } }
        // After the exit is reported, the zone's name disappears from the detail screen.
        waitFor { texts(detail).takeIf { "Baixa" !in it } }
        // The detail screen itself stays open after the exit.
        assertTrue(activity.navController.currentDestination?.id == R.id.zoneDetailFragment)
    }
}
