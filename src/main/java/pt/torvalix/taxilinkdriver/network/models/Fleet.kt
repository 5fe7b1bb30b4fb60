/*
 * Groups a fleet's id and name with nested call-center, supplements and settings objects, read
 * from snake_case JSON keys.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class Fleet(

    val id: Int,

    val name: String,

    val callcenter: CallCenter,

    @Json(name = "fleet_supplements")
    val fleetSupplements: FleetSupplements,

    @Json(name = "fleet_settings")
    val fleetSettings: FleetSettings

)
