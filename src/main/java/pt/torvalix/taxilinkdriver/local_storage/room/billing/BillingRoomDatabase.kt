package pt.torvalix.taxilinkdriver.local_storage.room.billing

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room database class to get the bills table.
 */
@Database(entities = arrayOf(Bill::class), version = 1, exportSchema = false)
@TypeConverters(BillConverters::class)
public abstract class BillingRoomDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this DAO.
     */
    abstract fun billingDao(): BillingDao
    companion object {
        // Singleton prevents multiple instances of database opening at the same time.
        @Volatile
        private var INSTANCE: BillingRoomDatabase? = null

        fun getDatabase(context: Context): BillingRoomDatabase {
            // if the INSTANCE is not null, then return it, if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the database from holding an activity or service
                // alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    BillingRoomDatabase::class.java,
                    "bills_database"
                ).build()
                // Set inside the lock so a second caller waiting on it finds the instance instead
                // of building another.
                INSTANCE = instance
                instance
            }
        }
    }
}
