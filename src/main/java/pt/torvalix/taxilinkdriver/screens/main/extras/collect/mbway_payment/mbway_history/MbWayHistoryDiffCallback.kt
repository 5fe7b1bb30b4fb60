/*
 * MB WAY history rows are matched by transactionId, so an entry whose status changes keeps its
 * row; equals then decides whether it is redrawn.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.protocol.Ecom

class MbWayHistoryDiffCallback : DiffUtil.ItemCallback<Ecom.MbWayHistoryEntry>() {
    override fun areItemsTheSame(oldItem: Ecom.MbWayHistoryEntry, newItem: Ecom.MbWayHistoryEntry): Boolean {
        return oldItem.transactionId == newItem.transactionId
    }

    override fun areContentsTheSame(oldItem: Ecom.MbWayHistoryEntry, newItem: Ecom.MbWayHistoryEntry): Boolean {
        return oldItem == newItem
    }
}
