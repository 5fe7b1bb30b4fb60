/*
 * Declares the Room queries over the text_message table: a live list of every message, newest date
 * first, and inserts and deletions that run as suspending calls.
 */
package pt.torvalix.taxilinkdriver.local_storage.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** Text message SQL actions.
 */
@Dao
interface TextMessageDao {
    @Query("SELECT * FROM text_message ORDER BY date DESC")
    fun getTextMessages(): Flow<List<LocalTextMessage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(textMsg: LocalTextMessage)

    @Query("DELETE FROM text_message")
    suspend fun deleteAll()

    @Query("DELETE FROM text_message WHERE id = :msgId")
    suspend fun deleteMessageById(msgId: Int)
}
