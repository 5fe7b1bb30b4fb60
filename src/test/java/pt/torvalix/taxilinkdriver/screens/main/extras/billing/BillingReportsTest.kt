/*
 * Tests the daily and shift report view models and GenericPrinterInstance directly, without
 * logging in. pairPrinter bonds one device and loads the billing company and receipt configuration
 * into BillingRepository, then runs the main looper so those values are applied. A fixed list of
 * five bills feeds both the totals check and the printouts. printed runs a print on the IO
 * dispatcher while draining the shadow socket's sink, and decodes the bytes as windows-1252 so €
 * and accented letters match.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.models.ServicesReport
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report.DailyReportViewModel
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report.ShiftReportViewModel
import pt.torvalix.taxilinkdriver.utils.printers.GENERIC_80MM_PRINTER
import pt.torvalix.taxilinkdriver.utils.printers.GenericPrinterInstance

/** Report totals per payment type, and the amounts and taxes as they reach a Bluetooth printer. */
@RunWith(RobolectricTestRunner::class)
class BillingReportsTest {
    private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
    /**
     * Amounts are in cents, and the first argument is the payment type. The first bill comes to
     * 1000 + 150 + 50 = 1200. Type 9 is counted only in the overall totals.
     */
    private val bills = listOf(bill(1, 1000, 150, 50), bill(2, 800), bill(3, 500), bill(2, 200), bill(9, 300))

    @Before
    fun pairPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(
            BluetoothClass::class.java, ClassParameter.from(Int::class.javaPrimitiveType, 0x0680)))
        // Only the default adapter gets the bonded device here.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))
        BillingRepository.setBillingCompany(Billing.BillingCompanyReply.newBuilder()
            .setCompanyId(1).setDriverId(7).setDriverStr("Rui Dias").setVehicleStr("Táxi 12").build())
        BillingRepository.setReceiptConfig(Billing.ReceiptConfigReply.newBuilder()
            .setHeaderText("Táxis Lda").setCert("Processado por programa certificado n.º 1/AT").build())
        // Runs the posts the repository setters may queue on the main thread before any test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reportsTotalEachPaymentTypeAndCountEveryBill() {
        val daily = DailyReportViewModel().apply { setDailyBills(bills) }
        val shift = ShiftReportViewModel().apply { setShiftBills(bills) }
        // Lets both view models publish their computed values before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle()
        // money, card, credit (amount and count each), then every bill's total and count
        val expected = listOf(1200, 1, 1000, 2, 500, 1, 3000, 5)
        // Type 1: 1200 from 1 bill. Type 2: 800 + 200 = 1000 from 2 bills. Type 3: 500 from 1
        // bill. All five bills: 1200 + 800 + 500 + 200 + 300 = 3000.
        assertEquals(expected, with(daily) { listOf(totalMoney, totalBillsMoney, totalCard, totalBillsCard,
            totalCredit, totalBillsCredit, totalCost, totalBills).map { it.value } })
        assertEquals(expected, with(shift) { listOf(getTotalMoney(), getTotalBillsMoney(), getTotalCard(), getTotalBillsCard(),
            getTotalCredit(), getTotalBillsCredit(), getTotalCost(), getTotalBills()).map { it.value } })
    }

    @Test
    fun aPrintedBillShowsItsAmountsAndTaxesInEuros() {
        // bills[0] holds 10,00€ on the taximeter, 1,50€ and 0,50€ as extras, 12,00€ in total, paid
        // in cash. The 6% tax row prints the bill's fixed Taxes entry: 11,50€, 0,69€, 12,19€.
        val text = printed { it.printBill(bills[0]) }
        listOf("Fatura Recibo:", "Rui Dias", "10,00€", "1,50€", "0,50€", "12,00€", "Dinheiro",
            "6%", "11,50€", "0,69€", "12,19€", "X1Y2 - ", "programa certificado").forEach {
            assertTrue("$it in $text", text.contains(it))
        }
    }

    @Test
    fun aPrintedDailyReportShowsItsOwnDayAndATotalPerPaymentType() {
        // The report's own date and totals: 5 bills, 3000 cents.
        val report = ServicesReport(true, "", "Táxi 12", "", "", "14/11/2023", 5, 3000, bills)
        val text = printed { it.printReport(report) }
        // The patterns allow any run of spaces before each amount, which covers the column
        // padding.
        listOf(Regex("Data: +14/11/2023"), Regex("Total Dinheiro +12,00€"), Regex("Total Cartão +10,00€"),
            Regex("Total Crédito +5,00€"), Regex("Total +30,00€")).forEach { assertTrue("$it in $text", it.containsMatchIn(text)) }
    }

    @Test
    fun aBrokenPrinterLinkIsReportedAsNotPrinted() = runBlocking {
        // Closes the sink before printing; the broken link must make printReport return false.
        shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink.close()
        assertFalse(GenericPrinterInstance(device, GENERIC_80MM_PRINTER).printReport(
            ServicesReport(true, "", "Táxi 12", "", "", "14/11/2023", 5, 3000, bills)))
    }

    /** What the printer receives, read from the shadow socket while the print runs (its pipe holds 1 kB). */
    private fun printed(print: suspend (GenericPrinterInstance) -> Boolean): String = runBlocking {
        val sink = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink
        // The print runs on IO so this loop can drain the 1 kB pipe at the same time; otherwise a
        // longer printout would block.
        val job = async(Dispatchers.IO) { print(GenericPrinterInstance(device, GENERIC_80MM_PRINTER)) }
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // Keeps reading after the job ends until the sink is empty, so the last bytes are not
        // lost.
        while (job.isActive || sink.available() > 0) {
            if (sink.available() > 0) out.write(buffer, 0, sink.read(buffer)) else delay(10)
        }
        // The print must also report success, not just send bytes.
        assertTrue(job.await())
        out.toString("windows-1252")
    }

    private fun bill(paymentType: Int, taximeter: Int, supl: Int = 0, other: Int = 0) = Bill(
        1, "FR A/${taximeter + paymentType}", "X1Y2", 1_699_950_000L + paymentType, 7, 3, "", "", "", taximeter, 6, supl, 6,
        other, 6, 69, false, 0, paymentType, false,
        listOf(Billing.Taxes.newBuilder().setTaxa("6").setSubtotal(1150).setIva(69).setTotal(1219).build()),
        false, "", "", General.Base64File.getDefaultInstance(), ""
    )
}
