/*
 * Adapts a callback taking an offer id so click handlers can pass a whole Services.Offer.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

import pt.torvalix.taxilinkdriver.protocol.Services

class OfferClickListener(val clickListener: (offerId: Int) -> Unit) {
    fun onClick(offer: Services.Offer) = clickListener(offer.id)
}
