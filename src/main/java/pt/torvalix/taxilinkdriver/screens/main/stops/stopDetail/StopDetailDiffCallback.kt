/*
 * Tells the stop detail list adapter how to diff queue entries: rows match by taxi licence, and a
 * matched row is redrawn only when its entry is no longer equal.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops.stopDetail

import androidx.recyclerview.widget.DiffUtil

import pt.torvalix.taxilinkdriver.protocol.Stops

class StopDetailDiffCallback : DiffUtil.ItemCallback<Stops.TaxiQueueStatus>() {
    override fun areItemsTheSame(oldItem: Stops.TaxiQueueStatus, newItem: Stops.TaxiQueueStatus): Boolean {
        return oldItem.licence == newItem.licence
    }

    override fun areContentsTheSame(oldItem: Stops.TaxiQueueStatus, newItem: Stops.TaxiQueueStatus): Boolean {
        return oldItem == newItem
    }
}
