/*
 * Reports zone entry through the taxi's service, then records the zone date.
 */
package pt.torvalix.taxilinkdriver.services

import pt.torvalix.taxilinkdriver.protocol.Zones
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository
import timber.log.Timber

suspend fun sendInsideZone(zone: Zones.Zone?, taxi: TaxiInstance) = with(taxi) {
    if (zone == null) return@with // abort operation
    try {
        this.service.enteredZone(zone)
        // Runs only after enteredZone returns, so a failed report leaves the date unchanged.
        ZoneRepository.setZoneDate()
    } catch (e: Exception) {
        Timber.d("Exception entering zone $e")
    }
}
