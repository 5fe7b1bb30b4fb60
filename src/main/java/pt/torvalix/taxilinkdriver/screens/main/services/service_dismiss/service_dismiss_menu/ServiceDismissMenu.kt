/*
 * Shows the menu for dismissing an assigned service, which sends the driver either to the cancel
 * screen or to the reject screen, or back. Navigation uses the generated-style actions in
 * ServiceDismissMenuDirections, and this fragment keeps no data of its own. The view model is
 * fetched in onCreateView, but no click handler reads it.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_dismiss.service_dismiss_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.ServiceDismissMenuFragmentBinding
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce

class ServiceDismissMenu : Fragment() {

    companion object {
        fun newInstance() = ServiceDismissMenu()
    }

    private lateinit var viewModel: ServiceDismissMenuViewModel
    private lateinit var binding: ServiceDismissMenuFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.service_dismiss_menu_fragment, container, false)
        viewModel = ViewModelProvider(this).get(ServiceDismissMenuViewModel::class.java)

        // Ties bound views to the view lifecycle, not the fragment's, so updates stop once the
        // view is gone.
        binding.lifecycleOwner = viewLifecycleOwner

        setClickListeners()

        return binding.root
    }

    /**
     * Every handler uses view?.findNavController(), so a click arriving after the view is
     * destroyed does nothing instead of throwing.
     */
    private fun setClickListeners() {

        binding.goToCancelBtn.clickWithDebounce {
            // Navigates with the action id, so the nav graph must declare that action from this
            // destination or navigate throws.
            val action  = ServiceDismissMenuDirections.actionServiceDismissMenuToServiceCancelFragment()
            view?.findNavController()?.navigate(action)
        }

        binding.goToRejectBtn.clickWithDebounce {
            val action  = ServiceDismissMenuDirections.actionServiceDismissMenuToServiceRejectFragment()
            view?.findNavController()?.navigate(action)
        }

        binding.backBtn.clickWithDebounce {
            view?.findNavController()?.popBackStack()
        }

    }

}
