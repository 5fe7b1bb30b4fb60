/*
 * Lets DiffUtil match scheduled services by requestId and then decide by full equality whether a
 * matched row must be redrawn.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

class ScheduledDiffCallback: DiffUtil.ItemCallback<ScheduleServiceCache>() {
    override fun areItemsTheSame(
        oldItem: ScheduleServiceCache,
        newItem: ScheduleServiceCache
    ): Boolean {
        return oldItem.requestId == newItem.requestId
    }

    override fun areContentsTheSame(
        oldItem: ScheduleServiceCache,
        newItem: ScheduleServiceCache
    ): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame matched, so false rebinds that
        // row in place.
        return oldItem == newItem
    }

}
