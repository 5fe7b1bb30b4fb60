/*
 * Seven string fields sent as one JSON body; Moshi renames only deviceId, to device_id.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class RegisterReq(
    val name: String,
    val license: String,
    val city: String,
    val contact: String,
    val model: String,
    @Json(name = "device_id") val deviceId: String,
    val sdk: String
)
