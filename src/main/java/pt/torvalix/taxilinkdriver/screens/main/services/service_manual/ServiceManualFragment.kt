/*
 * Shows a street fare in progress: a chronometer counting from Global.manualBusyDate, a button
 * asking the application's service to set the taxi FREE, and a button opening a navigation app.
 * The binding is inflated first so the view model can be set on it before the listeners and
 * chronometer use it. Two observers run for the view's lifetime: one refreshes the layout when the
 * taximeter flag changes, the other returns to the main screen once the taxi has been BUSY and
 * then leaves that state.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ServiceManualFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce

class ServiceManualFragment : Fragment() {
    private lateinit var binding: ServiceManualFragmentBinding
    private lateinit var viewModel: ServiceManualViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.service_manual_fragment,
            container, false
        )
        viewModel = ViewModelProvider(this)[ServiceManualViewModel::class.java]
        // Lets layout expressions call the view model, such as endServiceBtnVisibility.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Clears the last request each time this screen's view is created.
        EComRepository.resetLastRequest()
        setClickListeners()
        initChronometer()
        return binding.root
    }

    private fun setClickListeners() {
        viewModel.taximeterOn.observe(viewLifecycleOwner) {
            // Re-evaluates every binding expression, because values computed by plain functions
            // from taximeterOn.value are not observed by the binding on their own.
            binding.invalidateAll()
        }
        // Once the taxi's confirmed state leaves BUSY (the driver or the meter box freed it), the street fare is over;
        // the screen may open before the server confirms BUSY.
        var busy = false
        // The flag is local to this view, so a new view starts at false. Example: FREE, then BUSY,
        // then FREE: the first FREE is ignored, BUSY sets the flag, and the later FREE navigates
        // to the main screen.
        TaxiState.state.observe(viewLifecycleOwner) { state ->
            if (state == TaxiAndDriver.TaxiStatusType.BUSY) busy = true
            else if (busy) findNavController().navigate(ServiceManualFragmentDirections.actionServiceManualFragmentToMainFragment())
        }

        // Only requests FREE; leaving the screen is left to the state observer above.
        binding.freeBtn.clickWithDebounce {
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.setTaxiState(
                TaxiAndDriver.TaxiStatusType.FREE
            )
        }

        binding.navigateBtn.clickWithDebounce {
            Global.openNavApp(requireContext())
        }
    }

    /**
     * Counts elapsed time from the stored manual busy date, shown as an occupied timer.
     */
    private fun initChronometer() {
        Global.initChronometer(
            Global.manualBusyDate,
            Global.ChronometerType.OCCUPIED, binding.occupiedChronometer
        )
    }

    companion object {
        fun newInstance() = ServiceManualFragment()
    }
}
