/*
 * Unit-level Robolectric tests of payment rules that need no server flow. The first inflates the
 * app payment layout with its generated binding and checks which buttons are enabled or shown for
 * each checkout state held in EComRepository. The second checks how currency text is turned into
 * numbers. The third feeds card results into SumupPaymentViewModel and reads the save calls sent
 * through FakeDispatchSocket. resetPayment clears the last request and the checkout state after
 * each test, because EComRepository is shared between tests.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper

import java.math.BigDecimal

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import pt.torvalix.taxilinkdriver.FakeDispatchSocket
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.AppPaymentFragmentBindingImpl
import pt.torvalix.taxilinkdriver.network.models.CallCenter
import pt.torvalix.taxilinkdriver.network.models.Fleet
import pt.torvalix.taxilinkdriver.network.models.FleetSettings
import pt.torvalix.taxilinkdriver.network.models.FleetSupplements
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.network.models.Taxibox
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment.AppPaymentViewModel
import pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.SumupPaymentViewModel
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.costToInt

@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {

    @After
    fun resetPayment() {
        EComRepository.resetLastRequest()
        EComRepository.setCheckoutState(-1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun appPaymentButtonsFollowTheCheckoutState() {
        // The layout is inflated under the app's theme, so the theme attributes its views use can
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TaxiLinkDriver)
        val binding = AppPaymentFragmentBindingImpl(null,
            LayoutInflater.from(context).inflate(R.layout.app_payment_fragment, null, false))
        // The binding is created without a fragment, and its view model reads the checkout state
        // from EComRepository.
        binding.viewModel = AppPaymentViewModel()
        // state: receive enabled, receive shown, paid in taxi enabled, cancel enabled
        val table = mapOf(
            -1 to listOf(true, true, true, false), 2 to listOf(false, true, false, true),
            3 to listOf(false, true, false, false), 4 to listOf(true, true, true, false),
            1 to listOf(false, false, false, false))
        for ((state, expected) in table) {
            EComRepository.setCheckoutState(state)
            // Idling lets any value the repository posts to the main thread land before the
            // binding reads it.
            shadowOf(Looper.getMainLooper()).idle()
            binding.invalidateAll()
            // invalidateAll plus executePendingBindings forces the views to rebind at once to the
            // new state, without waiting for a frame.
            binding.executePendingBindings()
            // For example, state 2 disables receive and paid in taxi but enables cancel, while
            // state 1 hides receive and disables every button. State 4 gives the same row as -1.
            assertEquals("state $state", expected, listOf(binding.receiveBtn.isEnabled,
                binding.receiveBtn.visibility == View.VISIBLE, binding.paidInTaxiBtn.isEnabled,
                binding.cancelCheckout.isEnabled))
        }
    }

    @Test
    fun amountsAreReadFromTheCurrencyText() {
        val viewModel = SumupPaymentViewModel()
        viewModel.value.value = "12.50€"
        assertEquals(BigDecimal("12.50"), viewModel.getTotalInBigDecimal())
        viewModel.value.value = "12."
        // "12." cannot be read as an amount, so the total falls back to 0.
        assertEquals(BigDecimal(0), viewModel.getTotalInBigDecimal())
        // MB WAY sends cents
        assertEquals(1250, "12.50€".costToInt())
    }

    @Test
    fun onlyAPaidCardPaymentIsSavedAndItsServiceRequestIdExpiresAfterHalfAnHour() {
        // Card saves go out as sumUpSavePayment calls on this socket, where nextCall reads them.
        val server = FakeDispatchSocket()
        UserRepository.setDriverId(1001)
        // The active taxi's fleet id 7 and the driver id 1001 are copied into each saved card
        // payment.
        UserRepository.setActiveTaxi(Taxi(1, "123", "Lisboa",
            Fleet(7, "Frota", CallCenter("127.0.0.1", 9), FleetSupplements(0f, 0f, 0f),
                FleetSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)),
            "Frota", Taxibox("BT", null, 0, false, true)))
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = SumupPaymentViewModel()
        viewModel.value.value = "12.50€"
        val answer = Intent().putExtra("smp-result-code", 1).putExtra("smp-message", "Transaction successful.")
            .putExtra("smp-tx-code", "TX1").putExtra("smp-receipt-sent", false)
        // Request 77 is the service the next card payment is saved against.
        EComRepository.setLastRequest(77)

        // Result code 2 marks the payment as failed. nextCall then returns null, because no save
        // call arrives within its wait of 300.
        viewModel.setResult(2, Intent(answer).putExtra("smp-result-code", 2))
        assertFalse(viewModel.resultSuccessful.value!!)
        assertNull(server.nextCall("sumUpSavePayment", 300))

        viewModel.setResult(1, answer)
        val saved = Ecom.CardSavePayment.parseFrom(server.nextCall("sumUpSavePayment")!!.argument)
        // A paid result with code 1 is saved with requestId 77, driver 1001, fleet 7, and the
        // answer's transaction code and amount text.
        assertEquals(listOf(77, 1001, 7, "TX1", "12.50€", 1),
            listOf(saved.requestId, saved.driver, saved.fleetId, saved.txCode, saved.value, saved.int32ResCode))

        // The private static timestamp of the last request is moved 31 minutes into the past,
        // which is beyond the 30-minute limit.
        EComRepository::class.java.getDeclaredField("lastRequestTimestamp").apply { isAccessible = true }
            .setLong(null, System.currentTimeMillis() - 31 * 60 * 1000L)
        viewModel.setResult(1, answer)
        // Once the request has expired, the same paid result is saved with requestId -1 instead of
        // 77.
        assertEquals(-1, Ecom.CardSavePayment.parseFrom(server.nextCall("sumUpSavePayment")!!.argument).requestId)
    }
}
