/*
 * Shows offers as RecyclerView rows. ListAdapter compares each submitted list with the last one
 * through OffersDiffCallback and updates only the changed rows. onCreateViewHolder inflates a row
 * with ViewHolder.from, and onBindViewHolder passes the offer and the shared click listener to
 * ViewHolder.bind.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RowOfferBinding
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.utils.Global

class OffersListAdapter(val clickListener: OfferClickListener): ListAdapter<Services.Offer, OffersListAdapter.ViewHolder>(
    OffersDiffCallback()
) {
    /**
     * Create new [RecyclerView] item views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)

    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun getItemId(position: Int): Long {
        // An id follows the row position, not the offer, so an offer that moves to another
        // position takes a different id.
        return position.toLong()
    }

    class ViewHolder private constructor(val binding: RowOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Services.Offer, clickListener: OfferClickListener) {
            // The layout reads the offer and the click listener through data binding; the address
            // and date are set directly here.
            binding.offer = item
            binding.offerRowAddress.text = item.pickup.address

            val itemDateAsString = Global.getFormattedDateAndTime(item.scheduledTs.seconds)

            // An offer whose scheduled time is later than its dispatch time is marked as
            // scheduled: for example, scheduled at 1000 s and dispatched at 900 s gives the
            // "scheduled for" text in red, while equal times give the plain date in the primary
            // colour.
            if (item.scheduledTs.seconds > item.dispatchTs.seconds) {
                binding.offerRowDate.text = itemView.context.getString(
                    R.string.service_scheduled_for, itemDateAsString)
                // The colour resource is read as text and then parsed, so it must be a colour
                // string such as #RRGGBB.
                binding.offerRowDate.setTextColor(Color.parseColor(itemView.context.getString(R.color.colorRed)))
            }
            else {
                binding.offerRowDate.text = itemDateAsString
                binding.offerRowDate.setTextColor(Color.parseColor(itemView.context.getString(R.color.colorPrimary)))
            }
            binding.clickListener = clickListener
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches row views itself.
                val binding = RowOfferBinding.inflate(layoutInflater,parent,false)
                return ViewHolder(binding)
            }
        }
    }
}
