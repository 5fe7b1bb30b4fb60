/*
 * Fragment where the driver reports the fare for the current assigned service and then returns to
 * a free state. onCreateView must create the binding and the view model before registering
 * observers and listeners, because those read the lateinit fields. Checkbox changes go to the view
 * model, and a taximeter observer enables the report button and recomputes the total. The report
 * button reads the assigned service from GlobalRepository and chooses a special-service RPC, a
 * TaxiLink-service RPC or an immediate free state. Both RPCs run on the IO dispatcher and call
 * sendFreeState only when the server reports success.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ServiceReportFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce

import timber.log.Timber

class ServiceReportFragment : Fragment() {

    companion object {
        fun newInstance() = ServiceReportFragment()
    }

    private lateinit var viewModel: ServiceReportViewModel

    private lateinit var binding: ServiceReportFragmentBinding

    /**
     * The fully qualified name picks the Global in the root package, not the imported utils
     * Global, and the RPC caller is read once when the fragment is constructed.
     */
    private val service = pt.torvalix.taxilinkdriver.Global.rpcServerCaller

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.service_report_fragment, container, false
        )

        viewModel = ViewModelProvider(this).get(ServiceReportViewModel::class.java)
        binding.viewModel = viewModel
        // Binding to the view lifecycle lets LiveData in the layout refresh and stop with the view
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
        setClickListeners()
        setCurrencyWatcher()
        return binding.root
    }

    private fun setCurrencyWatcher() {
        Global.configureCurrencyEditText(binding.taximeterEditText, requireContext(), requireActivity(), false)
    }

    private fun setClickListeners() {
        binding.reportButton.clickWithDebounce {
            // The assigned service is read at click time, so a null value means nothing is
            // assigned and the driver goes straight to free.
            when (val assignedService = GlobalRepository.getAssignedService().value) {
                null -> {
                    sendFreeState()
                }
                else -> {
                    // Special is tested before app, so a service with both flags is sent as a
                    // special report.
                    when {
                        assignedService.flags.isSpecialService -> {
                            specialServiceReport()
                        }
                        assignedService.flags.isAppService -> {
                            taxilinkServiceReport()
                        }
                        else -> {
                            sendFreeState()
                        }
                    }
                }
            }
        }


        binding.observationsEdit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                Global.hideKeyboard(requireActivity(), binding.observationsEdit)
            }
        }
    }

    private fun setObservers() {

        // The observer strips the euro suffix and acts only when the last character is a digit:
        // "12.50€" enables the button and recalculates the total, "0.00€" disables the button, and
        // an empty value changes nothing.
        viewModel._taximeterCost.observe(viewLifecycleOwner, { cost_vis ->
            val clear_cost = cost_vis.removeSuffix("€")
            if (clear_cost.isNotEmpty() && clear_cost[clear_cost.length - 1].isDigit()) {
                binding.reportButton.isEnabled = clear_cost != "0.00"
                viewModel.calculateTotal()
            }
        })
        binding.callCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setHasCall(isChecked)
        }

        binding.baggageCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setHasBaggage(isChecked)
        }

        binding.petCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setHasPets(isChecked)
        }
    }

    /**
     * Focused inputs lose their keyboard first, then the report is sent in the background.
     */
    private fun taxilinkServiceReport() {
        if (binding.taximeterEditText.hasFocus()) {
            Global.hideKeyboard(requireActivity(), binding.taximeterEditText)
        }
        if (binding.observationsEdit.hasFocus()) {
            Global.hideKeyboard(requireActivity(), binding.observationsEdit)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // If the assigned service was cleared in the meantime, the !! throws, and the
                // catch below only logs it, so nothing is sent.
                val assignedService = GlobalRepository.getAssignedService().value!!
                // A total of "12.50" becomes 1250.0 as a float.
                val requestBuilder = Services.ServiceTaxilinkReportReq.newBuilder()
                    .setServiceId(assignedService.id)
                    .setCost(viewModel.totalCost.value!!.toFloat() * 100) // convert € to cents
                    .setObservations(viewModel._observations.value)
                    .setPickup(assignedService.pickupAddress)
                    .setDestination(assignedService.destinationAddress)
                    .build()

                val res = service.serviceTaxilinkReport(requestBuilder)
                if (res.success) {
                    sendFreeState()
                }
                // A failed response is only logged, and the assigned service stays in place so the
                // driver can try again.
                Timber.i("res: $res")
            } catch (e: Exception) {
                Timber.i("error: $e")
            }

        }
    }

    /**
     * Builds the same request as the TaxiLink report but also sends the service entity, and does
     * not hide the keyboard first.
     */
    private fun specialServiceReport() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val assignedService = GlobalRepository.getAssignedService().value!!
                val requestBuilder = Services.ServiceSpecialReportReq.newBuilder()
                    .setServiceId(assignedService.id)
                    .setEntity(assignedService.entity)
                    .setCost(viewModel.totalCost.value!!.toFloat() * 100) // convert € to cents
                    .setObservations(viewModel._observations.value)
                    .setPickup(assignedService.pickupAddress)
                    .setDestination(assignedService.destinationAddress)
                    .build()

                val res = service.serviceSpecialReport(requestBuilder)
                if (res.success) {
                    sendFreeState()
                }
                Timber.i("res: $res")
            } catch (e: Exception) {
                Timber.i("error: $e")
            }

        }
    }

    /**
     * Deletes the assigned service and then calls taximeterChanged; both calls are skipped without
     * error when the fragment is detached or the application is not TaxiLinkDriverApplication.
     */
    private fun sendFreeState() {
        val mService = (activity?.application as? TaxiLinkDriverApplication)?.mService
        mService?.deleteAssignedService()
        (activity?.application as? TaxiLinkDriverApplication)?.mService?.taximeterChanged(false, true)
    }
}
