/*
 * Shows BillCount items as RecyclerView rows, and DailyReportHistoryDiffCallback diffs each newly
 * submitted list. onCreateViewHolder inflates a row binding through ViewHolder.from.
 * onBindViewHolder then passes the item and the adapter's single shared click listener to bind,
 * which sets the binding variables and the date and count text.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.databinding.RowDailyBillingHistoryBinding
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount
import pt.torvalix.taxilinkdriver.utils.Global

class DailyReportHistoryAdapter(val clickListener: DailyReportHistoryListener) :
        ListAdapter<BillCount, DailyReportHistoryAdapter.ViewHolder>(DailyReportHistoryDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyReportHistoryAdapter.ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,clickListener)
    }

    class ViewHolder private constructor(val binding: RowDailyBillingHistoryBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BillCount,
            clickListener: DailyReportHistoryListener
        ) {

            binding.bill = item
            binding.clickListener = clickListener
            // The row's date comes from minTs, while the diff callback identifies rows by maxTs.
            binding.date.text = Global.getFormattedDate(item.minTs)
            binding.nBills.text = item.count

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself, but
                // passing parent still lets the layout params resolve.
                val binding = RowDailyBillingHistoryBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
