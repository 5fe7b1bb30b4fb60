/*
 * Wraps a lambda so a list item can report which text message was clicked, through onClick.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list

import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage

class TextMsgsListener(val clickListener: (message: LocalTextMessage) -> Unit) {
    fun onClick(message: LocalTextMessage) = clickListener(message)
}
