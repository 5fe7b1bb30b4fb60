/*
 * Lets DiffUtil match message rows by id, so an edited message keeps its row; equals then decides
 * whether that row is redrawn.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage

class TextMsgsDiffCallback: DiffUtil.ItemCallback<LocalTextMessage>() {
    override fun areItemsTheSame(oldItem: LocalTextMessage, newItem: LocalTextMessage): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LocalTextMessage, newItem: LocalTextMessage): Boolean {
        return oldItem == newItem
    }
}
