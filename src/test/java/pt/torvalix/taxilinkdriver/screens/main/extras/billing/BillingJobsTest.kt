/*
 * A single Robolectric test opens a bill issued on the server side from the billing history, then
 * reprints it as a second copy, e-mails it and annuls it. The field initializers start a server
 * and call pairedPrinter, which empties the phone's bill and login databases and saves a bonded
 * printer before the test logs in. printed captures what reaches the printer while the button is
 * clicked. The annulment is checked in both the phone's storage and the server's documents.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.waitFor

/** Bills issued elsewhere, fetched at login, in the billing history; reprint, e-mail and annul, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs before login, so the app finds a saved printer and no bills left by an earlier test.
     */
    private val printer = pairedPrinter()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aBillFromTheHistoryIsReprintedAsSecondCopyEmailedAndAnnulled() {
        val activity = openBilling()
        click(activity.findViewById(R.id.billing_history))
        // The second server document; the same index is read again after annulling.
        val doc = server.billing.documents[1]
        click(rowOf(waitFor { findText(activity.window.decorView, doc.docId) }))
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.billingHistoryDetailFragment } }
        waitFor { findText(activity.window.decorView, "Hotel Tejo, S.A.") }

        val paper = printed(printer) { click(activity.findViewById(R.id.printBtnInvoiceReply)) }
        // "2a Via" marks the reprint as a second copy; 20,00€ plus 1,60€ of tax gives 21,60€.
        listOf("2a Via", doc.docId, "Hotel Tejo, S.A.", "20,00€", "1,60€", "21,60€", "Cartão")
            .forEach { assertTrue("$it in $paper", paper.contains(it)) }

        email(activity, R.id.sendByEmail, "hotel@example.com")
        click(activity.findViewById(R.id.annulBillButton))
        waitFor { findText(activity.window.decorView, "Fatura anulada com sucesso!") }
        val storage = (app as TaxiLinkDriverApplication).billStorageRepository
        // The local copy is found by its timestamp in seconds and must now be flagged billVoid.
        assertTrue(runBlocking { storage.getBillByTs(doc.timestamp.seconds) }!!.billVoid)
        assertTrue(server.billing.documents[1].billVoid)
    }
}
