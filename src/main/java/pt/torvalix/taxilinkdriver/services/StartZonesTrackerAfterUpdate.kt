/*
 * Starts zone tracking on the given taxi by calling startZonesTracker.
 */
package pt.torvalix.taxilinkdriver.services

fun refreshZoneOnMain(taxi: TaxiInstance) = with(taxi) {
    this.startZonesTracker()
}
