/*
 * Stands are matched by id; equals decides whether a stand's row is redrawn.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.protocol.Stops

class StandsDiffCallback : DiffUtil.ItemCallback<Stops.StopData>() {
    override fun areItemsTheSame(oldItem: Stops.StopData, newItem: Stops.StopData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Stops.StopData, newItem: Stops.StopData): Boolean {
        return oldItem == newItem
    }
}
