/*
 * Plain data pairing a pickup address with a validity timestamp held as a string.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

data class Offer(
    var pickupAddress: String,
    var validityTimestamp: String
)
