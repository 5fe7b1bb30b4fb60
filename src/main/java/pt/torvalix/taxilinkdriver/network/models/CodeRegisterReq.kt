/*
 * Body of code_register: code, device id as device_id, model, sdk.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class CodeRegisterReq(
    val code: String,
    @Json(name = "device_id") val deviceId: String,
    val model: String,
    val sdk: String
)
