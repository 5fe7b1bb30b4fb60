/*
 * Body of check_update: the app version plus the device id, sent as device_id.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class CheckUpdateReq(
    val version: String,
    @Json(name = "device_id") val deviceId: String
)
