/*
 * Feeds LocalTextMessage rows into a RecyclerView. ListAdapter diffs each submitted list with
 * TextMsgsDiffCallback. onCreateViewHolder inflates a row through ViewHolder.from, and
 * onBindViewHolder fills it with the item and the single click listener shared by all rows.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pt.torvalix.taxilinkdriver.databinding.RowTextMsgBinding
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage

class TextMsgsListAdapter(val clickListener: TextMsgsListener):
    ListAdapter<LocalTextMessage, TextMsgsListAdapter.ViewHolder>(TextMsgsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    /**
     * The private constructor leaves from() as the only way to build a holder.
     */
    class ViewHolder private constructor(val binding: RowTextMsgBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(item: LocalTextMessage, clickListener: TextMsgsListener) {

            binding.message = item
            // The row layout reads the message and listener through data binding to handle taps.
            binding.clickListener = clickListener
            binding.msgTitle.text = item.subject
            binding.msgBody.text = item.body

            // Message date is stored in seconds
            val cal: Calendar = Calendar.getInstance()
            // Converts to milliseconds for Calendar; for example, a stored 90 becomes 90,000 ms,
            // which is 90 seconds after the epoch.
            cal.timeInMillis = item.date *1000L

            // Gives a two-digit day, the short month name in the device language, a four-digit
            // year and 24-hour time, all in the default time zone.
            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
            binding.msgDate.text = sdf.format(cal.time)

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RowTextMsgBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
