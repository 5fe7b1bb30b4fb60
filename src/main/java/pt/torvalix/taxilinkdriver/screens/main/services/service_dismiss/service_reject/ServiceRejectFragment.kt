/*
 * Lets the driver reject the assigned service with one of three buttons, each sending a fixed
 * reason code. A press clears EComRepository's last request, reads the assigned service id from
 * GlobalRepository and passes id and code to the application's service to cancel it. The back
 * button only pops the navigation stack and sends nothing.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_dismiss.service_reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ServiceRejectFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce

class ServiceRejectFragment : Fragment() {
    private lateinit var binding: ServiceRejectFragmentBinding
    private lateinit var viewModel: ServiceRejectViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[ServiceRejectViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater, R.layout.service_reject_fragment,
            container, false
        )
        // Ties bound LiveData updates to the view's lifecycle, so the layout stops observing once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setBindings()
        return binding.root
    }

    private fun setBindings() {
        // The safe calls make a press after the view is gone do nothing instead of throwing.
        binding.rejectBackBtn.clickWithDebounce { view?.findNavController()?.popBackStack() }

        // Cancel reason codes sent to the server
        binding.rejectBtn1.clickWithDebounce {
            rejectService(200)
        }
        binding.rejectBtn2.clickWithDebounce {
            rejectService(23)
        }
        binding.rejectBtn3.clickWithDebounce {
            rejectService(21)
        }
    }

    /**
     * Runs straight from the button handler, sends the cancel and does not navigate away itself.
     */
    private fun rejectService(reasonId: Int) {
        // Runs before the id check, so the last request is cleared even when no service is
        // assigned and nothing is sent.
        EComRepository.resetLastRequest()
        // Returns without sending if there is no assigned service or it has no id; the cancel is
        // also silently skipped if the fragment is detached or the application's service is null.
        val id = GlobalRepository.assignedService.value?.id ?: return

        (activity?.application as? TaxiLinkDriverApplication)?.mService?.cancelService(
            id, reasonId
        )
    }

    companion object {
        fun newInstance() = ServiceRejectFragment()
    }
}
