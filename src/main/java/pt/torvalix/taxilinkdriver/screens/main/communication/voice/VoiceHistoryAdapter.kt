package pt.torvalix.taxilinkdriver.screens.main.communication.voice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pt.torvalix.taxilinkdriver.databinding.RowVoiceHistoryBinding
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.utils.Global

/**
 * Rows are diffed by VoiceHistoryDiffCallback, so a new list submitted to this adapter only
 * rebinds the rows whose items changed.
 */
class VoiceHistoryAdapter(val clickListener: VoiceHistoryListener) :
    ListAdapter<General.VoiceCommInfo, VoiceHistoryAdapter.ViewHolder>(VoiceHistoryDiffCallback()) {

    /**
     * Create new ViewHolders. A ViewHolder holds a view for the RecyclerView as well as providing
     * additional information to the RecyclerView such as where on the screen it was last drawn
     * during scrolling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    /**
     * Use a custom viewHolder as each item displayed
     * can consist of multiple views
     * @param binding: Binding to get access to views
     */
    class ViewHolder private constructor(val binding: RowVoiceHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind method will do the work of associating the data for an individual item in your
         * dataset with the corresponding views.
         */
        fun bind(item: General.VoiceCommInfo, clickListener: VoiceHistoryListener) {
            // The layout variable is named bill, so the row's click binding hands this same
            // VoiceCommInfo back through the listener.
            binding.bill = item
            binding.clickListener = clickListener
            binding.voiceMsgInfo.text = item.sender
            // The timestamp is passed as whole seconds, so any fraction of a second is dropped
            // before formatting.
            binding.date.text = Global.getFormattedDateAndTime(item.timestamp.seconds)
        }

        /**
         * Pattern to inflate layout.
         */
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // Inflating with attachToRoot false lets the RecyclerView add the row itself;
                // attaching it here would add it to the parent twice.
                val binding = RowVoiceHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
