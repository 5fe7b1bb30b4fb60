/*
 * Tells ListAdapter how to compare BillCount lists: items with the same maxTs are treated as the
 * same row, and that row is rebound unless BillCount's equals reports the two items as equal.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount

class DailyReportHistoryDiffCallback : DiffUtil.ItemCallback<BillCount>() {
    override fun areItemsTheSame(oldItem: BillCount, newItem: BillCount): Boolean {
        return oldItem.maxTs == newItem.maxTs
    }
    override fun areContentsTheSame(oldItem: BillCount, newItem: BillCount): Boolean {
        return oldItem == newItem
    }
}
