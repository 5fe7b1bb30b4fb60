/*
 * Decides where the driver app goes at startup. When the view is created, it sends a fixed version
 * string and the device id to the update endpoint on an IO coroutine. If an update exists, a
 * blocking dialog appears; otherwise startApp sends a logged-in user to the main screen, or looks
 * up the device's taxis and navigates to login when any exist and to auth when none do. Saved
 * brightness, volume and printer settings are then applied from the activity's preferences. Any
 * network failure shows a dialog whose retry restarts the whole sequence from the version check.
 */
package pt.torvalix.taxilinkdriver.screens.landing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.LandingFragmentBinding
import pt.torvalix.taxilinkdriver.network.TaxiLinkApi
import pt.torvalix.taxilinkdriver.network.models.CheckUpdateReq
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import timber.log.Timber
import kotlin.system.exitProcess

class LandingFragment : Fragment() {

    companion object {
        fun newInstance() =
            LandingFragment()
    }

    private lateinit var viewModel: LandingViewModel
    private lateinit var binding: LandingFragmentBinding

    /**
     * Both dialogs are kept in fields so onCreateView can tell whether one is still on screen.
     */
    private var networkDialog: AlertDialog? = null
    private var updateDialog: AlertDialog? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.landing_fragment, container, false)

        viewModel = ViewModelProvider(this).get(LandingViewModel::class.java)

        // onCreateView can run again on the same fragment instance, for example when its view is
        // recreated. Skipping the check while a dialog is showing keeps a second version check
        // from stacking another dialog on top.
        if (updateDialog?.isShowing == true || networkDialog?.isShowing == true) {
            Timber.d("updateDialog:${updateDialog?.isShowing} networkDialog:${networkDialog?.isShowing}")
        } else {
            checkVersionUpdate()
        }

        return binding.root
    }

    private fun checkVersionUpdate() {
        val deviceId = TaxiLinkUtils.getDeviceId((activity as MainActivity), this)
        // The version sent is the literal written here, not read from the installed package.
        val checkUpdateReq = CheckUpdateReq("1.6.9", deviceId)

        // The network calls run on IO. Each dialog or navigation step switches back to Main with
        // withContext, because those UI calls must run on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val checkUpdateRes = TaxiLinkApi.retrofitService.checkUpdateApp(checkUpdateReq)
                Timber.i("checkUpdateApp $checkUpdateRes")

                if (checkUpdateRes.has_update) {
                    withContext(Dispatchers.Main) {
                        showUpdateDialog(checkUpdateRes.need_update, checkUpdateRes.url)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        //No update available, start the app
                        startApp()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showErrorDialog()
                }
            }
        }
    }

    private fun startApp() {
        runInitialChecks()
    }

    /**
     * In the not-logged-in branch, the device lookup is launched asynchronously. loadAppSettings
     * therefore runs before that lookup returns in both branches.
     */
    private fun runInitialChecks() {
        //First check if the user is already logged in
        if (checkIfAlreadyLoggedIn()) {
            try {
                // Navigation errors are logged and swallowed, so the screen stays on landing
                // without crashing.
                view?.findNavController()?.navigate(R.id.action_landingFragment_to_mainFragment)
            } catch (e: Exception) {
                Timber.d("Exception on runInitial checks navigating to mainfrag from landing: $e")
            }
        } else {
            //not logged in, then check if the device id is registered
            checkIfDeviceIdIsRegistered()
        }

        //Load app preferences and load printers
        loadAppSettings()
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. When needUpdate is true, only the
     * update button exists, so the user cannot continue into the app. When it is false, a close
     * button is added that resumes startApp.
     */
    private fun showUpdateDialog(needUpdate: Boolean, url: String) {
        val builder = AlertDialog.Builder(requireContext())

        //set title for alert dialog
        builder.setTitle(getString(R.string.alert))

        builder.setCancelable(false)

        builder.setMessage("Existe uma nova atualização disponível, por favor atualize a APP.")

        //performing positive action
        builder.setPositiveButton("Fazer Update") { dialogInterface, which ->
            dialogInterface.dismiss()

            openStorePage(url) //Open google store update
            // After the store intent is sent, the task is removed and the process ends. The
            // current version does not keep running behind the store page.
            requireActivity().finishAndRemoveTask()
            exitProcess(0)
        }

        //performing negative action
        if (!needUpdate) {
            builder.setNegativeButton("Fechar") { dialogInterface, which ->
                dialogInterface.dismiss()
                startApp()
            }
        }

        val alertDialog: AlertDialog = builder.show()
        updateDialog = alertDialog
    }

    private fun openStorePage(url: String) {
        var storeUrl = url
        // An empty url from the server falls back to the fixed store listing.
        if (url == "") {
            storeUrl = "https://play.google.com/store/apps/details?id=pt.torvalix.taxilinkdriver&hl=pt&gl=PT"
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(storeUrl)
        }
        startActivity(intent)
    }

    private fun checkIfDeviceIdIsRegistered() {
        val deviceId = TaxiLinkUtils.getDeviceId((activity as MainActivity), this)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                Timber.i("Trying to get taxis for device id: $deviceId")

                val result = TaxiLinkApi.retrofitService.getTaxisForDeviceId(deviceId)
                Timber.i("Resultsss: $result")

                // The result is stored before the emptiness check, so an empty list also replaces
                // whatever taxis were stored.
                UserRepository.setTaxis(result, true)

                if (result.isNotEmpty()) {
                    // Both handlers are suspend functions called from this IO coroutine. They
                    // switch to Main themselves before navigating.
                    onDeviceIdRegisteredSuccess(result)
                } else {
                    onDeviceIdRegisteredFailure()
                }

            } catch (e: Exception) {
                Timber.i("Error loading device id $e")
                withContext(Dispatchers.Main) {
                    showErrorDialog()
                }
            }
        }
    }

    /**
     * Only non-empty lists arrive here. With three taxis, the else-if branch calls itself with
     * just the first one. The size-1 branch then makes that taxi active and navigates to login, so
     * the other taxis are never chosen on this screen.
     */
    private suspend fun onDeviceIdRegisteredSuccess(resultList: List<Taxi>) {
        Timber.i("Taxi fresquinho, $resultList")
        if (resultList.size == 1) { //The device only has one taxi
            val taxi = resultList[0]
            UserRepository.setActiveTaxi(taxi, true)

            //Navigate to the Login screen
            try {
                // The try surrounds the withContext block, so an exception thrown by navigate on
                // Main is caught and logged here.
                withContext(Dispatchers.Main) {
                    view?.findNavController()?.navigate(R.id.action_landingFragment_to_loginFragment)
                }
            } catch (e: Exception) {
                Timber.d("Exception nav from landing to login: $e")
            }
        } else if (resultList.size > 1) {
            //The device has more than 1 taxi, connect with the first one
            onDeviceIdRegisteredSuccess(listOf(resultList[0]))
        }
    }

    private suspend fun onDeviceIdRegisteredFailure() {
        try {
            withContext(Dispatchers.Main) {
                view?.findNavController()?.navigate(R.id.action_landingFragment_to_authFragment)
            }
        } catch (e: Exception) {
            Timber.i("Exception $e")
        }
    }

    private fun checkIfAlreadyLoggedIn(): Boolean {
        // Reads the current value of UserRepository.isLoggedIn. The non-null assertion means that
        // value must already be set before this screen runs its checks.
        return UserRepository.isLoggedIn.value!!
    }

    private fun loadAppSettings() {
        // getPreferences uses the preferences file belonging to this activity, so values saved
        // from other activities are not seen.
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)

        loadBrightness(sharedPref)
        loadVolume(sharedPref)
        loadConnectedPrinter(sharedPref)
    }

    private fun loadBrightness(sharedPref: SharedPreferences) {
        val autoBrightness = sharedPref.getBoolean(getString(R.string.app_auto_brightness), false)

        if (autoBrightness) {
            Global.setAppBrightness(requireActivity(), -1f)
        } else {
            // With no saved value, the default is the current system brightness, so nothing
            // changes until the user stores a level.
            val brightness = sharedPref.getInt(getString(R.string.app_brightness), Global.getSystemBrightness(requireContext()))
            Global.setAppBrightness(requireActivity(), brightness)
        }
    }

    private fun loadVolume(sharedPref: SharedPreferences) {
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // As with brightness, a missing saved volume falls back to the current system volume.
        val volume = sharedPref.getInt(getString(R.string.app_volume), Global.getSystemVolume(audioManager))
        Global.setAppVolume(audioManager, volume)
    }

    private fun loadConnectedPrinter(sharedPref: SharedPreferences) {
        // Missing keys leave empty strings in BluetoothHelper, and the elvis operator also turns a
        // null result into an empty string.
        BluetoothHelper.savedPrinterMacAddress = sharedPref.getString(getString(R.string.saved_printer_mac_address), "") ?: ""
        BluetoothHelper.savedPrinterType = sharedPref.getString(getString(R.string.saved_printer_type), "") ?: ""
    }

    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())

        //set title for alert dialog
        builder.setTitle(getString(R.string.warning))

        builder.setCancelable(false)

        builder.setMessage(getString(R.string.app_auth_error))

        //performing positive action
        builder.setPositiveButton(getString(R.string.try_again)) { dialogInterface, which ->
            dialogInterface.dismiss()
            // Retry restarts from the version check, not from the step that failed. A failed
            // device lookup therefore repeats the update check first.
            checkVersionUpdate()
        }

        //performing negative action
        builder.setNegativeButton(getString(R.string.exit)) { dialogInterface, which ->
            dialogInterface.dismiss()
            (activity as MainActivity).appExit()
        }

        val alertDialog: AlertDialog = builder.show()
        // Stored so that onCreateView skips a new check while this dialog is open.
        networkDialog = alertDialog
    }

}
