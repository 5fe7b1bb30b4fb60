/*
 * Builds the extras menu screen. Each item row in the data-bound layout gets a title, an icon and
 * a click handler, and most handlers move to another screen through the navigation graph. The
 * account row's behaviour is chosen once, from the active taxi's fleet settings. It opens a
 * central-services count dialog, the account screen, or a not-enabled warning. The services count
 * is fetched from the server on an IO coroutine between the shared loading start and stop calls,
 * and is shown in a dialog on the main thread, while logout is handed to the hosting activity.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.ExtrasFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository

import timber.log.Timber

class ExtrasFragment : Fragment() {
    /**
     * Read from Global once, when the fragment is constructed, and used only by getServiceInfo for
     * the day services count call.
     */
    val service: ServerInterfaceService = Global.rpcServerCaller

    companion object {
        fun newInstance() = ExtrasFragment()
    }

    /**
     * Both are assigned in onCreateView, so any click handler or helper reading them before the
     * view exists would throw.
     */
    private lateinit var viewModel: ExtrasViewModel
    private lateinit var binding: ExtrasFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.extras_fragment, container, false)

        // Scoped to this fragment, so the same ExtrasViewModel instance is returned while the
        // fragment lives, including across view recreation.
        viewModel = ViewModelProvider(this).get(ExtrasViewModel::class.java)
        binding.extrasViewModel = viewModel
        // Ties binding observation to the view lifecycle, so updates stop when the view is
        // destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.extrasViewModel = viewModel

        // Must run after viewModel is assigned, because the account row choice reads
        // viewModel.activeTaxi.
        setExtraItemsProperties()

        return binding.root
    }

    /**
     * Every action runs inside try/catch, so an exception thrown by a navigation call or dialog is
     * logged at debug level instead of crashing the menu.
     */
    private fun setItem(itemLayout: View, titleString: String, iconId: Int, onClick: () -> Unit) {
        itemLayout.findViewById<TextView>(R.id.item_title).text = titleString
        itemLayout.findViewById<ImageView>(R.id.item_start_icon).setImageResource(iconId)
        itemLayout.setOnClickListener {
            try {
                onClick()
            } catch (e: Exception) {
                Timber.d("Exception on extras menu item click $e")
            }
        }
    }

    private fun setExtraItemsProperties() {
        binding.extraConfiguration.let {
            setItem(it, "Configuração", R.drawable.ic_settings) {
                // The safe calls make the click a no-op when the fragment no longer has a view.
                view?.findNavController()?.navigate(R.id.action_extrasFragment_to_configurationFragment)
            }
        }

        binding.extraChangePin.let {
            setItem(it, "Mudar Pin", R.drawable.ic_pin) {
                view?.findNavController()?.navigate(R.id.action_extrasFragment_to_changePinFragment)
            }
        }

        binding.extraBilling.let {
            setItem(it, "Faturação", R.drawable.ic_assignment) {
                view?.findNavController()?.navigate(R.id.action_extrasFragment_to_billingFragment)
            }
        }

        // se estiver activo o menu de serviços de central usa este ouseja se serviceCount for verdade
        if (viewModel.activeTaxi.value?.fleet?.fleetSettings?.serviceCount == true) {
            binding.extraAccount.let {
                setItem(it, "Serviços de Central", R.drawable.ic_history) {
                    getServiceInfo()
                }
            }
        } else { // caso não esteja seviceCount activo no menu usa account ou não activo
            // Reached when serviceCount is false or null, including when activeTaxi has no value
            // yet. The choice is made only here and is not redone if activeTaxi changes later.
            if (viewModel.activeTaxi.value?.fleet?.fleetSettings?.account == true) {
                binding.extraAccount.let {
                    setItem(it, "Conta", R.drawable.ic_account) {
                        view?.findNavController()?.navigate(R.id.action_extrasFragment_to_accountFragment)
                    }
                }
            } else binding.extraAccount.let {
                setItem(it, "Conta", R.drawable.ic_account) {
                    serviceNotEnabled()
                }
            }
        }

        binding.extraCollect.let {
            setItem(it, "Receber", R.drawable.ic_payment_24) {
                view?.findNavController()?.navigate(R.id.action_extrasFragment_to_collectFragment)
            }
        }

        binding.extraLogout.let {
            setItem(it, "Sair da Aplicação", R.drawable.ic_power_settings) {
                onLogout()
            }
        }

        binding.extraDashboard.let {
            setItem(it, "Dashboard Veículo Elétrico", R.drawable.ic_electric_vehicle) {
                view?.findNavController()?.navigate(R.id.action_extrasFragment_to_dashboardFragment)
            }
        }
    }

    private fun getServiceInfo() {

        // Loading starts before the coroutine. Both the success path and the catch block stop it,
        // so the indicator is cleared either way.
        GlobalRepository.startLoading()
        // The request runs off the main thread; showServicesCount switches back to Main for the UI
        // work.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val info = service.dayServiceCount()
                val service = info.servicesCount
                showServicesCount(service)
            } catch (e: Exception) {
                // request failures are ignored
                GlobalRepository.stopLoading(true)
            }
        }
    }

    /**
     * A negative count selects the error text. For example, -1 shows central_services_error, while
     * 0 or 5 is formatted into central_services_text.
     */
    private suspend fun showServicesCount(services: Int) {
        withContext(Dispatchers.Main) {
            GlobalRepository.stopLoading()
            val text = when {
                services < 0 -> {
                    getString(R.string.central_services_error)
                }
                else -> {
                    getString(R.string.central_services_text, services)
                }
            }

            // Context is null if the fragment was detached before the response arrived. The dialog
            // is then skipped, but loading has already been stopped.
            context?.let {
                AlertDialog.Builder(it)
                    .setTitle(getString(R.string.central_services))
                    .setMessage(text)
                    .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    private fun serviceNotEnabled() {
        // Only reached from a row click, when the fragment is attached, so requireActivity has an
        // activity to return.
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.menu_not_activated))
            .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * If the host is not a MainActivity, the cast throws and setItem's handler logs it, so the app
     * does not exit.
     */
    private fun onLogout() {
        (activity as MainActivity).alertApplicationExit()
    }
}
