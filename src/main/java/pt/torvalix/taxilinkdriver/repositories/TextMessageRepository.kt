/*
 * Passes stored text messages through a Room DAO: the saved list is a Flow, and inserts and
 * deletes are suspend calls. It also keeps two in-memory LiveData slots, one for a message to show
 * and one for a detail view.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage
import pt.torvalix.taxilinkdriver.local_storage.room.TextMessageDao

class TextMessageRepository(private val textMsgDao: TextMessageDao) {
    /**
     * Read once from the DAO when the repository is built, and re-emits whenever the table
     * changes.
     */
    val messages: Flow<List<LocalTextMessage>> = textMsgDao.getTextMessages()

    private val _messageToShow = MutableLiveData<LocalTextMessage?>()
    fun getMessageToShow(): LiveData<LocalTextMessage?> {
        return _messageToShow
    }
    private val _messageForDetail = MutableLiveData<LocalTextMessage?>()
    fun getMessageForDetail(): LiveData<LocalTextMessage?> {
        return _messageForDetail
    }

    suspend fun insert(message: LocalTextMessage) {
        textMsgDao.insert(message)
    }


    suspend fun deleteMessageById(msgId: Int) {
        textMsgDao.deleteMessageById(msgId)
    }


    //if already has message then if its the same do nothing, otherwise post new value
    fun setMessageToShow(msg: LocalTextMessage) {
        // Compares ids with the last applied value only. If two calls with the same message come
        // before the first post lands, both calls post it.
        if (_messageToShow.value != null && msg.id == _messageToShow.value!!.id)
            return
        _messageToShow.postValue(msg)
    }


    fun clearMessageToShow() { _messageToShow.postValue(null) }

    fun setMessageForDetail(msg: LocalTextMessage) {
        // Uses setValue, so callers must be on the main thread.
        _messageForDetail.value = msg
    }

}
