/*
 * Runs the driver UI from one activity. attachBaseContext applies the stored font scale, then
 * onCreate binds the layout, wires bottom navigation and bar visibility to destination changes,
 * starts the app's service and registers LiveData observers on the repositories that drive
 * navigation, badges, dialogs and the offer beep. Runtime permissions are asked one after another:
 * location, then background location on Android 10 and later, then audio, then Bluetooth. Each
 * next step starts from the previous step's result in onRequestPermissionsResult. Calls into the
 * service always check app.mBound first.
 */
package pt.torvalix.taxilinkdriver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.snackbar.Snackbar

import java.util.concurrent.TimeUnit

import pt.torvalix.taxilinkdriver.components.LoadingAlert
import pt.torvalix.taxilinkdriver.databinding.ActivityMainBinding
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.OffersRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.ServiceStates

/**
 * 12 hours in milliseconds: 12 × 3600 × 1000 = 43,200,000.
 */
internal val EXTRAS_REQUEST_TIMEOUT = TimeUnit.HOURS.toMillis(12)

// avoid magical numbers
private const val REQUEST_RECORD_AUDIO_PERMISSION = 100
private const val ACTION_MANAGE_EXTRA_PERMISSION_REQUEST_CODE = 4
private const val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 3
/**
 * Public so other screens can pass it to checkBtPermission; its result only updates the Bluetooth
 * flag.
 */
const val CHECK_BLUETOOTH_FROM_BILLING = 333
/**
 * The location request code depends on the SDK level: 28 for API 28 and lower, 29 for API 29, 30
 * above that.
 */
private const val REQUEST_CODE_PERMISSION_28 = 28
/**
 * Also used for the background location request, so the result handler tells the two apart by the
 * permissions array.
 */
private const val REQUEST_CODE_PERMISSION_29 = 29
private const val REQUEST_CODE_PERMISSION_30 = 30
/**
 * Request code for the start-up Bluetooth step, the last link of the permission chain.
 */
private const val PERMISSION_BLUETOOTH_SCAN = 43

/**
 * Every caller, including FontSizeManager, shares this one private preferences file.
 */
fun Context.prefs(): SharedPreferences {
    return getSharedPreferences("your_prefs_name", Context.MODE_PRIVATE)
}

/**
 * The app's one activity: hosts the navigation graph, starts the foreground service, shows the bars
 * per destination and reacts to what the service publishes (assignments, bookings, offers,
 * cancellations, messages).
 */
class MainActivity : AppCompatActivity() {

    /**
     * Built lazily against this activity's ViewModelStore, so the same instance survives
     * recreate() after a font change. A null extras producer means the activity's default extras
     * are used.
     */
    private val viewModel: MainActivityViewModel by ViewModelLazy(
        MainActivityViewModel::class,
        ActivityViewModelStoreProvider(this)::invoke,
        ActivityViewModelFactoryProvider(this)::invoke,
        ActivityViewModelExtrasProvider(null, this)::invoke
    )
    private lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    /**
     * Lazy because prefs() needs a base context, which does not exist yet while fields are
     * initialised.
     */
    val fontSizeManager by lazy { FontSizeManager(prefs()) }
    private val loadingAlert by lazy { LoadingAlert(this) }
    /**
     * At most one player exists at a time; it is released before being replaced and in onDestroy.
     */
    private var offersBeep: MediaPlayer? = null

    private val app get() = application as TaxiLinkDriverApplication

    /** Sign-in screens show no bars; the tab destinations show the tab bar and no back button. */
    private val noBarDestinations = setOf(R.id.landingFragment, R.id.authFragment, R.id.codeFragment,
        R.id.registerFragment, R.id.loginFragment)
    /**
     * These ids must also be bottom menu item ids, because the destination listener looks the item
     * up by destination id to check it.
     */
    private val tabDestinations = setOf(R.id.mainFragment, R.id.stopsFragment, R.id.offersFragment,
        R.id.communicationFragment, R.id.extrasFragment)
    /**
     * When the assigned service clears while one of these screens is shown, the stack is popped
     * back to the dashboard.
     */
    private val serviceDestinations = setOf(R.id.serviceAttributionFragment, R.id.servicePickupFragment,
        R.id.serviceOngoingFragment, R.id.serviceDismissMenu, R.id.serviceCancelFragment, R.id.serviceRejectFragment,
        R.id.serviceReportFragment)

