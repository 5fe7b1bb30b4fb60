/*
 * Tells ListAdapter that two queue entries are the same row when their licences are equal. Such a
 * row is rebound only when the two entries are not equal.
 */
package pt.torvalix.taxilinkdriver.screens.main.zones.zones_detail

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.protocol.Zones

class ZoneDetailDiffCallback : DiffUtil.ItemCallback<Zones.ZoneQueueStatus>() {

    override fun areItemsTheSame(
        oldItem: Zones.ZoneQueueStatus,
        newItem: Zones.ZoneQueueStatus
    ): Boolean {
        return oldItem.licence == newItem.licence
    }


    override fun areContentsTheSame(
        oldItem: Zones.ZoneQueueStatus,
        newItem: Zones.ZoneQueueStatus
    ): Boolean {
        return oldItem == newItem
    }

}
