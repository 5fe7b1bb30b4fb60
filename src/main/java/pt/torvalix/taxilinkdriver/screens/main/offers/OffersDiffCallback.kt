/*
 * Offers are matched by id, so an updated offer keeps its row; equals decides whether the row is
 * redrawn.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.protocol.Services

class OffersDiffCallback : DiffUtil.ItemCallback<Services.Offer>() {
    override fun areItemsTheSame(oldItem: Services.Offer, newItem: Services.Offer): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Services.Offer, newItem: Services.Offer): Boolean {
        return oldItem == newItem
    }
}
