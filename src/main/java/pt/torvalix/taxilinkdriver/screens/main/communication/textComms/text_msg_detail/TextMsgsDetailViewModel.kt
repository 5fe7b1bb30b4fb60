/*
 * Holds the message shown on the detail screen. Only setDetailMessage writes it; everyone else
 * reads the LiveData.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msg_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage

class TextMsgsDetailViewModel : ViewModel() {

    private val _message: MutableLiveData<LocalTextMessage> = MutableLiveData<LocalTextMessage>()
    val message: LiveData<LocalTextMessage>
        get() = _message

    fun setDetailMessage(msg: LocalTextMessage) {
        // Uses setValue, so callers must be on the main thread.
        _message.value = msg
    }

}
