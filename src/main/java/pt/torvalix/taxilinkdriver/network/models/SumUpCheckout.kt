/*
 * Checkout request in which every value, amount included, is a String; @Json maps the camelCase
 * fields to snake_case keys.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class SumUpCheckout(
    @Json(name = "dev_id")val devId : String,
    @Json(name = "fleet_id")val fleetId : String,
    @Json(name = "req_id")val reqId : String,
    val amount : String,
    @Json(name = "sumup_email")val sumupEmail : String,
)
