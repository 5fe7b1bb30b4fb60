/*
 * Shows stored bills as rows in a RecyclerView list. The owner hands whole lists to submitList,
 * and the diff callback decides which rows changed. Each row is inflated through the companion
 * factory. bind then fills it with the bill, the shared click listener, a summed amount and a
 * formatted date.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pt.torvalix.taxilinkdriver.databinding.RowBillingHistoryBinding
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.utils.Global

/**
 * A single listener instance is passed to every row, so a click on any row reaches the same
 * callback with that row's bill.
 */
class BillingHistoryAdapter(val clickListener: BillingHistoryListener)
    : ListAdapter<Bill, BillingHistoryAdapter.ViewHolder>(BillingHistoryDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class ViewHolder private constructor(val binding: RowBillingHistoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Bill, clickListener: BillingHistoryListener) {
            binding.bill = item
            binding.clickListener = clickListener
            // The shown amount is the sum of the taximeter, suplValue and otherValue fields before
            // formatting. For example, 1000 + 200 + 0 gives 1200, which is then passed to
            // Global.costFromIntToStr.
            binding.value.text = Global.costFromIntToStr((item.taximeterValue + item.suplValue + item.otherValue))
            binding.docId.text = item.docId
            val calendar = Calendar.getInstance()
            // Bill timestamps are stored in seconds
            calendar.timeInMillis = item.timestamp *1000
            // A new formatter is built on each bind. It uses the device's default locale, so month
            // names follow the phone's language.
            val dataFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
            binding.date.text = dataFormat.format(calendar.time)
        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = RowBillingHistoryBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
