package pt.torvalix.taxilinkdriver.services

/**
 * Starts the zones tracker with no check on whether any zone was updated.
 */
fun TaxiInstance.startZonesTrackerAfterUpdate(){
    this.startZonesTracker()
}
