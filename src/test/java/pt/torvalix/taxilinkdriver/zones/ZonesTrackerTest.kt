/*
 * Checks ZonesTracker on a bare LifecycleService. Fixes fed through GPSRepository one second apart
 * move a free taxi north across a zone, and ZoneRepository.insideZone must change only after three
 * fixes in a row on the new side. The zone and the taxi state are set, and the looper idled,
 * before the tracker is built.
 */
package pt.torvalix.taxilinkdriver.zones

import android.location.Location

import androidx.lifecycle.LifecycleService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import android.os.Looper
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.Zones.Zone
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository

@RunWith(RobolectricTestRunner::class)
class ZonesTrackerTest {
    /**
     * A counter of seconds that only grows, so each fix is stamped later than the one before.
     */
    private var second = 1_000L

    /** A fix driving north at 10 m/s, one second after the previous one. */
    private fun fixAt(lat: Double) {
        second += 1
        GPSRepository.setLocation(Location("gps").apply {
            // The time is the counter in milliseconds. With speed 10 the taxi counts as moving.
            latitude = lat; longitude = -9.14; accuracy = 5f; speed = 10f; time = second * 1000
        })
        // The main looper is idled so that the tracker handles this fix before the next one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun zoneIsEnteredAfterThreeFixesInsideAndLeftAfterThreeFixesOutWhileMoving() {
        val service = Robolectric.buildService(LifecycleService::class.java).create().startCommand(0, 1).get()
        val zone = Zone.newBuilder().setZoneId(7).setName("Centro")
            .setCoordinates("[[38.70,-9.15],[38.70,-9.13],[38.72,-9.13],[38.72,-9.15],[38.70,-9.15]]").build()
        Zones.updateZone(zone)
        // The taxi is made FREE and the looper idled, so the tracker sees that state from its
        // start.
        TaxiState.setTaxiState(TaxiStatusType.FREE)
        shadowOf(Looper.getMainLooper()).idle()
        ZonesTracker(service)

        // Two fixes inside the zone are not yet enough to enter it.
        fixAt(38.705); fixAt(38.708)
        assertNull(ZoneRepository.insideZone.value)
        fixAt(38.711)
        // The third fix in a row inside sets the zone.
        assertEquals(7, ZoneRepository.insideZone.value?.zoneId)

        // 38.725 and 38.728 are north of 38.72, but after two fixes outside the zone is still
        // kept.
        fixAt(38.725); fixAt(38.728)
        assertEquals(7, ZoneRepository.insideZone.value?.zoneId)
        fixAt(38.731)
        // The third fix in a row outside clears the zone.
        assertNull(ZoneRepository.insideZone.value)
    }
}
