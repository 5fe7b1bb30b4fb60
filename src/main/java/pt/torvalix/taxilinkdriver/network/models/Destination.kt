/*
 * Holds one latitude and longitude pair as two Double values.
 */
package pt.torvalix.taxilinkdriver.network.models

data class Destination(
    val lat: Double,
    val lng: Double
)
