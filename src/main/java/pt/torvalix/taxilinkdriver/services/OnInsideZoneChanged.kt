package pt.torvalix.taxilinkdriver.services

import pt.torvalix.taxilinkdriver.protocol.Zones
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository
import timber.log.Timber

/**
 * A null zone returns immediately without notifying the service or touching the stored zone date.
 */
suspend fun TaxiInstance.onInsideZoneChanged(zone: Zones.Zone?) {
    if (zone == null) return // abort operation
    try {
        this.service.enteredZone(zone)
        // Runs only after enteredZone returns, so a failed call leaves the zone date unchanged.
        ZoneRepository.setZoneDate()
    } catch (e: Exception) {
        Timber.d("Exception entering zone $e")
    }
}
