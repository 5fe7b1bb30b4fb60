/*
 * Shows a zone's taxi queue as rows of position and licence. ListAdapter compares each submitted
 * list with the last one using ZoneDetailDiffCallback and updates only the rows that changed. New
 * rows come from ViewHolder.from. onBindViewHolder first sets the row's text style and selection,
 * then ViewHolder.bind fills in its text. The row whose licence matches the active taxi's license
 * is bold and selected, and every other row is regular and not selected.
 */
package pt.torvalix.taxilinkdriver.screens.main.zones.zones_detail

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RowZoneDetailBinding
import pt.torvalix.taxilinkdriver.protocol.Zones
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class ZoneDetailAdapter :
    ListAdapter<Zones.ZoneQueueStatus, ZoneDetailAdapter.ViewHolder>(ZoneDetailDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Rows are recycled, so both branches set the text style and the selected state. Without this,
     * a reused row could keep the bold style or selection of the item it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val rowData = holder.binding
        rowData.apply {
            // The left side is never null. If no active taxi is set, the right side is null, the
            // check fails and every row takes the regular branch.
            if (item.licence.toString() == UserRepository.activeTaxi.value?.license) {
                // Before API 23, setTextAppearance needs a Context argument. From API 23 on, the
                // overload that takes only the style is used.
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    zoneRowPosition.setTextAppearance(
                        holder.itemView.context,
                        R.style.stopMainTextsBold
                    )
                    zoneRowLicense.setTextAppearance(
                        holder.itemView.context,
                        R.style.stopMainTextsBold
                    )

                } else {
                    zoneRowPosition.setTextAppearance(R.style.stopMainTextsBold)
                    zoneRowLicense.setTextAppearance(R.style.stopMainTextsBold)
                }
                // Marks the driver's own row, so a selector background on the row can highlight
                // it.
                holder.itemView.isSelected = true
            } else {
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    zoneRowPosition.setTextAppearance(
                        holder.itemView.context,
                        R.style.stopMainTextsRegular
                    )
                    zoneRowLicense.setTextAppearance(
                        holder.itemView.context,
                        R.style.stopMainTextsRegular
                    )
                } else {
                    zoneRowPosition.setTextAppearance(R.style.stopMainTextsRegular)
                    zoneRowLicense.setTextAppearance(R.style.stopMainTextsRegular)
                }
                holder.itemView.isSelected = false
            }
        }
        // Runs after styling, so the text set by bind appears in the chosen appearance.
        holder.bind(item)
    }

    class ViewHolder private constructor(val binding: RowZoneDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the row text only. Styling and selection are done by the adapter.
         */
        fun bind(item: Zones.ZoneQueueStatus) {
            val context = itemView.context

            binding.apply {
                // Being out of the zone takes precedence over being paused. For licence 123 with
                // both flags set, only the out-of-zone suffix is added. With neither flag, the row
                // shows just "123".
                zoneRowLicense.text = when {
                    item.outOfZoneBounds -> item.licence.toString() + context.getString(R.string.list_out_of_zone_suffix)
                    item.isPaused -> item.licence.toString() + context.getString(R.string.list_pause_suffix)
                    else -> item.licence.toString()
                }
                zoneRowPosition.text = item.position.toString()
            }
        }

        companion object {
            /**
             * The row is inflated with attachToRoot false because RecyclerView attaches the
             * holder's view itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    RowZoneDetailBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return ViewHolder(
                    binding
                )
            }
        }
    }

}
