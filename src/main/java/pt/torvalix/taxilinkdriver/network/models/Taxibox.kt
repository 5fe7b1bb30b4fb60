/*
 * Moshi model of a taxibox entry, with the JSON key mac_bt read into the nullable macBt.
 */
package pt.torvalix.taxilinkdriver.network.models

import com.squareup.moshi.Json

data class Taxibox(val type: String, @Json(name = "mac_bt") val macBt: String?, val delay: Int,
                   val low: Boolean, val ignored: Boolean)
