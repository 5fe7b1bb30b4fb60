/*
 * Binds the queue entries of a stop to RecyclerView rows and diffs each submitted list with
 * StopDetailDiffCallback. On each bind, the row first gets bold or regular text and a selected
 * state, depending on whether its licence matches the active taxi's. The ViewHolder then fills in
 * the licence and position texts.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops.stopDetail

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RowMainStandBinding
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class StopDetailListAdapter: ListAdapter<Stops.TaxiQueueStatus, StopDetailListAdapter.ViewHolder>(
    StopDetailDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            val licenseView = mainStandRowLicense
            val positionView = mainStandRowPosition
            // The licence is compared as text; when no taxi is active the right side is null, so
            // every row gets the regular style.
            if (item.licence.toString() == UserRepository.activeTaxi.value?.license) {
                // setTextAppearance without a Context exists only from API 23, so older devices
                // use the overload that takes one.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    positionView.setTextAppearance(holder.itemView.context, R.style.stopMainTextsBold)
                    licenseView.setTextAppearance(holder.itemView.context, R.style.stopMainTextsBold)
                } else {
                    positionView.setTextAppearance(R.style.stopMainTextsBold)
                    licenseView.setTextAppearance(R.style.stopMainTextsBold)
                }
                holder.itemView.isSelected = true
            } else {
                // Rows are recycled, so this branch must reset the style and the selected state;
                // otherwise a row that once showed the active taxi would stay bold.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    positionView.setTextAppearance(holder.itemView.context, R.style.stopMainTextsRegular)
                    licenseView.setTextAppearance(holder.itemView.context, R.style.stopMainTextsRegular)
                } else {
                    positionView.setTextAppearance(R.style.stopMainTextsRegular)
                    licenseView.setTextAppearance(R.style.stopMainTextsRegular)
                }
                holder.itemView.isSelected = false
            }
        }
        holder.bind(item)
    }

    class ViewHolder private constructor(val binding: RowMainStandBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Stops.TaxiQueueStatus) {
            val context = itemView.context
            binding.apply {
                // A paused taxi has the pause suffix string appended, so licence 42 shows as "42"
                // followed by that suffix.
                mainStandRowLicense.text = if (item.isPaused) {
                    item.licence.toString() + context.getString(R.string.list_pause_suffix)
                } else {
                    item.licence.toString()
                }
                mainStandRowPosition.text = item.position.toString()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = RowMainStandBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
