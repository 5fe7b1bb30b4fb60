/*
 * Exposes the repository's stored text messages to the UI as LiveData. Inserts are passed to the
 * repository inside viewModelScope, so pending writes are cancelled when the ViewModel is cleared.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage
import pt.torvalix.taxilinkdriver.repositories.TextMessageRepository

class TextMsgsListViewModel(private val msgRepository: TextMessageRepository) : ViewModel() {

    val messages: LiveData<List<LocalTextMessage>> = msgRepository.messages.asLiveData()

    /**
     * Returns the launched Job so a caller can wait for or cancel the insert.
     */
    fun insert(message: LocalTextMessage): Job = viewModelScope.launch {
        msgRepository.insert(message)
    }
}
