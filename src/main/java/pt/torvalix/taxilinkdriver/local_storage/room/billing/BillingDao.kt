package pt.torvalix.taxilinkdriver.local_storage.room.billing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the bills table.
 */
@Dao
interface BillingDao {

    @Query("SELECT * from bills_table ORDER BY timestamp ASC")
    fun getBills(): Flow<List<Bill>>

    @Query("SELECT * from bills_table ORDER BY timestamp DESC")
    suspend fun getAllBillsDesc(): List<Bill>

    @Query("SELECT * from bills_table WHERE driverId = :driverId ORDER BY timestamp ASC")
    fun getBillsByDriver(driverId: Int): Flow<List<Bill>>

    /**
     * Strictly greater, so a bill exactly at timestamp is left out; newest first.
     */
    @Query("SELECT * from bills_table WHERE driverId = :driverId AND timestamp > :timestamp AND billVoid not like 1 ORDER BY timestamp DESC")
    suspend fun getBillsAfterTimestampForDriver(driverId: Int, timestamp: Long): List<Bill>

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT * from bills_table WHERE driverId = :driverId AND timestamp >= :minTs AND timestamp <= :maxTs AND billVoid not like 1")
    suspend fun getBillsBetweenTsForDriver(driverId: Int, minTs: Long, maxTs: Long): List<Bill>

    @Query("SELECT * from bills_table WHERE timestamp >= :minTs AND timestamp <= :maxTs AND billVoid not like 1")
    suspend fun getBillsBetweenTs(minTs: Long, maxTs: Long): List<Bill>

    @Query("SELECT COUNT(timestamp) from bills_table WHERE driverId = :driverId")
    suspend fun getBillsByDriverCount(driverId: Int): Int

    /**
     * Each bill's day is its UTC date as 'dd mm yyyy', e.g. 90000 gives '02 01 1970', so days
     * follow UTC boundaries, not local time; voided bills are not counted.
     */
    @Query("SELECT STRFTIME('%d %m %Y', date(timestamp, 'unixepoch')) as day, COUNT(*) as count, min(timestamp) as min_ts, max(timestamp) as max_ts FROM bills_table WHERE billVoid not like 1 GROUP BY STRFTIME('%d %m %Y', date(timestamp, 'unixepoch')) ORDER BY timestamp DESC")
    suspend fun getBillsCountByDay(): List<BillCount>

    /**
     * Bills are keyed by timestamp, so at most one bill matches.
     */
    @Query("SELECT * from bills_table WHERE timestamp = :timestamp")
    suspend fun getBillByTs(timestamp: Long): Bill?

    @Query("SELECT * from bills_table WHERE timestamp >= :timestamp AND timestamp < (:timestamp + 86400) AND billVoid not like 1 ORDER BY timestamp DESC")
    suspend fun getBillsForDailyReport(timestamp: Long): List<Bill>

    /**
     * Null when the driver has no bills.
     */
    @Query("SELECT bills_table.timestamp from bills_table WHERE bills_table.driverId = :driverId ORDER BY bills_table.timestamp DESC LIMIT 1")
    suspend fun getLatestTsFromBillByDriver(driverId: Int): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bill:Bill)

    @Query("DELETE FROM bills_table")
    suspend fun deleteAll()

    /**
     * Voiding only sets billVoid to 1; the row stays in the table.
     */
    @Query("UPDATE bills_table SET billVoid = 1 WHERE timestamp = :timestamp")
    suspend fun voidBill(timestamp: Long)
}
