/*
 * Tells the list adapter when two bills are the same row and when that row must be redrawn.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill

class BillingHistoryDiffCallback: DiffUtil.ItemCallback<Bill>(){
    override fun areItemsTheSame(oldItem: Bill, newItem: Bill): Boolean {
        // Bills are keyed by timestamp, so two bills that share a timestamp count as one row.
        return oldItem.timestamp == newItem.timestamp
    }

    override fun areContentsTheSame(oldItem: Bill, newItem: Bill): Boolean {
        // Any difference reported by Bill's equals causes the row to be rebound.
        return oldItem == newItem
    }

}
