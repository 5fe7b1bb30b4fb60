/*
 * Drives the driver's home screen: it binds MainViewModel to the main layout and mirrors the taxi
 * state onto the free and stand switches, each of which has a normal and a zone variant. It
 * navigates away when the state becomes PICKUP, BUSY or LOGGED_OUT. Button taps never flip the
 * switches directly; they ask the application's mService for a new state, and the change comes
 * back through viewModel.taxiState, whose observer calls manageState. The canNavigate flag is
 * shared: onPause and goToManualBusy clear it, onResume sets it, and the PICKUP and BUSY branches
 * check it before navigating. onCreateView must assign binding and viewModel before calling the
 * listener and tracking helpers, because all of them read these lateinit fields.
 */
package pt.torvalix.taxilinkdriver.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.MainFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.BUSY
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.FREE
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.LOGGED_OUT
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PARKED
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PAUSE
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PICKUP
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global.ChronometerType
import pt.torvalix.taxilinkdriver.utils.Global.initChronometer
import pt.torvalix.taxilinkdriver.utils.Global.setManualBusyDate
import pt.torvalix.taxilinkdriver.utils.ServiceStates
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import timber.log.Timber

class MainFragment : Fragment() {

    companion object {
        fun newInstance() = MainFragment()
    }

    private lateinit var binding: MainFragmentBinding
    private lateinit var viewModel: MainViewModel

    /**
     * Read once when the fragment is constructed; here it is used only for the giveUpStopPlace
     * calls in initSecondaryActionBar.
     */
    val service = Global.rpcServerCaller

    private val args: MainFragmentArgs by navArgs()
    /**
     * When false, manageState skips the PICKUP and BUSY navigation, so a state update that arrives
     * while the fragment is paused, or right after a manual busy, opens no second screen.
     */
    private var canNavigate = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.main_fragment,
            container,
            false
        )
        // Get a reference to the ViewModel associated with this fragment.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.mainViewModel = viewModel
        // Bound to the view lifecycle rather than the fragment, so layout bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner


        // ActionBar
        GlobalRepository.showActionBar()
        GlobalRepository.showTabBar()
        GlobalRepository.hideBackBtn()
