/*
 * Logs in against the test server and checks the daily report history, the shift report history,
 * their detail screens and their printouts. The field initializers start a server and pair a
 * printer for each test. Helpers wait for server bills to reach the phone's storage, read the
 * latest login record that marks shift boundaries, and match printed text with regexes. The daily
 * test uses two documents already held for driver 1001. The shift test builds its own history: log
 * in, issue a bill, log out, log in again, issue another.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes
import pt.torvalix.taxilinkdriver.protocol.Billing.OnlineBillObsReply
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.waitFor

/** Extras → Faturação → daily and shift reports, on screen and printed, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReportsJobsTest {
    private val server = startServer()
    /**
     * Cast once, because the storage repositories are read from the application.
     */
    private val app = RuntimeEnvironment.getApplication() as TaxiLinkDriverApplication
    private val printer = pairedPrinter()

    @After
    fun stop() = server.shutdown()

    private fun MainActivity.reaches(destination: Int) =
        waitFor { navController.currentDestination?.takeIf { it.id == destination } }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The document once the app has fetched it into the phone's storage. */
    private fun stored(doc: OnlineBillObsReply) = waitFor { runBlocking { app.billStorageRepository.getBillByTs(doc.timestamp.seconds) } }

    /**
     * The latest login record; a null logout_date marks the shift as still open.
     */
    private fun lastLogin() = runBlocking { app.loginStorageRepository.getLastLogin() }

    /**
     * Each line is a regex, so " +" matches the padding between a label and its value.
     */
    private fun assertPrinted(paper: String, vararg lines: String) =
        lines.forEach { assertTrue("$it in $paper", Regex(it).containsMatchIn(paper)) }

    @Test
    fun aPastDayFromTheDailyHistoryShowsAndPrintsItsTotalsUnderItsOwnDate() {
        val activity = openBilling()
        // issued elsewhere yesterday for driver 1001, fetched at login: 12,50 € in cash and 21,60 € by card
        val (cash, card) = server.billing.documents.filter { it.driverId == 1001 }
        listOf(cash, card).forEach { stored(it) }
        // The cash bill's formatted day is both the history row to click and the date the printout
        // must show.
        val day = Global.getFormattedDate(cash.timestamp.seconds)

        click(activity.findViewById(R.id.daily_report))
        activity.reaches(R.id.dailyReportHistoryFragment)
        click(rowOf(waitFor { findText(activity.window.decorView, day) }))
        activity.reaches(R.id.dailyReportFragment)
        // Waits for the count of 2 bills, which means the report has loaded both documents.
        waitFor { activity.text(R.id.textView75).takeIf { it == "2" } }
        assertEquals(day, activity.text(R.id.textView100))
        val shown = texts(activity.window.decorView)
        // On screen, 12.50 + 21.60 = 34.10, written with a dot; the printout uses a comma and €.
        assertTrue("$shown", shown.containsAll(listOf("12.50", "21.60", "34.10")))

        val paper = printed(printer) { click(activity.findViewById(R.id.printDailyReportBtn)) }
        assertPrinted(paper, "Relatório Diário", "Data: +$day", cash.docId, card.docId, "Serviços +2",
            "Total Dinheiro +12,50€", "Total Cartão +21,60€", "Total +34,10€")
        // The past report must not print today's date in place of its own.
        assertFalse(paper, paper.contains(Global.getFormattedDate(System.currentTimeMillis() / 1000)))
    }

    @Test
    fun aClosedShiftAndTheOpenShiftShowTheirOwnBillsAndTheOpenOneIsPrinted() {
        // shift 1: a bill of 18,00 € in cash is issued for the driver while it is open; the driver exits
        val first = logIn()
        // Waits until this login has been stored as an open shift, before any bill is issued in
        // it.
        waitFor { lastLogin()?.takeIf { it.logout_date == null } }
        val inShift1 = server.billing.issueElsewhere(1001, 101, 1800, InvoicePaymentTypes.MONEY)
        logOut(first)
        // After logout, the same record carries a logout_date and so describes a closed shift.
        val shift1 = waitFor { lastLogin()?.takeIf { it.logout_date != null } }

        // shift 2: the bill of shift 1 is fetched at login; another is issued; the app starts again, the shift goes on
        logIn()
        stored(inShift1)
        // A record with another id is the second shift.
        val shift2 = waitFor { lastLogin()?.takeIf { it.id != shift1.id } }
        // Waits until the clock passes shift 1's logout second, so the next bill's timestamp falls
        // only inside shift 2.
        waitFor { (System.currentTimeMillis() / 1000 > shift1.logout_date!!).takeIf { it } }
        val inShift2 = server.billing.issueElsewhere(1001, 101, 2500, InvoicePaymentTypes.CARD)
        // Logs in again in a new activity; the assert below checks that this continues shift 2
        // rather than opening a third.
        val activity = openBilling()
        stored(inShift2)
        assertEquals(shift2.id, lastLogin()!!.id)

        click(activity.findViewById(R.id.shift_report))
        activity.reaches(R.id.shiftReportHistoryFragment)
        // the list of the screen now shown: going back to the history gives it a new view
        fun shiftRow(open: Boolean) = waitFor { val list = activity.findViewById<RecyclerView>(R.id.billingHistoryList)
            (0 until list.childCount).map { list.getChildAt(it) }
                .singleOrNull { (it.findViewById<TextView>(R.id.logoutDate).text == "agora") == open } }

        click(shiftRow(open = false))
        activity.reaches(R.id.shiftReportFragment)
        // The closed shift shows only its 18.00 cash bill: count 1, plus its login-to-logout
        // range.
        waitFor { activity.text(R.id.textView74).takeIf { it == "18.00" } }
        assertEquals(listOf("1", "de ${Global.getFormattedDateAndTime(shift1.login_date)} até ${Global.getFormattedDateAndTime(shift1.logout_date!!)}"),
            listOf(activity.text(R.id.textView72), activity.text(R.id.textView70)))

        activity.onBackPressedDispatcher.onBackPressed()
        activity.reaches(R.id.shiftReportHistoryFragment)
        click(shiftRow(open = true))
        activity.reaches(R.id.shiftReportFragment)
        // The open shift shows only the 25.00 card bill issued after shift 1 closed.
        waitFor { activity.text(R.id.textView74).takeIf { it == "25.00" } }
        assertEquals("1", activity.text(R.id.textView72))

        val paper = printed(printer) { click(activity.findViewById(R.id.shiftPrintButton)) }
        // The printout names the driver held by the server and starts at shift 2's login time.
        assertPrinted(paper, "Relatório de Turno", "Condutor: +Ana Silva", "Início: +${Global.getFormattedDateAndTime(shift2.login_date)}",
            inShift2.docId, "Serviços +1", "Total Cartão +25,00€", "Total +25,00€")
        // Nothing from shift 1 is printed, neither its document nor any cash line.
        assertFalse(paper, paper.contains(inShift1.docId) || paper.contains("Dinheiro"))
    }

    /** The driver exits from Extras, as a driver ends the shift. */
    private fun logOut(activity: MainActivity) {
        // Picks the Extras tab through the bottom navigation's selected item.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.extrasFragment
        activity.reaches(R.id.extrasFragment)
        click(activity.findViewById<View>(R.id.extra_logout))
        // Confirms the logout dialog once it is showing.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logout is complete once the activity is finishing.
        waitFor { activity.isFinishing.takeIf { it } }
    }
}
