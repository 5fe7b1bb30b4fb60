/*
 * Parsed taxi record nesting Fleet and Taxibox objects; devId is an Int here, unlike
 * SumUpCheckout's String.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class Taxi(
    @Json(name = "dev_id")  val devId: Int,
    val license: String,
    val city: String,
    val fleet: Fleet,
    @Json(name = "display_fleet_name") val displayFleetName: String,
    val taxibox: Taxibox
)
