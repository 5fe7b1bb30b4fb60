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

    @Query("SELECT * from bills_table ORDER BY bill_details_timestamp ASC")
    fun getBills(): Flow<List<Bill>>

    @Query("SELECT * from bills_table ORDER BY bill_details_timestamp DESC")
    suspend fun getAllBillsDesc(): List<Bill>

    @Query("SELECT * from bills_table WHERE driver_id = :driverId ORDER BY bill_details_timestamp ASC")
    fun getBillsByDriver(driverId: Int): Flow<List<Bill>>

    /**
     * Strictly greater, so a bill exactly at timestamp is left out; newest first.
     */
    @Query("SELECT * from bills_table WHERE driver_id = :driverId AND bill_details_timestamp > :timestamp ORDER BY bill_details_timestamp DESC")
    suspend fun getBillsAfterTimestampForDriver(driverId: Int, timestamp: Long): List<Bill>

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT * from bills_table WHERE driver_id = :driverId AND bill_details_timestamp >= :minTs AND bill_details_timestamp <= :maxTs")
    suspend fun getBillsBetweenTsForDriver(driverId: Int, minTs: Long, maxTs: Long): List<Bill>

    @Query("SELECT * from bills_table WHERE bill_details_timestamp >= :minTs AND bill_details_timestamp <= :maxTs")
    suspend fun getBillsBetweenTs(minTs: Long, maxTs: Long): List<Bill>

    @Query("SELECT COUNT(bill_details_timestamp) from bills_table WHERE driver_id = :driverId")
    suspend fun getBillsByDriverCount(driverId: Int): Int

    /**
     * Integer division floors bill_date to a day start, e.g. 90000 / 86400 * 86400 = 86400, so
     * days follow UTC boundaries, not local time.
     */
    @Query("SELECT (bill_date / 86400) * 86400 AS day, COUNT(bill_date) AS count, MIN(bill_date) AS min_ts, MAX(bill_date) AS max_ts FROM bills_table GROUP BY day ORDER BY day DESC")
    suspend fun getBillsCountByDay(): List<BillCount>

    /**
     * Bills are matched by bill_details_timestamp, so two bills sharing a timestamp would make
     * this lookup ambiguous.
     */
    @Query("SELECT * from bills_table WHERE bill_details_timestamp = :timestamp")
    suspend fun getBillByTs(timestamp: Long): Bill?

    @Query("SELECT * from bills_table WHERE bill_details_timestamp >= :timestamp AND bill_details_timestamp < (:timestamp + 86400) ORDER BY bill_date DESC")
    suspend fun getBillsForDailyReport(timestamp: Long): List<Bill>

    /**
     * Null when the driver has no bills.
     */
    @Query("SELECT bills_table.bill_details_timestamp from bills_table WHERE bills_table.driver_id = :driverId ORDER BY bills_table.bill_details_timestamp DESC LIMIT 1")
    suspend fun getLatestTsFromBillByDriver(driverId: Int): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bill:Bill)

    @Query("DELETE FROM bills_table")
    suspend fun deleteAll()

    /**
     * Voiding only sets bill_status to 1; the row stays in the table.
     */
    @Query("UPDATE bills_table SET bill_status = 1 WHERE bill_details_timestamp = :timestamp")
    suspend fun voidBill(timestamp: Long)
}
