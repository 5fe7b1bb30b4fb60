/*
 * Gives TextMsgsListViewModel its repository. create ignores modelClass and always returns that
 * view model, so the factory must serve only that class.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.repositories.TextMessageRepository

class TextMsgsListViewModelFactory(private val msgRepository: TextMessageRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TextMsgsListViewModel(msgRepository) as T
    }
}