//      Start listener
        startStateListener(fromLoginFragment = try {
            // If the navigation arguments cannot be read, the exception is caught and the screen
            // behaves as if it was not opened from login.
            args.fromLoginFragment
        } catch (e: Exception) {
            false
        })
        // Called after startStateListener and before the button setup; each helper registers its
        // own observers or click handlers on the binding.
        startStopTracking()
        initSecondaryActionBar()
        addButtonListeners()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Blocks state-driven navigation while another screen or the background has focus.
        canNavigate = false
    }

    override fun onResume() {
        super.onResume()
        // Re-enables navigation, which also undoes the block set by goToManualBusy when the user
        // comes back to this screen.
        canNavigate = true
    }

    private fun addButtonListeners() {

        // A 1500 ms debounce keeps repeated taps from sending several requests. The tap toggles
        // the state: in PAUSE it requests FREE, and in any other state, FREE included, it requests
        // PAUSE.
        binding.freeStateBtn.clickWithDebounce(1500L) {
            Timber.i("click free, current: ${viewModel.taxiState.value}")
            if (viewModel.taxiState.value == PAUSE) {
                switchToFree()
            } else {
                switchToPause()
            }
        }
        binding.standStateBtn.clickWithDebounce(1500L) {
            Timber.i("click parked, current: ${viewModel.taxiState.value}")

                // At a stand, a short pause also counts as "off". For example, with shortPause
                // true and state FREE, the tap requests FREE rather than PAUSE.
                if (viewModel.taxiState.value == PAUSE || viewModel.shortPause.value == true) { // current switch off = pause
                    switchToFree() // go free
                } else {
                    switchToPause() // else pause
                }
        }

        binding.availableStopEnterBtn.clickWithDebounce {
            // Expects currentStop to hold a stop; a null value makes the !! below throw. The zone
            // variant below catches and logs that exception.
            val currentStopT = viewModel.currentStop
            Timber.i("Clicked to ENTER the stand ${currentStopT.value?.name}")
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.setStopStatus(currentStopT.value!!.id)
        }

        binding.availableStopEnterBtnZone.btnLayout.clickWithDebounce {
            try {
                val currentStopT = viewModel.currentStop
                Timber.i("Clicked to ENTER the stand ${currentStopT.value?.name}")
                (activity?.application as? TaxiLinkDriverApplication)?.mService?.setStopStatus(currentStopT.value!!.id)
            } catch (e: Exception) {
                Timber.d("Exception $e")
            }
        }

        // Main status btn (for zone)
        binding.zoneStateBtn.clickWithDebounce {
            Timber.i("STATE DEBUG clicked state button, current: ${viewModel.taxiState.value}")
            // Expects inStop to be non-null. Inside a stop the toggle also treats shortPause as
            // off; outside a stop only PAUSE counts.
            if (viewModel.inStop.value!!) {
                if (viewModel.taxiState.value == PAUSE || viewModel.shortPause.value == true) { // current switch off = pause
                    switchToFree() // go free
                } else {
                    switchToPause() // else pause
                }
            } else {
                if (viewModel.taxiState.value == PAUSE) { // current switch off = pause
                    switchToFree() // go free
                } else {
                    switchToPause() // else pause
                }
            }
        }

        binding.zoneDetailBtn.clickWithDebounce {
            try {
                // navigate throws when the current destination has no such action, for example
                // when that screen is already shown; the exception is only logged.
                val action = MainFragmentDirections.actionMainFragmentToZoneDetailFragment()
                view?.let { it.findNavController().navigate(action) }
            } catch (e: Exception) {
                Timber.i("Exception on trying to go to Zone detail, probably already there. $e")
            }
        }

        binding.profile.clickWithDebounce {
            // Passes whether the order layout is visible, so the view model can decide how to
            // toggle the profile menu.
            viewModel.toggleSProfileMenu(binding.orderLayout.visibility == View.VISIBLE)
        }

        binding.logout.btnLayout.clickWithDebounce {
            viewModel.hideProfileMenu()
            onLogoutClicked()
        }
    }

    private fun onLogoutClicked() {
        (activity as MainActivity).onLogout()
    }

    private fun startStateListener(fromLoginFragment: Boolean = false) {
        viewModel.taxiState.observe(viewLifecycleOwner) { type ->
            Timber.d("TaxiState observed: $type")
            // Shadows the lambda parameter so the value from the service can replace it.
            var type = type
            // After login the service's own state is preferred whenever it differs. For example,
            // LiveData emits FREE while mService reports PAUSE, so manageState(PAUSE) runs. If the
            // service is unavailable, the observed value is kept.
            if (fromLoginFragment) { // First get from the service
                val state = (activity?.application as? TaxiLinkDriverApplication)?.mService?.taxiState
                Timber.d("TaxiState Get: $state")
                type = if (state != null && type != state) state else type
            }
            manageState(type)
        }
        viewModel.shortPause.observe(viewLifecycleOwner) {
            Timber.d("STATE DEBUG short pause: $it")
            // A checked stand switch means "not on short pause", so both stand switches show the
            // inverse of shortPause.
            binding.standSwitch.isChecked = !it
            binding.zoneStandSwitch.isChecked = !it
        }
        viewModel.zoneQueueData.observe(viewLifecycleOwner) { value ->
            Timber.d("Received queue data $value ${value.zoneQueueCount}")
            for (taxiStatus in value.zoneQueueList) {
                Timber.d("Received queue data ${taxiStatus.licence}")
                // Licences are compared as strings. Each matching queue entry is passed to
                // setMyTaxiZoneInfo, so if several match, the last one in the list remains.
                if (taxiStatus.licence.toString() == UserRepository.activeTaxi.value?.license) {
                    viewModel.setMyTaxiZoneInfo(taxiStatus)
                }
            }
        }
    }

    /**
     * FREE and PARKED only check their own pair of switches and leave the other pair as it is;
     * only PAUSE unchecks all four switches.
     */
    private fun manageState(state: TaxiStatusType) {
        Timber.d("STATE DEBUG new manageState, $state")
        when (state) {
            FREE -> {
                binding.freeSwitch.isChecked = true
                binding.zoneFreeSwitch.isChecked = true
            }
            PARKED -> {
                Timber.d("Current state in manageState... lol, PARKED WHAT")
                binding.standSwitch.isChecked = true
                binding.zoneStandSwitch.isChecked = true
            }
            PAUSE -> {
                binding.freeSwitch.isChecked = false
                binding.standSwitch.isChecked = false
                binding.zoneFreeSwitch.isChecked = false
                binding.zoneStandSwitch.isChecked = false
            }
            PICKUP -> {
                // Skipped while canNavigate is false; a later emission of PICKUP after onResume
                // can still navigate.
                if (canNavigate) {
                    try {
                        val action =
                            MainFragmentDirections.actionMainFragmentToServicePickupFragment()
                        view?.let { it.findNavController().navigate(action) }
                    } catch (e: Exception) {
                        Timber.d("Exception trying to go from home to pickup $e")
                    }
                }
            }
            BUSY -> {
                Timber.i("Curr Status busy")
                // The busy can be manual or by a service, need to check service
                if (canNavigate) {
                    // A non-null assigned service means the busy state comes from a service;
                    // otherwise it is treated as a manual busy and leads to the manual service
                    // screen.
                    val service = GlobalRepository.assignedService.value
                    Timber.d("Curr service... $service")
                    if (service != null) {
                        // Expects paymentPending to hold a value. A pending payment takes priority
                        // over the ongoing-service screen.
                        val pendingPayment = EComRepository.paymentPending.value!!
                        if (pendingPayment) {
                            view?.findNavController()?.navigate(R.id.appPaymentFragment)
                        } else {
                            view?.findNavController()?.navigate(R.id.serviceOngoingFragment)
                        }
                    } else {
                        try {
                            val action =
                                MainFragmentDirections.actionMainFragmentToServiceManualFragment()
                            view?.let { it.findNavController().navigate(action) }
                        } catch (e: Exception) {
                            Timber.d("Exception $e")
                        }
                    }
                }
            }
            LOGGED_OUT -> {
                // Not gated by canNavigate, so a logout is followed even while navigation is
                // otherwise blocked.
                view?.findNavController()?.navigate(R.id.action_mainFragment_to_loginFragment)
            }
            else -> { //This fragment should not be reached... again
                // Reached for any TaxiStatusType value not handled above; the state is only logged
                // here.
                Timber.d("Service state: $state, n\u00e3o devia estar no MainFragment!! Will try to re-direct")
                if (state == BUSY && GlobalRepository.assignedService.value != null) {
                    when (GlobalRepository.assignedServiceState.value) {
                        ServiceStates.PENDING -> view?.findNavController()
                            ?.navigate(R.id.serviceAttributionFragment)
                        ServiceStates.ONGOING -> view?.findNavController()?.navigate(R.id.serviceOngoingFragment)
                        else -> Timber.i("Service state $state")
                    }
                }
            }
        }
    }

    private fun switchToFree() {
        // Only sends the request; the switches update when the new state comes back through
        // taxiState.
        changeStateRequest(FREE)
    }

    private fun switchToPause() {
        changeStateRequest(PAUSE)
    }

    private fun changeStateRequest(state: TaxiStatusType) {
        (activity?.application as? TaxiLinkDriverApplication)?.mService?.setTaxiState(state)
    }

    // Listen to in stop / in zone - start / stop necessary chronometers
    private fun startStopTracking() {
        // Both stand chronometers start from the same parked date, so the normal and zone layouts
        // show the same elapsed time.
        viewModel.parkedDate.observe(viewLifecycleOwner) {
            Timber.i("Start chronometer")
            initChronometer(
                it,
                ChronometerType.STAND,
                binding.inStopChronometer
            )
            initChronometer(
                it,
                ChronometerType.STAND,
                binding.inStopChronometerZone
            )
        }
        viewModel.zonedDate.observe(viewLifecycleOwner) {
            // Only the zone chronometer follows zonedDate.
            initChronometer(
                it,
                ChronometerType.ZONE,
                binding.zoneChronometer
            )
        }

        // Posture list
        val postureAdapter = PostureListAdapter()
        // The adapter is created once per view and fed by the stopData observer below.
        binding.standList.adapter = postureAdapter

        viewModel.stopData.observe(viewLifecycleOwner) { it ->
            it?.let {
                // Posture adapter
                postureAdapter.submitList(null)
                postureAdapter.submitList(it.taxisInQueueList)
            }
        }
    }

    private fun initSecondaryActionBar() {
        // Uses a 2000 ms debounce, longer than the state buttons, because each tap also navigates.
        binding.occupiedBtnFree.btnLayout.clickWithDebounce(2000L) {
            Timber.i("Clicked on occupied while not in stop")
            goToManualBusy()
        }
        binding.occupiedBtn.btnLayout.clickWithDebounce(2000L) {
            // Prevent spam
            goToManualBusy()
        }
        binding.occupiedBtnZone.btnLayout.clickWithDebounce(2000L) {
            // Prevent spam
            goToManualBusy()
        }

        binding.grantPlaceBtn.btnLayout.clickWithDebounce {
            // Runs on the IO dispatcher within lifecycleScope, so the call stays off the main
            // thread and is cancelled if the fragment's lifecycle ends. The result is only logged;
            // any resulting change in stop data arrives through the view model.
            lifecycleScope.launch(Dispatchers.IO) {
                val res = service.giveUpStopPlace()
                Timber.i("Give up place res: $res")
            }
        }
        binding.grantPlaceBtnZone.btnLayout.clickWithDebounce {
            lifecycleScope.launch(Dispatchers.IO) {
                val res = service.giveUpStopPlace()
                Timber.i("Give up place res: $res")
            }
        }

        binding.leaveStandBtn.btnLayout.clickWithDebounce {
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.leaveStop()
        }
        binding.leaveStandBtnZone.btnLayout.clickWithDebounce {
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.leaveStop()
        }

    }

    private fun goToManualBusy() {
        // Cleared before setBusy, so the BUSY state this triggers does not make manageState
        // navigate a second time; onResume sets it back.
        canNavigate = false // Prevent 2nd nav
        try {
            // The current time is stored as the start of the manual busy period before the service
            // is asked to go busy. Any exception is caught below, which also skips the navigation.
            setManualBusyDate(Date())
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.setBusy(false)
            val action = MainFragmentDirections.actionMainFragmentToServiceManualFragment()
            // Navigates straight to the manual service screen instead of waiting for the BUSY
            // state to be observed.
            view?.let { it.findNavController().navigate(action) }
        } catch (e: Exception) {
            Timber.d("Exception $e")
        }
    }
}