    /**
     * Runs before onCreate, so a new scale only takes effect when the activity is recreated. It
     * uses its own FontSizeManager because the lazy field would need a base context that is not
     * attached yet. For example, a stored MEDIUM sets fontScale to 1.3, replacing the system
     * value.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = FontSizeManager(newBase.prefs()).fontSize.scale
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * binding and navController must be set before the observers register, because their callbacks
     * use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // Reselecting the current tab does not navigate again, so the same tab is never stacked
        // twice. Returning true keeps the item shown as selected.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId)
                navController.navigate(item.itemId)
            true
        }
        binding.back.setOnClickListener { navController.navigateUp() }
        // Every destination falls into exactly one branch. For example, servicePickupFragment
        // lands in else: action bar shown, tab bar hidden, back button shown.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                in noBarDestinations -> {
                    GlobalRepository.hideActionBar()
                    GlobalRepository.hideTabBar()
                    GlobalRepository.hideBackBtn()
                }
                in tabDestinations -> {
                    GlobalRepository.showActionBar()
                    GlobalRepository.showTabBar()
                    GlobalRepository.hideBackBtn()
                    // Keeps the highlighted tab in step when a tab is reached without tapping it,
                    // such as by a pop back to mainFragment.
                    binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
                }
                else -> {
                    GlobalRepository.showActionBar()
                    GlobalRepository.hideTabBar()
                    GlobalRepository.showBackBtn()
                }
            }
        }

        // The service is started before the observers register. Only the calls into mService
        // depend on app.mBound.
        app.startService()
        requestPermissionsOnStart()
        observeStatus()
        observeService()
        observeOffers()
        observeMessages()
    }

    override fun onResume() {
        super.onResume()
        // Tells the bound service whether the UI is in front. onPause sends false, so the flag
        // follows visibility.
        if (app.mBound) app.mService.setForegroundState(true)
    }

    override fun onPause() {
        super.onPause()
        if (app.mBound) app.mService.setForegroundState(false)
    }

    private fun observeStatus() {
        GlobalRepository.loading.observe(this) { loading ->
            if (loading) loadingAlert.startLoading() else loadingAlert.dismissLoading()
        }
        // An alpha of 0.3 dims a status icon while its link is off; 1 shows it at full strength.
        viewModel.gpsEnabled.observe(this) { binding.gpsImageView.alpha = if (it) 1f else 0.3f }
        viewModel.gsmEnabled.observe(this) { binding.gsmImageView.alpha = if (it) 1f else 0.3f }
        viewModel.btEnabled.observe(this) { binding.btImageView.alpha = if (it) 1f else 0.3f }
        viewModel.unParkedDueGpsLoss.observe(this) {
            if (it) showDialog(getString(R.string.warning), getString(R.string.unparked_gps_loss))
        }
    }

    private fun observeService() {
        // A non-null service opens the attribution screen only while its state is PENDING; the
        // state is read at the moment the service emits. A service in any other state does not
        // navigate here.
        GlobalRepository.assignedService.observe(this) { service ->
            if (service != null && GlobalRepository.assignedServiceState.value == ServiceStates.PENDING)
                navigateTo(R.id.serviceAttributionFragment)
            // A service rejected, cancelled or ended leaves its screens for the dashboard.
            else if (service == null && navController.currentDestination?.id in serviceDestinations)
                navController.popBackStack(R.id.mainFragment, false)
        }
        GlobalRepository.assignedServiceBooking.observe(this) { booking ->
            if (booking != null) navigateTo(R.id.serviceBookingFragment)
        }
        // The dialog cannot be dismissed without OK. OK tells the bound service the cancellation
        // was seen, then returns to the dashboard, keeping mainFragment.
        GlobalRepository.canceledService.observe(this) { message ->
            if (message == null) return@observe
            AlertDialog.Builder(this)
                .setTitle(R.string.alert)
                .setMessage(R.string.service_canceled_by_central)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (app.mBound) app.mService.serviceCanceledViewed(message)
                    navController.popBackStack(R.id.mainFragment, false)
                }
                .show()
        }
    }

    private fun observeOffers() {
        // The offers badge starts hidden until the first list arrives.
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.offersFragment)
        badge.isVisible = false
        // Logging in starts the offers looper and logging out stops it; both act on the same
        // badge.
        UserRepository.isLoggedIn.observe(this) { loggedIn ->
            if (loggedIn) viewModel.startOffersLooper(badge, false) else viewModel.stopOffersLooper(badge)
        }
        // For example, 3 offers show "3" on a visible badge, and an empty list hides it. New
        // offers restart the looper with true, but only while logged in.
        OffersRepository.offersList.observe(this) { offers ->
            badge.number = offers.size
            badge.isVisible = offers.isNotEmpty()
            if (UserRepository.isLoggedIn.value == true && OffersRepository.listHasNewOffers(offers))
                viewModel.startOffersLooper(badge, true)
        }
        // Each emission releases the previous player. true creates and starts a new beep; create
        // can return null, hence the safe call. false leaves no player.
        viewModel.shouldPlayOfferBeep.observe(this) { play ->
            offersBeep?.release()
            offersBeep = if (play) MediaPlayer.create(this, R.raw.offers_beep)?.apply { start() } else null
        }
        OffersRepository.currentOffer.observe(this) { offer ->
            if (offer != null) navigateTo(R.id.offerReceivedFragment)
        }
        // After the snackbar shows, the value is reset. The null it then carries is ignored, so
        // each offer shows the snackbar at most once.
        OffersRepository.offerForSnackbar.observe(this) { offer ->
            if (offer == null) return@observe
            Snackbar.make(binding.root, getString(R.string.new_offer), Snackbar.LENGTH_LONG).show()
            OffersRepository.resetOfferForSnackbar()
        }
    }

    private fun observeMessages() {
        // Clearing after the dialog matters: LiveData hands its current value to every new
        // observer, so a recreated activity would show the same message again.
        app.msgRepository.getMessageToShow().observe(this) { message ->
            if (message == null) return@observe
            showDialog(message.subject, message.body)
            app.msgRepository.clearMessageToShow()
        }
        val voiceBadge = binding.bottomNavigation.getOrCreateBadge(R.id.communicationFragment)
        // The badge follows the unread flag directly, visible only while it is true.
        GlobalRepository.unreadVoiceMsg.observe(this) { voiceBadge.isVisible = it }
        // A new voice message shows the voice history of today.
        GlobalRepository.unreadVoiceMsg.observe(this, VoiceMessageToShowObserver<Boolean>())
    }

    /**
     * Guards against pushing the destination already on top, for example when LiveData re-delivers
     * a value after recreation.
     */
    private fun navigateTo(destinationId: Int) {
        if (navController.currentDestination?.id != destinationId)
            navController.navigate(destinationId)
    }

