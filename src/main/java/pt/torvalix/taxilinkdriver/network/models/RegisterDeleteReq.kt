/*
 * Moshi body whose deviceId is written as device_id; driver_id and dev_id keep their own names.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class RegisterDeleteReq(
    val code: String,
    @Json(name = "device_id") val deviceId: String,
    val driver_id: String,
    val dev_id: Int
)
