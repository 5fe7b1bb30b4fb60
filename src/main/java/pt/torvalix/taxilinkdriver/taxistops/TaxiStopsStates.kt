/*
 * Five plain state constants with no fields or behaviour of their own.
 */
package pt.torvalix.taxilinkdriver.taxistops

enum class TaxiStopsStates {
    INITIALIZING_S, OUTSIDE_S, OUTSIDE_AFTER_GPS_LOSS_S, INSIDE_S, PARKED_S
}
