/*
 * End-to-end Robolectric tests of collecting money. They cover an in-app payment taken when a
 * service ends, and card and MB WAY payments started from the Extras collect menu, along with the
 * payment histories they fill. They also check that the menu blocks methods the server reports as
 * unavailable. Each test drives the real activity by clicking views, reads what the server from
 * startServer recorded, and then makes the client act through server.payments.
 * serviceEndedWithAppPayment and collectMenu bring the activity to a starting screen, and dialog
 * reads and answers the alert that opens. stop resets the repositories and SumUpAPI state, since
 * they are shared between tests.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sumup.merchant.api.SumUpAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.MbWayRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.waitFor

@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server, which stop
     * shuts down.
     */
    private val server = startServer()

    /**
     * Leaves no service or payment for the next test, and lets every value posted to the main thread land: one still
     * queued when the test ends is dropped with the looper's queue, and its LiveData would never deliver again.
     */
    @After
    fun stop() {
        server.shutdown()
        SumUpAPI.setCardPaid(false)
        GlobalRepository.setAssignedService(null)
        TaxiState.setServiceExtraInfo(null)
        EComRepository.resetPayment()
        MbWayRepository.setCheckoutState(0)
        // The pause lets work running off the main thread post its last values before the idle
        // below delivers them.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until the navigation controller reaches the destination with this id, and returns that
     * destination.
     */
    private fun MainActivity.at(destination: Int) = waitFor { navController.currentDestination?.takeIf { it.id == destination } }

    /**
     * Searches the activity window's whole view tree for a view showing this text, and waits until
     * one appears.
     */
    private fun MainActivity.shows(text: String) = waitFor { findText(window.decorView, text) }

    /**
     * Returns the most recent request the server recorded under this rpc name, typed as T. It
     * waits until at least one has arrived.
     */
    private inline fun <reified T> requestOf(rpc: String): T = waitFor { server.requests<T>(rpc).lastOrNull() }

    /** The open dialog's message; [button] (if any) is then pressed, as the driver answers it. */
    private fun dialog(button: Int? = null): String {
        // The takeIf skips a dialog that was already closed, so a dialog answered earlier is never
        // read again as the latest one.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // With no button given, the dialog is dismissed instead, as the driver closes a notice
        // that only informs.
        if (button != null) dialog.getButton(button).performClick() else dialog.dismiss()
        // Waits until the dialog is closed, so the next step cannot find it still open.
        waitFor { (!dialog.isShowing).takeIf { it } }
        return message
    }

    private fun collectMenu(): MainActivity {
        val activity = logIn()
        // Setting the selected item works like tapping the Extras tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.extrasFragment
        activity.at(R.id.extrasFragment)
        click(activity.findViewById(R.id.extra_collect))
        activity.at(R.id.collectFragment)
        return activity
    }

    /** Logs in, goes free, takes a service the client pays in the app, carries the client and ends it. */
    private fun serviceEndedWithAppPayment(): MainActivity {
        val activity = logIn()
        click(activity.findViewById(R.id.freeStateBtn))
        waitFor { activity.findViewById<SwitchMaterial>(R.id.freeSwitch).isChecked.takeIf { it } }
        // The service has id 501 and is flagged as paid in the app. Id 501 comes back later as the
        // requestId of the checkout request.
        server.client.serviceAssignment(null, Services.Service.newBuilder().setId(501)
            .setFlags(Services.Flags.newBuilder().setIsAppPayment(true).setShowAddress(true))
            .setClientInfo(Services.ClientInfo.newBuilder().setName("Joana").setNumber("912345678")).build()) {}
        activity.at(R.id.serviceAttributionFragment)
        click(activity.findViewById(R.id.acceptServiceBtn))
        activity.at(R.id.servicePickupFragment)
        click(activity.findViewById(R.id.withClientBtn))
        activity.at(R.id.serviceOngoingFragment)
        // The ongoing screen has two possible end buttons, so the one currently shown is clicked.
        click(listOf(R.id.ongoingEndButton, R.id.endServiceBtnOccupied).map { activity.findViewById<View>(it) }.first { it.isShown })
        activity.at(R.id.appPaymentFragment)
        return activity
    }

    @Test
    fun appPaymentIsProcessedThenCompletedThenTheServiceIsReported() {
        val activity = serviceEndedWithAppPayment()
        val (failed, processing, paid) = listOf(R.string.payment_failed, R.string.app_payment_processing, R.string.app_payment_completed)
            .map { activity.getString(it) }
        fun screen() = texts(activity.window.decorView)
        // None of the three status texts is shown before a payment is asked for.
        assertTrue(screen().none { it in listOf(failed, processing, paid) })
        val receive = activity.findViewById<View>(R.id.receiveBtn)
        activity.findViewById<EditText>(R.id.appPaymentEditText).setText("99")
        // An amount of 99 leaves the receive button disabled, while 1250 below enables it.
        assertFalse(receive.isEnabled)
        activity.findViewById<EditText>(R.id.appPaymentEditText).setText("1250")
        assertTrue(receive.isEnabled)
        click(receive)
        val checkout = requestOf<Ecom.SumUpEComCheckoutRequest>("sumUpEComCheckoutRequest")
        // The checkout carries the service id 501, the driver id 1001 and the amount 1250 exactly
        // as typed, with no conversion.
        assertEquals(listOf(501, 1001, 1250), listOf(checkout.requestId, checkout.driverId, checkout.value))
        waitFor { activity.findViewById<View>(R.id.processingLayout).takeIf { it.isShown } }
        assertTrue(processing in screen() && failed !in screen())

        // Waits until the server holds the checkout, so the client has a payment to pay.
        waitFor { server.payments.ecomPayments.firstOrNull() }
        // Status 1 brings up the completed layout with the paid text. In the next test, status 4
        // brings up the canceled layout with the failed text.
        server.payments.clientPaysEcom(1)
        waitFor { activity.findViewById<View>(R.id.completedCheckoutLayout).takeIf { it.isShown } }
        assertTrue(paid in screen() && screen().none { it == failed || it == processing })
        click(activity.findViewById(R.id.advanceFromPaymentBtn))
        activity.at(R.id.serviceReportFragment)
    }

    @Test
    fun appPaymentFailsOrIsCancelledOrIsPaidInTheTaxi() {
        val activity = serviceEndedWithAppPayment()
        val canceled = activity.findViewById<View>(R.id.canceledCheckoutLayout)
        activity.findViewById<EditText>(R.id.appPaymentEditText).setText("1250")
        click(activity.findViewById(R.id.receiveBtn))
        waitFor { activity.findViewById<View>(R.id.processingLayout).takeIf { it.isShown } }
        waitFor { server.payments.ecomPayments.firstOrNull() }
        server.payments.clientPaysEcom(4)
        waitFor { canceled.takeIf { it.isShown } }
        activity.shows(activity.getString(R.string.payment_failed))
        assertFalse(activity.getString(R.string.app_payment_processing) in texts(activity.window.decorView))

        click(activity.findViewById(R.id.receiveBtn))
        // The second receive creates a second payment, at index 1, which is then cancelled from
        // the app.
        waitFor { server.payments.ecomPayments.getOrNull(1) }
        click(activity.findViewById(R.id.cancelCheckout))
        // The positive button confirms the cancellation, and only then is the cancel request sent.
        dialog(DialogInterface.BUTTON_POSITIVE)
        requestOf<Ecom.SumUpEComCheckoutCancelRequest>("sumUpEComCheckoutCancelRequest")
        waitFor { canceled.takeIf { it.isShown } }
        // The server keeps both payments in order: the first one failed, the second one was
        // cancelled.
        assertEquals(listOf("FALHOU", "CANCELADO"), server.payments.ecomPayments.map { it.status })

        // After a failed or cancelled checkout, the driver can still record the payment as made in
        // the taxi and go on to the report.
        click(activity.findViewById(R.id.paidInTaxiBtn))
        dialog(DialogInterface.BUTTON_POSITIVE)
        activity.at(R.id.serviceReportFragment)
    }

    @Test
    fun cardAndMbWayPaymentsAreTakenAndListedInTheirHistories() {
        val activity = collectMenu()
        click(activity.findViewById(R.id.sumup_option))
        activity.at(R.id.sumupPaymentFragment)
        fun payByCard(): Intent {
            activity.findViewById<EditText>(R.id.sumupValue).setText("1250")
            click(activity.findViewById(R.id.sumupAskForPaymentBtn))
            // Asking for a card payment starts an activity for a result. The test takes that
            // intent and returns SumUpAPI's answer to it, as the card app would.
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(989, started.requestCode)
            val answer = SumUpAPI.answer(started.intent)
            shadowOf(activity).receiveResult(started.intent, answer.resultCode, answer.resultData)
            return answer.resultData
        }
        // Before setCardPaid(true), the answer is a failed transaction, which the screen reports
        // with its error text.
        payByCard()
        activity.shows(activity.getString(R.string.sumup_error_transaction_failed))
        click(activity.findViewById(R.id.tryAgainBtn))
        SumUpAPI.setCardPaid(true)
        val paid = payByCard()
        val saved = waitFor { server.payments.cardPayments.firstOrNull()?.second }
        // The saved record holds the typed 1250 as the text "12.50€", together with the
        // transaction code the answer carried.
        assertEquals(listOf(1001, "12.50€", paid.getStringExtra("smp-tx-code")), listOf(saved.driver, saved.value, saved.txCode))
        click(activity.findViewById(R.id.buttonHistory))
        activity.at(R.id.sumUpHistoryFragment)
        activity.shows("SUCESSO")
        // Only the paid attempt was saved; the failed first attempt left no record.
        assertEquals(1, server.payments.cardPayments.size)

        click(activity.findViewById(R.id.back))
        // Two back presses leave the history and then the card screen, returning to the collect
        // menu.
        click(activity.findViewById(R.id.back))
        activity.at(R.id.collectFragment)
        click(activity.findViewById(R.id.mbway_option))
        activity.at(R.id.mbWayPaymentFragment)
        // The MB WAY payment is asked for twice: the client accepts the first and refuses the
        // second. Each answer is shown in a dialog that the test confirms.
        for (clientPays in listOf(true, false)) {
            activity.findViewById<EditText>(R.id.mbwayPhoneEdit).setText("912345678")
            activity.findViewById<EditText>(R.id.mbwayValueEdit).setText("800")
            click(activity.findViewById(R.id.mbWayAskForPaymentBtn))
            // lastOrNull with PENDENTE finds the request just made, even when an earlier payment
            // is already settled.
            waitFor { server.payments.mbWayPayments.lastOrNull { it.status == "PENDENTE" } }
            activity.shows(activity.getString(R.string.mbway_waiting_client))
            server.payments.clientPaysMbWay(clientPays)
            assertEquals(activity.getString(if (clientPays) R.string.mbway_payment_completed else R.string.mbway_payment_canceled),
                dialog(DialogInterface.BUTTON_POSITIVE))
        }
        val request = requestOf<Ecom.MbWayPayment>("mbWayPaymentRequest")
        // The MB WAY request sends the phone number as typed, the value 800 as typed, and the
        // driver id.
        assertEquals(listOf("912345678", 800, 1001), listOf(request.cli, request.value, request.driverId))
        click(activity.findViewById(R.id.buttonHistory))
        activity.at(R.id.mbWayHistoryFragment)
        activity.shows("SUCESSO")
        activity.shows("CANCELADO")
        // The history shows the typed 800 as 8.00€, next to one paid entry and one cancelled
        // entry.
        activity.shows("8.00€")
    }

    @Test
    fun theCollectMenuOpensOnlyTheMethodsTheServerOffers() {
        // With both methods switched off on the server, each option only opens a notice.
        server.payments.cardAvailable = false
        server.payments.mbWayAvailable = false
        val activity = collectMenu()
        click(activity.findViewById(R.id.sumup_option))
        assertEquals(activity.getString(R.string.sumup_card_not_available), dialog())
        click(activity.findViewById(R.id.mbway_option))
        assertEquals(activity.getString(R.string.mbway_card_not_available), dialog())
        // Neither option navigates away from the collect menu.
        assertEquals(R.id.collectFragment, activity.navController.currentDestination!!.id)
    }
}
