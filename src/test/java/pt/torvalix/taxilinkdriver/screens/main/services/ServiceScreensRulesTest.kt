/*
 * Checks two view model rules without a server by installing an active taxi directly in
 * UserRepository. One rule is the report total computed from the taximeter and the chosen fleet
 * supplements. The other is whether a manual fare's end button shows while the taximeter runs,
 * depending on the fleet's allowForceFree. TaxiState changes are posted, so the main looper is
 * idled before each visibility is read.
 */
package pt.torvalix.taxilinkdriver.screens.main.services

import android.os.Looper
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import pt.torvalix.taxilinkdriver.network.models.CallCenter
import pt.torvalix.taxilinkdriver.network.models.Fleet
import pt.torvalix.taxilinkdriver.network.models.FleetSettings
import pt.torvalix.taxilinkdriver.network.models.FleetSupplements
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.network.models.Taxibox
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.screens.main.services.service_manual.ServiceManualViewModel
import pt.torvalix.taxilinkdriver.screens.main.services.service_report.ServiceReportViewModel

@RunWith(RobolectricTestRunner::class)
class ServiceScreensRulesTest {

    /**
     * Builds the smallest Taxi these rules need: every fleet setting is null except
     * allowForceFree, the twelfth argument, and the supplements default to zero.
     */
    private fun activeTaxi(allowForceFree: Boolean, supplements: FleetSupplements = FleetSupplements(0f, 0f, 0f)) {
        val settings = FleetSettings(null, null, null, null, null, null, null, null, null, null, null, allowForceFree, null, null, null)
        UserRepository.setActiveTaxi(Taxi(1, "123", "Lisboa", Fleet(1, "Frota", CallCenter("127.0.0.1", 9), supplements, settings),
            "Frota", Taxibox("BT", null, 0, false, false)))
    }

    @Test
    fun reportTotalIsTaximeterPlusTheChosenFleetSupplements() {
        activeTaxi(false, FleetSupplements(1.5f, 2f, 2.5f))
        val viewModel = ServiceReportViewModel()
        // The underscore-prefixed backing field is written directly, as the report screen's input
        // would set it.
        viewModel._taximeterCost.value = "10.00€"

        viewModel.setHasCall(true)
        viewModel.setHasPets(true)
        // Worked example: call 1.5 and pets 2.5 added to the taximeter's 10 give 14.
        assertEquals(14f, viewModel.totalCost.value!!, 0.001f)
        viewModel.setHasCall(false)
        viewModel.setHasBaggage(true)
        // With call off, pets 2.5 and baggage 2 added to 10 give 14.5. The two sums pin down which
        // supplement each flag adds.
        assertEquals(14.5f, viewModel.totalCost.value!!, 0.001f)
    }

    @Test
    fun manualFareCannotBeEndedWhileTheTaximeterRunsUnlessTheFleetAllowsForcedFree() {
        activeTaxi(allowForceFree = false)
        val viewModel = ServiceManualViewModel()
        TaxiState.setTaximeterOn(true)
        // The main looper is idled so that the posted taximeter state reaches the view model
        // before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The button stays INVISIBLE rather than GONE, so the layout keeps its space.
        assertEquals(View.INVISIBLE, viewModel.endServiceBtnVisibility())
        TaxiState.setTaximeterOn(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, viewModel.endServiceBtnVisibility())

        activeTaxi(allowForceFree = true)
        TaxiState.setTaximeterOn(true)
        shadowOf(Looper.getMainLooper()).idle()
        // A new view model is built after the active taxi changes, and with allowForceFree set it
        // shows the button even while the taximeter runs.
        assertEquals(View.VISIBLE, ServiceManualViewModel().endServiceBtnVisibility())
    }
}
