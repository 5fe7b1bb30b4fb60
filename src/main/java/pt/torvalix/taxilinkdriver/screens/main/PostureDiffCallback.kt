/*
 * Tells a ListAdapter how to diff queue entries: entries with the same licence count as the same
 * item, and that item is redrawn only when == reports a change.
 */
package pt.torvalix.taxilinkdriver.screens.main

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.protocol.Stops

class PostureDiffCallback : DiffUtil.ItemCallback<Stops.TaxiQueueStatus>() {
    override fun areItemsTheSame(oldItem: Stops.TaxiQueueStatus, newItem: Stops.TaxiQueueStatus): Boolean {
        return oldItem.licence == newItem.licence
    }

    override fun areContentsTheSame(oldItem: Stops.TaxiQueueStatus, newItem: Stops.TaxiQueueStatus): Boolean {
        return oldItem == newItem
    }
}
