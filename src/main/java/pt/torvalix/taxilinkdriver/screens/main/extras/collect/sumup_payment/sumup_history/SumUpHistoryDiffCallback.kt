package pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.sumup_history

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.protocol.Ecom

/**
 * Identity is the code plus the date, so entries with an equal pair are treated as one row.
 * Content is compared with equals.
 */
class SumUpHistoryDiffCallback : DiffUtil.ItemCallback<Ecom.HistoryEntry>() {
    override fun areItemsTheSame(oldItem: Ecom.HistoryEntry, newItem: Ecom.HistoryEntry): Boolean {
        // Failed payments may carry no transaction code, so the date tells them apart.
        return oldItem.transactionCode == newItem.transactionCode && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: Ecom.HistoryEntry, newItem: Ecom.HistoryEntry): Boolean {
        return oldItem == newItem
    }
}
