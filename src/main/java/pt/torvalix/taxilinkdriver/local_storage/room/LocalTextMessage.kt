package pt.torvalix.taxilinkdriver.local_storage.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local text message.
 *
 * A locally stored text message entry.
 *
 * @param id The message identifier.
 * @param date The message date.
 * @param sender The message sender.
 * @param subject The subject.
 * @param body The message text body.
 * @param read Whether the message was read already.
 */
@Entity(tableName = "text_message")
data class LocalTextMessage(
        @PrimaryKey(autoGenerate = false) var id: Int = 0,
        @ColumnInfo(name = "date") val date: Int,
        @ColumnInfo(name = "sender") val sender: String,
        @ColumnInfo(name = "subject") val subject: String,
        @ColumnInfo(name = "body") val body: String,
        @ColumnInfo(name = "read") val read: Boolean
)
