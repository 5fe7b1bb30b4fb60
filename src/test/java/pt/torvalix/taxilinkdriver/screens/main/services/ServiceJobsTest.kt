/*
 * Runs the service flows of the driver app against a local test server, from assignment through
 * accept, reject, trip, cancel and report. The private helpers chain together: logIn links to this
 * test's server, assigned makes the taxi free and pushes an assignment, and pickingUp accepts it.
 * Each step waits for the navigation destination the app must reach. Assertions read the last
 * request of a given RPC recorded by the server, so each test checks what the app actually sent.
 */
package pt.torvalix.taxilinkdriver.screens.main.services

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.launchApp
import pt.torvalix.taxilinkdriver.protocol.General.Address
import pt.torvalix.taxilinkdriver.protocol.General.LatLng
import pt.torvalix.taxilinkdriver.protocol.Protocol.Empty
import pt.torvalix.taxilinkdriver.protocol.Services.Booking
import pt.torvalix.taxilinkdriver.protocol.Services.BookingResponse
import pt.torvalix.taxilinkdriver.protocol.Services.Flags
import pt.torvalix.taxilinkdriver.protocol.Services.Service
import pt.torvalix.taxilinkdriver.protocol.Services.ServiceCanceledMessage
import pt.torvalix.taxilinkdriver.protocol.Services.ServiceReject
import pt.torvalix.taxilinkdriver.protocol.Services.ServiceTaxilinkReportReq
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatus
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.type
import pt.torvalix.taxilinkdriver.waitFor
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    private val server = startServer()
    /**
     * The pickup is kept as a builder so that each Service and Booking can embed it.
     */
    private val pickup = Address.newBuilder().setAddress("Rua Augusta 1").setCoordinates(LatLng.newBuilder().setLat(38.71).setLng(-9.137))
    /** A service whose pickup the driver sees before answering (without it, a closed envelope). */
    private val addressShown = Flags.newBuilder().setShowAddress(true).build()

    /**
     * The driver logs out and the app's service ends, as when the app is closed: the sandbox keeps
     * the app's singletons from test to test, so no session, service or timer of this test may
     * carry into the next.
     */
    @After
    fun stop() {
        try {
            val service = (RuntimeEnvironment.getApplication() as TaxiLinkDriverApplication).mService
            // Any assigned service is cleared before logout, and the wait for LOGGED_OUT ensures
            // the logout has taken effect before the service is destroyed.
            service.deleteAssignedService()
            service.driverLogout()
            waitFor { TaxiState.state.value?.takeIf { it == TaxiStatusType.LOGGED_OUT } }
            service.onDestroy()
            // Idling the main looper runs whatever the logout and onDestroy posted, so none of it
            // runs during the next test.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // The server is shut down in finally, so a failing teardown still frees it.
            server.shutdown()
        }
    }

    /**
     * Logs in as the shared helper does, once the app is linked to this test's server: the app's
     * singletons outlive a test, so the app may keep an earlier test's link (dropped first, as a
     * new process has none) or first link to the last test's server, and a call sent meanwhile is
     * lost (and its time-out drops the next link).
     */
    private fun logIn(): MainActivity {
        ConnectionHandler.getInstance().disconnect()
        val activity = launchApp()
        activity.at(R.id.loginFragment)
        val linked = AtomicBoolean()
        // A heartbeat is sent on each pass until one answer comes back, which proves the app
        // answers this server. A heartbeat that goes unanswered does not set the flag.
        waitFor { server.client.heartbeat(null, Empty.getDefaultInstance()) { linked.set(true) }; linked.get().takeIf { it } }
        // The login screen's two entries, typed in order. The driver id 1001 reappears in other
        // tests.
        type(activity, "1001✓")
        type(activity, "1234✓")
        activity.at(R.id.mainFragment)
        return activity
    }

    private fun MainActivity.at(destination: Int) = waitFor { navController.currentDestination?.takeIf { it.id == destination } }

    private fun MainActivity.press(id: Int) = click(findViewById(id))

    /** The last request of [rpc] the app sent. */
    private inline fun <reified T> last(rpc: String) = waitFor { server.requests<T>(rpc).lastOrNull() }

    /**
     * The free switch mirrors the taxi state that the screen shows.
     */
    private fun MainActivity.free(): Boolean = findViewById<SwitchMaterial>(R.id.freeSwitch).isChecked

    /** From the dashboard: goes free (once the server confirms) and the central assigns service [id]. */
    private fun MainActivity.assigned(id: Int, flags: Flags = addressShown) {
        at(R.id.mainFragment)
        // The button is pressed only when the switch is off, so a taxi that is already free is
        // left as it is.
        if (!free()) press(R.id.freeStateBtn)
        waitFor { free().takeIf { it } }
        // The assignment is pushed from the server side. The empty callback ignores the app's
        // reply.
        server.client.serviceAssignment(null, Service.newBuilder().setId(id).setPickupAddress(pickup).setFlags(flags).build()) {}
        at(R.id.serviceAttributionFragment)
    }

    /** Assigned service [id], accepted: on the way to the pickup. */
    private fun MainActivity.pickingUp(id: Int, flags: Flags = addressShown) {
        assigned(id, flags)
        press(R.id.acceptServiceBtn)
        at(R.id.servicePickupFragment)
    }

    @Test
    fun assignmentRejectedThenAccepted() {
        val activity = logIn()
        activity.assigned(7)
        activity.press(R.id.rejectServiceBtn)
        activity.at(R.id.mainFragment)
        val reject = last<ServiceReject>("serviceReject")
        // A manual reject sends the service id with reason 255.
        assertEquals(listOf(7, 255), listOf(reject.service.id, reject.reason))

        // A second assignment on the same login must reach the pickup screen and send
        // serviceAccept with its id.
        activity.pickingUp(8)
        assertEquals(8, last<Service>("serviceAccept").id)
    }

    @Test
    fun anUnansweredAssignmentIsRejectedWith254AndTheTaxiPauses() {
        // copy changes only the timeout and keeps every other fleet setting of the test server.
        server.data.fleetSettings = server.data.fleetSettings.copy(assignmentTimeout = 1)
        val activity = logIn()
        activity.assigned(9)
        // the fleet's timeout, then five more seconds for an answer in flight
        val reject = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); server.requests<ServiceReject>("serviceReject").lastOrNull() }
        // An assignment left unanswered is rejected with reason 254, not the 255 of a manual
        // reject.
        assertEquals(listOf(9, 254), listOf(reject.service.id, reject.reason))
        activity.at(R.id.mainFragment)
        waitFor { (!activity.free()).takeIf { it } }
        // After the time-out, the taxi asks the server for PAUSE.
        assertEquals(TaxiStatusType.PAUSE, last<TaxiStatus>("setTaxiStatus").value)
    }

    @Test
    fun bookingAcceptedThenRejected() {
        val activity = logIn()
        server.client.onServiceBooking(null, Booking.newBuilder().setId(31).setPickupAddress(pickup).setFlags(addressShown).build()) {}
        activity.at(R.id.serviceBookingFragment)
        activity.press(R.id.acceptServiceBtn)
        activity.at(R.id.mainFragment)
        // The accepted booking's response carries its id and accepted set to true.
        assertEquals(listOf(31, true), last<BookingResponse>("bookingServiceResponse").let { listOf(it.id, it.accepted) })

        // a closed envelope: no pickup shown, answered from the envelope
        server.client.onServiceBooking(null, Booking.newBuilder().setId(32).setPickupAddress(pickup).build()) {}
        activity.at(R.id.serviceBookingFragment)
        activity.press(R.id.rejectServiceBtnClosedEnvelope)
        activity.at(R.id.mainFragment)
        // The wait insists on id 32, because the last response can still be booking 31's until the
        // new one arrives.
        val response = waitFor { last<BookingResponse>("bookingServiceResponse").takeIf { it.id == 32 } }
        // A booking rejected from the closed envelope is sent with accepted false and reason 255.
        assertEquals(listOf(false, 255), listOf(response.accepted, response.reason))
    }

    @Test
    fun withClientTheTripGoesOnUntilItsEndFreesTheTaxi() {
        val activity = logIn()
        activity.pickingUp(11)
        activity.press(R.id.withClientBtn)
        activity.at(R.id.serviceOngoingFragment)
        // Pressing "with client" sends serviceBusy with the accepted service's id.
        assertEquals(11, last<Service>("serviceBusy").id)

        activity.press(R.id.endServiceBtnOccupied)
        activity.at(R.id.mainFragment)
        waitFor { activity.free().takeIf { it } }
        // Ending an occupied trip here leads straight back to the dashboard, and the taxi asks for
        // FREE.
        assertEquals(TaxiStatusType.FREE, last<TaxiStatus>("setTaxiStatus").value)
    }

    @Test
    fun anAcceptedServiceIsCancelledOrRejectedWithItsReasonOrCancelledByTheCentral() {
        val activity = logIn()
        // Each triple holds a service id, the button that opens the cancel or reject screen, and
        // the reason button pressed there.
        for ((id, screen, reason) in listOf(Triple(12, R.id.goToCancelBtn, R.id.cancelBtn2), Triple(13, R.id.goToRejectBtn, R.id.rejectBtn2))) {
            activity.pickingUp(id)
            activity.press(R.id.pickupDismiss)
            activity.press(screen)
            activity.press(reason)
            activity.at(R.id.mainFragment)
            // After cancelling or rejecting an accepted service, the taxi is not free, and the
            // next pickingUp presses free again.
            waitFor { (!activity.free()).takeIf { it } }
        }
        // Both cancel and reject are sent as serviceReject. Cancel carries reason 101 and reject
        // carries reason 23, in the order they were pressed.
        assertEquals(listOf(listOf(12, 101), listOf(13, 23)), server.requests<ServiceReject>("serviceReject")
            .map { listOf(it.service.id, it.reason) })

        activity.pickingUp(15)
        server.client.serviceCanceled(null, ServiceCanceledMessage.newBuilder().setServiceId(15).build()) {}
        // A cancellation from the central shows an alert, and the test waits until it is on
        // screen.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Confirming the dialog returns to the dashboard with the taxi free.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.at(R.id.mainFragment)
        waitFor { activity.free().takeIf { it } }
    }

    @Test
    fun theReportOfAnAppServiceSendsTheTaximeterWithTheChosenSupplements() {
        server.data.fleetSettings = server.data.fleetSettings.copy(allowForceFree = false)
        val activity = logIn()
        // Adding the isAppService flag to the shown-address flags makes the end of the trip open
        // the report screen.
        activity.pickingUp(14, addressShown.toBuilder().setIsAppService(true).build())
        activity.press(R.id.withClientBtn)
        activity.at(R.id.serviceOngoingFragment)
        activity.press(R.id.endServiceBtnOccupied)
        activity.at(R.id.serviceReportFragment)

        // The taximeter field takes text with the euro sign, as the report screen expects.
        activity.findViewById<EditText>(R.id.taximeterEditText).setText("10.00€")
        activity.press(R.id.callCheckBox)
        activity.press(R.id.baggageCheckBox)
        activity.press(R.id.reportButton)
        val report = last<ServiceTaxilinkReportReq>("serviceTaxilinkReport")
        // Rounding cost gives 1240, so the report carries the total in hundredths: the 10.00 on
        // the taximeter plus 2.40 for the call and baggage supplements of the test server's fleet.
        assertEquals(listOf(14, 1240), listOf(report.serviceId, Math.round(report.cost)))
        activity.at(R.id.mainFragment)
        // Sending the report returns to the dashboard, and the taxi becomes free.
        waitFor { activity.free().takeIf { it } }
    }
}
