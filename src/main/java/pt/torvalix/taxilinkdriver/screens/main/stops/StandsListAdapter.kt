/*
 * Shows the list of stops in a RecyclerView and diffs list updates with StandsDiffCallback. Each
 * row is inflated through its data binding class. bind then hands the stop, the current GPS
 * location and the click listener to the layout. It paints the name, last-15 count and free count
 * red when no taxi is in the stop, and dark gray otherwise.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RowStopBinding
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.repositories.GPSRepository

class StandsListAdapter(val clickListener: StopListener, val context: Context) :
    ListAdapter<Stops.StopData, StandsListAdapter.ViewHolder>(StandsDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener, context)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only recycled for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder private constructor(val binding: RowStopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Stops.StopData, clickListener: StopListener, context: Context) {
            binding.stop = item
            // Snapshot of the latest location at bind time; it is null if no location has been
            // published yet.
            binding.taxiLoc = GPSRepository.location.value
            binding.clickListener = clickListener

            binding.standName.text = item.name
            // Zero taxis in the stop turns all three texts red; any other count uses dark gray.
            // Both branches set the color because a reused holder keeps its earlier color.
            if (item.nTaxisInStop == 0){
                // The color resource is read as a string and parsed, so it must resolve to a form
                // Color.parseColor accepts, such as #RRGGBB.
                binding.standName.setTextColor(Color.parseColor(context.resources.getString(R.color.colorRed)))
                binding.stopLast15.setTextColor(Color.parseColor(context.resources.getString(R.color.colorRed)))
                binding.standFree.setTextColor(Color.parseColor(context.resources.getString(R.color.colorRed)))
            }
            else {
                binding.standName.setTextColor(
                    Color.parseColor(
                        context.resources.getString(
                            R.color.colorDarkerGray
                        )
                    )
                )
                binding.stopLast15.setTextColor(
                    Color.parseColor(
                        context.resources.getString(
                            R.color.colorDarkerGray
                        )
                    )
                )
                binding.standFree.setTextColor(
                    Color.parseColor(
                        context.resources.getString(
                            R.color.colorDarkerGray
                        )
                    )
                )
            }

            binding.stopLast15.text = item.busyLast15.toString()
            binding.standFree.text = item.nTaxisInStop.toString()

        }



        companion object {
            /**
             * Inflates without attaching to the parent, since RecyclerView attaches the row
             * itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RowStopBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
