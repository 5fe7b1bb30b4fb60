/*
 * Shows the authentication screen, whose login and register buttons lead to the code and register
 * screens. A device check reads the Android ID and loads the taxis registered for it on an IO
 * coroutine, then stores them in UserRepository. When exactly one taxi comes back, it becomes the
 * active taxi and the screen moves to login. GlobalRepository's loading state brackets that
 * request.
 */
package pt.torvalix.taxilinkdriver.screens.auth

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.AuthFragmentBinding
import pt.torvalix.taxilinkdriver.network.TaxiLinkApi
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class AuthFragment : Fragment() {


    private lateinit var binding: AuthFragmentBinding
    private lateinit var viewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment, container, false)
        // Scoped to this fragment, so the same AuthViewModel instance survives its configuration
        // changes.
        viewModel = ViewModelProvider(this).get(AuthViewModel::class.java)

        addButtonListeners()
        return binding.root
    }

    private fun checkIfDeviceIdIsRegistered() {
        val deviceId = getDeviceId()

        // Loading is stopped on both the success and the exception paths, so the indicator never
        // stays up after a failed request.
        GlobalRepository.startLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                Timber.i("Trying to get taxis for device id")
                val resultList =
                    TaxiLinkApi.retrofitService.getTaxisForDeviceId(deviceId = deviceId)
                // Posted, not assigned, because this runs on an IO thread. An empty result is
                // stored too and replaces any earlier list.
                UserRepository.setTaxis(resultList, true)

                if (resultList.isNotEmpty()) {
                    onDeviceIdRegisteredSuccess(resultList)
                } else {
                    onDeviceIdRegisteredFailure()
                }
                GlobalRepository.stopLoading(true)
            } catch (e: Exception) {
                Timber.i("Error loading device id " + e)
                onDeviceIdRegisteredFailure()
                GlobalRepository.stopLoading(true)
            }
        }
    }

    private fun getDeviceId(): String {
        val deviceId = Settings.Secure.getString(context?.getContentResolver(), Settings.Secure.ANDROID_ID);

        Timber.i("Got device_id: " + deviceId)
        return deviceId
    }

    private fun addButtonListeners() {
        binding.loginButton.setOnClickListener { view: View ->
            view.findNavController().navigate(R.id.action_authFragment_to_codeFragment)
        }
        binding.registerButton.setOnClickListener { view: View ->
            view.findNavController().navigate(R.id.action_authFragment_to_registerFragment)
        }
    }

    internal fun onDeviceIdRegisteredSuccess(resultList: List<Taxi>) {
        // Only a single match is chosen automatically: [A] makes A active and navigates, while [A,
        // B] leaves the active taxi unchanged and stays here.
        if (resultList.size == 1) {
            UserRepository.setActiveTaxi(resultList[0], true)
            // If the fragment's view no longer exists, view is null and the navigation is skipped.
            view?.findNavController()?.navigate(R.id.action_authFragment_to_loginFragment)
        }
    }

    internal fun onDeviceIdRegisteredFailure() {
        Timber.i("No taxis for deviceId")
    }

    companion object {
        fun newInstance() = AuthFragment()
    }
}
