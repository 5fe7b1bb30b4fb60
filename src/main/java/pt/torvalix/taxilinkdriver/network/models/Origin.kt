/*
 * Plain latitude and longitude pair of doubles, with no range checks applied.
 */
package pt.torvalix.taxilinkdriver.network.models

data class Origin(
    val lat: Double,
    val lng: Double
)
