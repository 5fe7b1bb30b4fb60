/*
 * Lets the driver enter an amount, start a SumUp card checkout, and hand the outcome to
 * SumupPaymentViewModel. onCreateView inflates the data-bound layout, gets the view model, and
 * wires the observers and click handlers. The ask-for-payment button builds a SumUpPayment from
 * the active taxi, the affiliate key and the view model's amount. It then marks the view model as
 * waiting and launches checkout with request code 989. onActivityResult passes back only results
 * for that code, and setResult then clears the waiting state.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.sumup.merchant.api.SumUpAPI
import com.sumup.merchant.api.SumUpPayment
import java.util.UUID
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.SumupPaymentFragmentBinding
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import timber.log.Timber

class SumupPaymentFragment : Fragment() {

    companion object {
        fun newInstance() = SumupPaymentFragment()
    }

    private lateinit var viewModel: SumupPaymentViewModel
    private lateinit var binding: SumupPaymentFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.sumup_payment_fragment, container, false
        )

        // The view model is scoped to this fragment, so the entered amount and result flags
        // outlive the view while the fragment lives.
        viewModel = ViewModelProvider(this).get(SumupPaymentViewModel::class.java)

        binding.viewModel = viewModel
        // With the view lifecycle owner, LiveData in the layout updates the view and stops
        // updating it once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        
        Global.configureCurrencyEditText(binding.sumupValue, requireContext(), requireActivity())

        // Observers and click handlers use viewModel and binding, so they must be set up only
        // after both are assigned above.
        setObservers()
        setBindings()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Global.hideKeyboard(requireActivity(), binding.sumupValue)
    }

    override fun onDestroy() {
        super.onDestroy()
        Global.hideKeyboard(requireActivity(), binding.sumupValue)
    }

    private fun setBindings() {
        TaxiLinkUtils.clickWithDebounce(binding.sumupAskForPaymentBtn) {

            // For the taxi whose devId is 20018999 the title is only the fleet name; for any other
            // taxi it is the fleet name plus the license. With no active taxi, toString turns each
            // part into "null". If the cast throws, the catch builds the fleet-plus-license form
            // from the uncast value.
            val description = try {
                val taxi = UserRepository.activeTaxi.value as Taxi?

                if (taxi?.devId == 20018999) {
                    taxi?.displayFleetName.toString()

                } else {
                    "${taxi?.displayFleetName.toString()} " +
                            taxi?.license.toString()
                }

            } catch (e: Exception) {
                val taxi = UserRepository.activeTaxi.value

                "${taxi?.displayFleetName.toString()} " +
                        taxi?.license.toString()
            }

            Global.hideKeyboard(requireActivity(), binding.sumupValue)
            // Waiting is set before checkout starts. It is cleared only by setResult, called
            // either in the catch below or from onActivityResult.
            viewModel.setIsWaitingResult(true)

            val affiliateKey = EComRepository.affiliateKey.value as String?
            val totalInBigDecimal = viewModel.getTotalInBigDecimal()

            // Each tap creates a new random UUID, so every checkout gets its own foreign
            // transaction id.
            val payment = SumUpPayment.builder()
                .affiliateKey(affiliateKey)
                .total(totalInBigDecimal)
                .currency(SumUpPayment.Currency.EUR)
                .title(description)                         // fleet name and license
                .foreignTransactionId(UUID.randomUUID()
                    .toString())                            // unique id
                .build()

            // Only whether the affiliate key is present is logged, never the key itself.
            Timber.d("Params key ${if (affiliateKey.isNullOrEmpty()) "missing" else "set"}")

            try {
                // The request code here must match the check in onActivityResult, or the result
                // never reaches the view model.
                SumUpAPI.checkout(
                    activity,
                    payment,
                    989
                )
            } catch (e: Exception) {
                Timber.d("Error launching")
                // Recording 999 ends the waiting state, and because it is not 1 the attempt shows
                // as unsuccessful.
                viewModel.setResult(999)
            }
        }

        TaxiLinkUtils.clickWithDebounce(binding.tryAgainBtn) {
            // Returns the amount and flags to their defaults so the layout shows the entry form
            // again.
            viewModel.resetSumUpPayment()
        }

        TaxiLinkUtils.clickWithDebounce(binding.buttonHistory) {
            view?.findNavController()?.navigate(SumupPaymentFragmentDirections.actionSumupPaymentFragmentToSumUpHistoryFragment())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Timber.i("activity result outside $requestCode, $resultCode, $data")

        // Results for other request codes are only logged. The data Intent is passed on so that a
        // successful payment can be saved.
        if(requestCode == 989) {
            viewModel.setResult(resultCode, data)
        Timber.i("activity result inside $requestCode, $resultCode, $data")

        }
    }

    fun setObservers() {
        // Reads each change of the entered text with a trailing € removed, the same way
        // getTotalInBigDecimal reads it.
        viewModel.value.observe(viewLifecycleOwner, Observer { newText ->

            val cleanText = newText.removeSuffix("€")

            if (cleanText.isNotEmpty() && !cleanText[cleanText.length - 1].isDigit()) {
                return@Observer
            }
        })
    }
}
