/*
 * One matrix entry: origin and destination indexes with integer distance and travel time.
 */
package pt.torvalix.taxilinkdriver.network.models

data class Result(
    val destination_idx: Int,
    val distance: Int,
    val origin_idx: Int,
    val travel_time: Int
)
