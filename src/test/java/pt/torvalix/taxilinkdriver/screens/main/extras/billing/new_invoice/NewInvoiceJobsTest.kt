package pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.protocol.Billing.ClientNameRequest
import pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes
import pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.email
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.openBilling
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.pairedPrinter
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.printed
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.waitFor
import java.time.Duration

/** Extras → Faturação → Nova Fatura: the invoice emitted, shown, printed and e-mailed, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NewInvoiceJobsTest {
    private val server = startServer()
    private val printer = pairedPrinter()

    @After
    fun stop() = server.shutdown()

    /** Taps Nova Fatura once the billing screen offers it (the company known). */
    private fun newInvoice(activity: MainActivity): NewInvoiceFragment {
        // The button shows only once the billing screen knows the company.
        click(waitFor { activity.findViewById<View>(R.id.new_invoice).takeIf { it.isShown } })
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.newInvoiceFragment } }
        // The form lives in a child fragment manager of the activity's fragments. single fails if
        // there is no form or more than one.
        return activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewInvoiceFragment>().single()
    }

    /**
     * Fills the form as a driver does and taps Emitir: the NIF key by key (a valid one asks the server for its
     * client, whose name fills in), the amounts (digits, cents last), a payment type from its picker.
     */
    private fun emit(activity: MainActivity, nif: String, taximeter: String, supl: String, payment: Int) {
        val nifEdit = activity.findViewById<EditText>(R.id.nifInputNewInvoice)
        // Each append fires the field's listeners once per key, as typing does. A complete valid
        // NIF triggers the client lookup.
        nif.forEach { nifEdit.append(it.toString()) }
        // An empty NIF skips this wait. Otherwise the wait runs until the looked-up name fills the
        // field.
        if (nif.isNotEmpty()) waitFor { activity.findViewById<EditText>(R.id.nameEdit).text.toString().ifEmpty { null } }
        // Amounts are entered in cents: "2000" is 20,00 €.
        activity.findViewById<EditText>(R.id.taximeterEdit).setText(taximeter)
        activity.findViewById<EditText>(R.id.suplementsEdit).setText(supl)
        click(activity.findViewById(R.id.selectPaymentBtn))
        click(activity.findViewById(payment))
        click(activity.findViewById(R.id.emitButton))
    }

    /** The [n]th invoice request the server received (from 0). */
    private fun request(n: Int) = waitFor { server.requests<RegisterOnlineBillRequest>("registerOnlineBill").getOrNull(n) }

    @Test
    fun anInvoiceIsEmittedForAClientNamedByNifShownPrintedAndEmailed() {
        val activity = openBilling()
        newInvoice(activity)
        emit(activity, "503004642", "2000", "150", R.id.card)
        assertTrue(server.requests<ClientNameRequest>("clientGetName").any { it.nif == "503004642" })

        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.newInvoiceReplyFragment } }
        val doc = server.billing.documents.last()
        waitFor { findText(activity.window.decorView, doc.docId) }
        val request = request(0)
        assertEquals(listOf("503004642", "Hotel Tejo, S.A.", 2000, 150, InvoicePaymentTypes.CARD),
            listOf(request.clientNif, request.clientName, request.taximeterValue, request.suplValue, request.paymentType))

        val paper = printed(printer) { click(activity.findViewById(R.id.printBtnInvoiceReply)) }
        // 2000 + 150 cents is 21,50 €.
        listOf(doc.docId, "Hotel Tejo, S.A.", "503004642", "20,00€", "1,50€", "21,50€", "Cartão")
            .forEach { assertTrue("$it in $paper", paper.contains(it)) }

        email(activity, R.id.sendByEmail, "hotel@example.com")
        // The server records each mail as a document id and address pair.
        assertEquals(doc.docId to "hotel@example.com", server.billing.mails.last())
    }

    @Test
    fun aRefusalAndATimeoutAreShown() {
        val activity = openBilling()
        newInvoice(activity)
        emit(activity, "", "150000", "0", R.id.money)
        // 150000 cents is 1500,00 € with no NIF, above the 1000,00 € limit for a final consumer.
        assertEquals("Fatura a consumidor final acima de 1000,00 € exige o NIF do cliente", dialogMessage())
        // The neutral button dismisses the refusal and returns to the billing screen.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL))
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.billingFragment } }

        server.billing.online = false
        // the app waits three minutes for an answer (java.util.Timer, real time): shortened to two seconds
        ReflectionHelpers.setField(newInvoice(activity), "invoiceTimeout", 2000)
        emit(activity, "507181689", "1800", "0", R.id.money)
        // The refused invoice was also sent, so this one is the server's second request.
        val request = request(1)
        assertEquals(listOf("507181689", "Agência Lisboa Viagens, Lda.", 1800, 0, InvoicePaymentTypes.MONEY),
            listOf(request.clientNif, request.clientName, request.taximeterValue, request.suplValue, request.paymentType))
        // the form gives up waiting after 30 s (counted from the rpc's return, which the app may not have yet): time runs on until it says so
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); findText(activity.window.decorView, "O pedido expirou, por favor tente novamente.") }
        // The dialog's message differs from the form's own text.
        assertEquals("O pedido de emissão da fatura expirou.", dialogMessage())
    }

    /**
     * Only a showing dialog counts, so an earlier dismissed one is never read.
     */
    private fun dialogMessage() = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
}
