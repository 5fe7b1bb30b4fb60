/*
 * Applies a zone update, then marks the user as using zones.
 */
package pt.torvalix.taxilinkdriver.services

import pt.torvalix.taxilinkdriver.protocol.Zones
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

fun TaxiInstance.applyZone(zone: Zones.Zone) {
    try {
        pt.torvalix.taxilinkdriver.zones.Zones.updateZone(zone)
        // Skipped if updateZone throws, and that exception is only logged.
        UserRepository.setUsesZone(true)
    } catch (e: Exception) {
        Timber.d("Send Status Exception {$e}")
    }
}
