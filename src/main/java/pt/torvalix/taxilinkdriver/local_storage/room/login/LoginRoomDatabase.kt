package pt.torvalix.taxilinkdriver.local_storage.room.login

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Room database class to get the login table.
 *
 * Room is an abstraction layer over SQLite to allow fluent database access.
 */
@Database(entities = arrayOf(LocalLogin::class), version = 1, exportSchema = false)
public abstract class LoginRoomDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this DAO.
     */
    abstract fun loginDao(): LoginDao
    companion object {
        // Singleton prevents multiple instances of database opening at the same time.
        @Volatile
        private var INSTANCE: LoginRoomDatabase? = null

        fun getDatabase(context: Context): LoginRoomDatabase {
            // if the INSTANCE is not null, then return it, if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // The database file is named login_table, the same as its table.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    LoginRoomDatabase::class.java,
                    "login_table"
                ).build()
                // Stored under the lock so concurrent first calls share one instance.
                INSTANCE = instance
                instance
            }
        }
    }
}
