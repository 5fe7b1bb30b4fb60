/*
 * Wraps a Room BillingDao and exposes its bill queries to the rest of the app. The bills Flow is
 * taken once, at construction, and emits the full list whenever the table changes. The suspend
 * methods pass straight through to the DAO and are marked for worker threads. billsByDriver stays
 * null until setBillsByDriver assigns a driver-specific Flow.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.annotation.WorkerThread
import kotlinx.coroutines.flow.Flow
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillingDao

class BillsStorageRepository(private val billsDao: BillingDao) {
    /**
     * Created once per repository instance, so every collector shares this query.
     */
    val bills: Flow<List<Bill>> = billsDao.getBills()

    @WorkerThread
    suspend fun insertBill(bill: Bill) {
        billsDao.insert(bill)
    }

    @WorkerThread
    suspend fun getBillsDesc(): List<Bill> {
        return billsDao.getAllBillsDesc()
    }

    @WorkerThread
    suspend fun getLatestTsFromBillByDriver(driverId: Int): Long? {
        return billsDao.getLatestTsFromBillByDriver(driverId)
    }

    @WorkerThread
    suspend fun getBillByTs(ts: Long): Bill? {
        return billsDao.getBillByTs(ts)
    }

    @WorkerThread
    suspend fun getBillsBetweenTs(minTs: Long, maxTs: Long): List<Bill> {
        return billsDao.getBillsBetweenTs(minTs, maxTs)
    }

    @WorkerThread
    suspend fun getBillsBetweenTsForDriver(driverId: Int, minTs: Long, maxTs: Long): List<Bill> {
        return billsDao.getBillsBetweenTsForDriver(driverId, minTs, maxTs)
    }

    @WorkerThread
    suspend fun getBillsCountByDay(): List<BillCount> {
        return billsDao.getBillsCountByDay()
    }

    var billsByDriver: Flow<List<Bill>>? = null

    /**
     * Replaces the Flow with a new query object. Collectors of the previous Flow keep receiving
     * the old driver's bills, so they must collect again.
     */
    fun setBillsByDriver(driverId: Int) {
        billsByDriver = billsDao.getBillsByDriver(driverId)
    }

    @WorkerThread
    suspend fun getBillsByDriverCount(driverId: Int): Int {
        return billsDao.getBillsByDriverCount(driverId)
    }

    @WorkerThread
    suspend fun voidBill(timestamp: Long) {
        billsDao.voidBill(timestamp)
    }

}
