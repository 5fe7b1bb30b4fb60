/*
 * Four string identifiers sent as JSON; here the request key is request_id, while SumUpCheckout
 * uses req_id.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class SumUpDeleteCheckout(
    @Json(name = "checkout_id")val checkoutId : String,
    @Json(name = "fleet_id")val fleetId : String,
    @Json(name = "request_id")val requestId : String,
    @Json(name = "taxi_id")val taxiId : String
)
