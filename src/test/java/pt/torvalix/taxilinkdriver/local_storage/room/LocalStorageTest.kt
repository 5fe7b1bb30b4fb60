/*
 * Opens the three Room databases through getDatabase on the Robolectric application context. It
 * wraps each DAO in the app's repository and checks what comes back: message order and deletion, a
 * bill re-saved, voided and counted by day, and login and logout rows. runBlocking lets the tests
 * call suspend functions and take a Flow's current list with first().
 */
package pt.torvalix.taxilinkdriver.local_storage.room

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillingRoomDatabase
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin
import pt.torvalix.taxilinkdriver.local_storage.room.login.LoginRoomDatabase
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository
import pt.torvalix.taxilinkdriver.repositories.LoginStorageRepository
import pt.torvalix.taxilinkdriver.repositories.TextMessageRepository

/** The three databases as the app opens them (getDatabase), on Robolectric's native SQLite. */
@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun textMessagesAreListedNewestFirstAndDeletedById() = runBlocking {
        // messages is a Flow; first() gives the list as it stands after the inserts.
        val messages = TextMessageRepository(TextMessageRoomDatabase.getDatabase(context).textMessageDao())
        val old = LocalTextMessage(1, 100, "Central", "Aviso", "Turno", true)
        val new = LocalTextMessage(2, 200, "Central", "Serviço", "Aeroporto", false)
        messages.insert(old)
        messages.insert(new)
        // Per the test's name, the message built with 200 (new) is newest and is listed ahead of
        // the one built with 100.
        assertEquals(listOf(new, old), messages.messages.first())
        messages.deleteMessageById(2)
        assertEquals(listOf(old), messages.messages.first())
    }

    @Test
    fun aBillSyncedAgainStaysOneRowAndVoidedLeavesTheReports() = runBlocking {
        val bills = BillsStorageRepository(BillingRoomDatabase.getDatabase(context).billingDao())
        val day = 1_699_920_000L // 14 Nov 2023 00:00 UTC
        // The three timestamps are 1 h and 2 h into day, and one minute into the following day
        // (86400 + 60).
        val first = bill(day + 3600, "Ana")
        val second = bill(day + 7200, "Rui")
        val nextDay = bill(day + 86400 + 60, "Eva")
        // The fourth insert differs from first only in its client name, so it must replace first's
        // row, not add one: three rows remain.
        listOf(first, second, nextDay, first.copy(clientName = "Ana Sousa")).forEach { bills.insertBill(it) }

        // Bills come back newest timestamp first, with first now carrying the new client name.
        assertEquals(listOf(nextDay, second, first.copy(clientName = "Ana Sousa")), bills.getBillsDesc())
        // All bills belong to driver 7, so the latest timestamp is nextDay's; driver 8 has none,
        // which gives null.
        assertEquals(nextDay.timestamp, bills.getLatestTsFromBillByDriver(7))
        assertNull(bills.getLatestTsFromBillByDriver(8))

        // Voiding marks the row and keeps it, so getBillByTs still finds it.
        bills.voidBill(first.timestamp)
        assertEquals(true, bills.getBillByTs(first.timestamp)!!.billVoid)
        // day to day + 86399 covers the first day inclusive. first is voided, so only second is
        // returned, both in general and for driver 7.
        assertEquals(listOf(second), bills.getBillsBetweenTs(day, day + 86399))
        assertEquals(listOf(second), bills.getBillsBetweenTsForDriver(7, day, day + 86399))
        // One group per day, newest day first, each with a count of "1" because the voided bill is
        // left out; both timestamps are that day's single bill.
        assertEquals(
            listOf(BillCount("15 11 2023", "1", nextDay.timestamp, nextDay.timestamp),
                BillCount("14 11 2023", "1", second.timestamp, second.timestamp)),
            bills.getBillsCountByDay())
    }

    @Test
    fun aLoginIsSavedItsLogoutStoredAndTheLastOneRead() = runBlocking {
        val logins = LoginStorageRepository(LoginRoomDatabase.getDatabase(context).loginDao())
        assertNull(logins.getLastLogin())
        // insertBill returns the new row's id as a Long, which saveLogout and the expected rows
        // need as an Int.
        val firstId = logins.insertBill(LocalLogin(driver_id = 7, vehicle_id = 3, login_date = 1000, logout_date = null)).toInt()
        val lastId = logins.insertBill(LocalLogin(driver_id = 8, vehicle_id = 3, login_date = 2000, logout_date = null)).toInt()
        logins.saveLogout(firstId, 1500)
        // Only the driver 7, vehicle 3 row matches, now with logout 1500; the later row keeps a
        // null logout_date.
        assertEquals(listOf(LocalLogin(firstId, 7, 3, 1000, 1500)), logins.getAllDriverLogins(7, 3))
        assertEquals(LocalLogin(lastId, 8, 3, 2000, null), logins.getLastLogin())
    }

    /**
     * Every bill shares the same amounts and driver 7 / vehicle 3, while the timestamp also goes
     * into the number and ATCUD strings, so each bill's strings differ.
     */
    private fun bill(ts: Long, client: String) = Bill(
        1, "FT A/$ts", "X1Y2", ts, 7, 3, "123456789", client, "Serviço de táxi", 1000, 60, 150, 9, 0, 0, 69,
        false, 0, 1, false, listOf(Billing.Taxes.newBuilder().setTaxa("6").setSubtotal(1150).setIva(69).setTotal(1219).build()),
        false, "", "", General.Base64File.newBuilder().setFile("cXI=").build(), "ATCUD-$ts"
    )
}
