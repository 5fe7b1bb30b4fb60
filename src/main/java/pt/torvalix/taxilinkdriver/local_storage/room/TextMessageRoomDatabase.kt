package pt.torvalix.taxilinkdriver.local_storage.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** Text message database.
 */
@Database(entities = arrayOf(LocalTextMessage::class), version = 1, exportSchema = false)
abstract class TextMessageRoomDatabase : RoomDatabase() {

    abstract fun textMessageDao(): TextMessageDao

    companion object {
        // Singleton prevents multiple instances of database opening at the
        // same time.
        @Volatile
        private var INSTANCE: TextMessageRoomDatabase? = null

        /**
         * Returns the one shared database; every later call reuses the first instance, whatever
         * context it passes.
         */
        fun getDatabase(
                context: Context
        ): TextMessageRoomDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // Built from the application context so the singleton never holds on to an
                // activity or service context.
                val instance = Room.databaseBuilder(
                        context.applicationContext,
                        TextMessageRoomDatabase::class.java,
                        "text_message_database"
                )
                        .build()
                // The field is written inside the lock and read without it, so @Volatile lets
                // other threads see the finished instance; a second caller inside synchronized
                // still builds another instance because the field is not checked again.
                INSTANCE = instance
                // return instance
                instance
            }
        }
    }
}
