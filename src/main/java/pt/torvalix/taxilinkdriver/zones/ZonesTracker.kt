/*
 * Watches GPS fixes and decides when the taxi has entered or left one of the zones in Zones.zones,
 * publishing the result through ZoneRepository.setInsideZone. Each fix is added to a rolling cache
 * of recent locations and then routed. With no current zone, entry is checked only while the taxi
 * is FREE, PAUSE or PARKED; with a current zone, exit is checked instead. Entry needs three
 * consecutive fixes inside the same zone. Exit needs three fixes outside plus movement data with
 * speed of at least 3.0 and mad of at most 60. zoneExtExiting is the shared state marking the
 * current zone, and the server clearing the inside zone also resets it.
 */
package pt.torvalix.taxilinkdriver.zones

import android.location.Location

import androidx.lifecycle.LifecycleService

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.Zones.Zone
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository
import pt.torvalix.taxilinkdriver.utils.Movement
import pt.torvalix.taxilinkdriver.zones.Zones.ZoneExt

import timber.log.Timber

class ZonesTracker(lifecycleService: LifecycleService) {
    // Number of consecutive location fixes needed to confirm entering or leaving a zone
    private val validateTransitionCount = 3
    /**
     * Candidate zone and the count of consecutive fixes seen inside it; reset to (null, 0) when a
     * fix lies in no zone.
     */
    private var zoneExtPairEntering: Pair<ZoneExt?, Int> = Pair(null, 0)
    /**
     * Zone currently treated as occupied; while non-null, onLocationChanged runs exit checks
     * instead of entry checks.
     */
    private var zoneExtExiting: ZoneExt? = null

    private var exitCounter = 0
    private var lastLocation: Location? = null

    private val locations: MutableList<Location> = ArrayList()

    private val MaxLocationsCache = 4

    init {
        GPSRepository.location.observe(lifecycleService) { location: Location ->
            locations.add(location)
            // Holds at most four fixes: when a fifth arrives, the oldest is dropped before
            // movement is computed from the list.
            if (locations.size > MaxLocationsCache) {
                locations.removeFirst()
            }
            onLocationChanged(location)
        }
        // Acts only when a zone is held locally, so the null that checkZoneExit publishes after
        // clearing zoneExtExiting has no effect here.
        ZoneRepository._insideZone.observe(lifecycleService) { zone: Zone? ->
            if (zone == null && zoneExtExiting != null) {
                exitCounter = 0
                Global.sendMTInfo("Left zone " + zoneExtExiting!!.name + " at server request")
                zoneExtExiting = null
            }
        }
    }

    private fun checkZoneExit(location: Location) {
        val inside = zoneExtExiting?.contains(location.latitude, location.longitude)

        if (!inside!!) {
            exitCounter++
            val movementData = Movement.getMovementData(locations)
            // For example, speed 4.2 with mad 35 counts as leaving, while speed 2.5 does not, so
            // the counter keeps climbing past three until the movement qualifies.
            val leaving = movementData.speed >= 3.0f && movementData.mad <= 60
            if (exitCounter >= validateTransitionCount && (leaving )) {
                if (leaving){
                    exitCounter = 0
                    Timber.d("Left zone %s", zoneExtExiting!!.name)
                    Global.sendMTInfo("Left zone " + zoneExtExiting!!.name + " Speed " + movementData.speed + " MAD " + movementData.mad)
                    zoneExtExiting = null

                    ZoneRepository.setInsideZone(null)
                }else{
                    Global.sendMTInfo("Not leaving zone " + zoneExtExiting!!.name + " Speed " + movementData.speed + " MAD " + movementData.mad)
                }
            }
        } else {
            exitCounter = 0
        }
    }

    private fun checkZoneEntry(location: Location) {
        Timber.d("Zones %s", Zones.zones.size)
        for (zoneExt in Zones.zones.values) {
            Timber.d("Checking if on zone %s", zoneExt.name)
            if (zoneExt.contains(location.latitude, location.longitude)
            ) {
                // For example, three fixes in zone A give counts 1, 2 and 3, and the taxi enters
                // on the third; a fix in zone B in between restarts the count at 1 for B.
                if (zoneExtPairEntering.first == zoneExt) {
                    zoneExtPairEntering = Pair(zoneExt, zoneExtPairEntering.second + 1)
                } else {
                    zoneExtPairEntering = Pair(zoneExt, 1)
                }
                if (zoneExtPairEntering.second >= validateTransitionCount) {
                    zoneExtPairEntering = Pair(zoneExt, 0)
                    Timber.d("Entered zone %s", zoneExt.name)
                    zoneExtExiting = zoneExt
                    Global.sendMTInfo("Entered zone " + zoneExt.name)
                    ZoneRepository.setInsideZone(zoneExt.zone)
                } else {
                    Timber.d(
                        "Entering zone %s %d",
                        zoneExt.name,
                        zoneExtPairEntering.second
                    )
                }
                // Stops at the first zone that contains the fix, so overlapping zones resolve by
                // map order.
                return
            }
        }
        zoneExtPairEntering = Pair(null, 0)
    }

    private fun onLocationChanged(location: Location) {
        if (zoneExtExiting == null) {
            if (listOf(
                    TaxiStatusType.FREE,
                    TaxiStatusType.PAUSE,
                    TaxiStatusType.PARKED
                ).contains(
                    TaxiState.state.value
                )
            ) {
                checkZoneEntry(location)
            }
        } else {
            checkZoneExit(location)
        }
        this.lastLocation = location
    }
}
