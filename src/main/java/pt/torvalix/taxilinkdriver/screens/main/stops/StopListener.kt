/*
 * Wraps a callback so that a clicked stop is reported only by its id.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

import pt.torvalix.taxilinkdriver.protocol.Stops

class StopListener(val clickListener: (stopId: Int) -> Unit) {
    fun onClick(stop: Stops.StopData) = clickListener(stop.id)
}
