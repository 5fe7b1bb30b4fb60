/*
 * Shows scheduled services in a RecyclerView, using ScheduledDiffCallback to work out list
 * changes. Each row is inflated by ViewHolder.from and then filled by bind. bind passes the item
 * and the shared click listener to the binding and takes the row's label from
 * ScheduledViewModel.getNameByScheduled.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.databinding.RowScheduledBinding
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

class ScheduledListAdapter(val clickListener: ScheduledListener, val viewModel: ScheduledViewModel) : ListAdapter<ScheduleServiceCache, ScheduledListAdapter.ViewHolder>(ScheduledDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener, viewModel)
    }

    /**
     * The id is the row's position, so it belongs to a slot in the list and does not follow a
     * given service when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder private constructor(val binding: RowScheduledBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ScheduleServiceCache, clickListener: ScheduledListener, viewModel: ScheduledViewModel) {
            binding.scheduleServiceCache = item
            binding.clickListener = clickListener
            binding.offerRowAddress.text = viewModel.getNameByScheduled(item)
            binding.offerRowDate.text = item.serviceTime
            // Holders are reused, so the distance is cleared first; otherwise a row with no
            // distance would keep the previous row's text.
            binding.offerRowDistance.text = ""

            // The distance is divided by 1000 and labelled Km, so 2500 shows as "2.5 Km"; zero or
            // negative leaves the field blank.
            if (item.taxiDistance > 0)
                binding.offerRowDistance.text = "${item.taxiDistance.toDouble().div(1000)} Km"
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RowScheduledBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