    private fun showDialog(title: String, message: String) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }

    /**
     * The service is stopped only if bound. finishAndRemoveTask also drops the task from recents.
     */
    fun appExit() {
        if (app.mBound) app.stopService()
        finishAndRemoveTask()
    }

    /**
     * Stops the offers looper before telling the service the driver logged out.
     */
    fun onLogout() {
        viewModel.stopOffersLooper(binding.bottomNavigation.getBadge(R.id.offersFragment))
        if (app.mBound) app.mService.driverLogout()
    }

    fun alertApplicationExit() {
        AlertDialog.Builder(this)
            .setTitle(R.string.exit)
            .setMessage(R.string.exit_app_question)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ ->
                onLogout()
                // Runs after onLogout, so logout reaches the service before appExit can stop it.
                appExit()
            }
            .show()
    }

    /**
     * SharedPreferences.apply updates the in-memory value at once. recreate() then runs
     * attachBaseContext again, which reads the new scale.
     */
    fun updateFontSize(value: FontSize) {
        fontSizeManager.setFontSize(value)
        recreate()
    }

    /**
     * Android 12 and later need the runtime Bluetooth scan and connect permissions; earlier
     * versions ask for fine location instead.
     */
    private fun btPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Only the missing permissions are requested. If none are missing, the Bluetooth flag is set
     * to true at once, with no system dialog. Otherwise the outcome arrives in
     * onRequestPermissionsResult under requestCode.
     */
    fun checkBtPermission(requestCode: Int) {
        val missing = btPermissions().filterNot { granted(it) }
        if (missing.isEmpty()) GlobalRepository.setBluetoothEnabled(true)
        else requestPermissions(missing.toTypedArray(), requestCode)
    }

    fun alertBtPermission() {
        AlertDialog.Builder(this)
            .setTitle(R.string.bluetooth)
            .setMessage(R.string.bt_permission_required)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.activate) { _, _ -> checkBtPermission(CHECK_BLUETOOTH_FROM_BILLING) }
            .show()
    }

    /**
     * Starts the chain: location first, with the request code picked by SDK level. If location is
     * already held, the chain continues in onLocationGranted. The overlay settings screen is
     * opened separately and does not wait for the chain; its result goes through onActivityResult.
     */
    private fun requestPermissionsOnStart() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        when {
            location.any { !granted(it) } -> requestPermissions(location, when {
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> REQUEST_CODE_PERMISSION_28
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> REQUEST_CODE_PERMISSION_29
                else -> REQUEST_CODE_PERMISSION_30
            })
            else -> onLocationGranted()
        }
        if (!Settings.canDrawOverlays(this))
            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")), ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE)
    }

    /**
     * Audio step: if audio is missing, the request's result moves the chain on to Bluetooth; if
     * already granted, the chain moves on at once.
     */
    private fun requestAudioOnStart() {
        if (!granted(Manifest.permission.RECORD_AUDIO))
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
        else requestBtOnStart()
    }

    /**
     * Below Android 12 nothing is requested at this step and the flag is set to true.
     */
    private fun requestBtOnStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && btPermissions().any { !granted(it) })
            requestPermissions(btPermissions(), PERMISSION_BLUETOOTH_SCAN)
        else GlobalRepository.setBluetoothEnabled(true)
    }

    /**
     * On Android 10 and later, missing background access triggers that request and returns early.
     * The chain then resumes from the code-29 result. Otherwise it continues straight to audio.
     */
    private fun onLocationGranted() {
        GlobalRepository.setLocationEnabled(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) GlobalRepository.setBackgroundLocationEnabled(true)
            else return BackgroundLocationPermissionRequester(this, REQUEST_CODE_PERMISSION_29)()
        }
        requestAudioOnStart()
    }

    /**
     * Denials do not stop the chain: each branch moves on to the next step either way.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, counts as not granted.
        val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            REQUEST_CODE_PERMISSION_28, REQUEST_CODE_PERMISSION_30 ->
                if (allGranted) onLocationGranted() else requestAudioOnStart()
            // On Android 10, code 29 first answers fine and coarse location, leading to
            // onLocationGranted. That then asks for background location, also under code 29, and
            // this branch records the flag and moves on to audio.
            REQUEST_CODE_PERMISSION_29 ->
                if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    GlobalRepository.setBackgroundLocationEnabled(allGranted)
                    requestAudioOnStart()
                } else if (allGranted) onLocationGranted() else requestAudioOnStart()
            // Moves on to Bluetooth whether or not audio was granted.
            REQUEST_RECORD_AUDIO_PERMISSION -> requestBtOnStart()
            PERMISSION_BLUETOOTH_SCAN, CHECK_BLUETOOTH_FROM_BILLING -> GlobalRepository.setBluetoothEnabled(allGranted)
        }
    }

    /**
     * Every fragment in the nav host receives every result, including the overlay request's, so
     * each must check requestCode itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SumUp app answers the activity; the payment screen that asked is the visible fragment.
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The player is released before the activity is torn down.
     */
    override fun onDestroy() {
        offersBeep?.release()
        super.onDestroy()
    }
}
