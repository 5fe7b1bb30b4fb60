/*
 * Stores a received stops queue in TaxiStops and starts stop tracking only when the queue has
 * entries.
 */
package pt.torvalix.taxilinkdriver.services

import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.taxistops.TaxiStops

fun applyStops(stopsQueue: Stops.StopsQueue, taxi: TaxiInstance) = with(taxi) {
    TaxiStops.setTaxiStops(stopsQueue)
    if(stopsQueue.stopQueueList.isNotEmpty())
        this.startStopsTracker()
}
