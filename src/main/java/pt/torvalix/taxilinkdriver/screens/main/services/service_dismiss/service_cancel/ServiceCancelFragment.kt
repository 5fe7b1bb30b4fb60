/*
 * Shows the cancel-service screen, where each of four buttons cancels the currently assigned
 * service with its own fixed reason id and a fifth button goes back. The view model is obtained
 * but never read. A cancel press reads the service id from GlobalRepository and passes it to the
 * application's service object, which sends the request.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_dismiss.service_cancel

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
import pt.torvalix.taxilinkdriver.databinding.ServiceCancelFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce

class ServiceCancelFragment : Fragment() {

    companion object {
        fun newInstance() = ServiceCancelFragment()
    }

    private lateinit var viewModel: ServiceCancelViewModel
    private lateinit var binding: ServiceCancelFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.service_cancel_fragment, container, false)
        viewModel = ViewModelProvider(this).get(ServiceCancelViewModel::class.java)

        // Binds data-binding observers to the view's lifecycle, so they stop when the view is
        // destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        addButtonListeners()

        return binding.root
    }

    /**
     * Button-to-reason mapping is cancelBtn1 to 20, cancelBtn2 to 101, cancelBtn3 to 103 and
     * cancelBtn4 to 102.
     */
    private fun addButtonListeners() {

        binding.cancelBackBtn.clickWithDebounce {
            view?.findNavController()?.popBackStack()
        }

        binding.cancelBtn1.clickWithDebounce {
            cancelService(20)
        }

        binding.cancelBtn2.clickWithDebounce {
            cancelService(101)
        }

        binding.cancelBtn3.clickWithDebounce {
            cancelService(103)
        }

        binding.cancelBtn4.clickWithDebounce {
            cancelService(102)
        }

    }

    private fun cancelService(reasonId: Int) {
        // Runs before the service id check, so the last request is reset even when no service is
        // assigned and nothing gets sent.
        EComRepository.resetLastRequest()

        // With no assigned service, or one with a null id, the press does nothing.
        val serviceId = GlobalRepository.assignedService.value?.id ?: return

        // The as? cast gives null when the fragment is detached or the application is another
        // type; that null, or a null mService, skips the cancel call without an error.
        val application = (activity?.application) as? TaxiLinkDriverApplication
        application?.mService?.cancelService(serviceId, reasonId)
    }

}
