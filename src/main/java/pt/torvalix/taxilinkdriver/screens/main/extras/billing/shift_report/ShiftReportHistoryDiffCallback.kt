/*
 * Tells ListAdapter how to diff LocalLogin rows: two items count as the same row when their
 * login_date matches, and the row is redrawn only when the objects are not equal.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin

class ShiftReportHistoryDiffCallback : DiffUtil.ItemCallback<LocalLogin>() {
    override fun areItemsTheSame(oldItem: LocalLogin, newItem: LocalLogin): Boolean {
        return oldItem.login_date == newItem.login_date
    }

    override fun areContentsTheSame(oldItem: LocalLogin, newItem: LocalLogin): Boolean {
        return oldItem == newItem
    }
}
