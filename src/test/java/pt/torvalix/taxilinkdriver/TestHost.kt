package pt.torvalix.taxilinkdriver

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import pt.torvalix.taxilinkdriver.communication.CommunicationHandler
import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.repositories.OffersRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository
import pt.torvalix.taxilinkdriver.services.ForegroundService
import pt.torvalix.taxilinkdriver.services.TaxiInstance
import pt.torvalix.taxilinkdriver.standin.StandInServer
import pt.torvalix.taxilinkdriver.utils.Signal
import java.lang.reflect.Modifier
import java.time.Duration

/** Runs the main looper, letting background work (network, IO coroutines) land, until [block] gives a value. */
fun <T : Any> waitFor(timeoutMs: Long = 10_000, block: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // block runs before the deadline check, so it always gets at least one try.
        shadowOf(Looper.getMainLooper()).idle()
        block()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/**
 * Launches MainActivity as the phone would: Robolectric does not run bound services by itself, so
 * the host creates ForegroundService and hands its binder to the application's bindService first.
 */
fun launchApp(): MainActivity {
    freshStart()
    val app = RuntimeEnvironment.getApplication()
    // The binder must be registered before setup(), since the activity binds to the service as it
    // is created.
    val service = Robolectric.buildService(ForegroundService::class.java).create()
    val binder = service.get().onBind(Intent(app, ForegroundService::class.java))
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ForegroundService::class.java), binder)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    service.startCommand(0, 1)
    // Kept so the next freshStart can tear down this start.
    lastStart = service to activity
    return activity.get()
}

/** The app's service and activity of the last start, ended when a later test starts the app. */
private var lastStart: Pair<ServiceController<ForegroundService>, ActivityController<MainActivity>>? = null

/**
 * Tests share one JVM, so the app's repositories (Kotlin objects) outlive an earlier test's app; a start
 * begins as a new process does: the earlier app ended and disconnected, no driver logged in, paused, in no stand or zone, no offer showing.
 */
private fun freshStart() {
    // On the first start in the JVM lastStart is null, and nothing is torn down.
    lastStart?.let { (service, activity) -> activity.pause().stop().destroy(); service.unbind().destroy() }
    // Pending posts land before the resets below; run after them, a late post would overwrite the
    // reset values.
    landPostedValues()
    endEarlierProcess()
    UserRepository.setLoggedIn(false, 0)
    TaxiState.setTaxiState(TaxiStatusType.PAUSE)
    TaxiState.setInsideStop(null)
    // A new MutableLiveData, so neither the earlier value nor the earlier observers carry over.
    ZoneRepository._insideZone = MutableLiveData()
    OffersRepository.resetCurrentOffer()
    // Lets the values set above reach their observers before the app launches.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * An app that ends takes its dispatch socket and its RPC listeners with it. In this JVM both outlive it (disconnect()
 * only flags the socket, listeners are never removed), so the stand-in's pushes would still reach the earlier app's
 * TaxiInstance: its sockets are closed and the listeners of every earlier TaxiInstance go.
 */
private fun endEarlierProcess() {
    ConnectionHandler.getInstance().disconnect()
    // Null when no server has been started in this JVM.
    server?.closeSessions()
    val listeners = Signal::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        .get(CommunicationHandler.instance.onMessage) as MutableList<*>
    // A listener goes if any instance field holds a TaxiInstance, as a lambda that captured one
    // does. All other listeners stay.
    listeners.removeIf { listener ->
        listener!!.javaClass.declaredFields.any { !Modifier.isStatic(it.modifiers) && it.apply { isAccessible = true }.get(listener) is TaxiInstance }
    }
}

/**
 * A value posted to a repository's LiveData as an earlier test ended never landed (its runnable went
 * with that test's main looper), and a LiveData posts nothing more until it has: it lands here.
 */
private fun landPostedValues() {
    shadowOf(Looper.getMainLooper()).idle() // a value posted in this test lands by its own runnable, run once
    fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
    // LiveData's marker for "no pending post", compared by identity.
    val notSet = field("NOT_SET").get(null)
    for (name in listOf("AppSettingsRepository", "BillingRepository", "DashboardRepository", "EComRepository",
        "GPSRepository", "GlobalRepository", "MbWayRepository", "OffersRepository", "PaymentRepository",
        "ScheduledRepository", "TaxiState", "TaxiStopRepository", "TaximeterRepository", "UserRepository", "ZoneRepository")) {
        // Each name must be a Kotlin object in the repositories package, or getField("INSTANCE")
        // throws. A repository not listed here is not covered.
        val repository = Class.forName("pt.torvalix.taxilinkdriver.repositories.$name").getField("INSTANCE").get(null)
        for (member in repository.javaClass.declaredFields) {
            // Fields that are null or not LiveData are skipped.
            val live = member.apply { isAccessible = true }.get(repository) as? LiveData<*> ?: continue
            // Runs the LiveData's own post runnable, which sets the pending value as the lost post
            // would have.
            if (field("mPendingData").get(live) !== notSet) (field("mPostValueRunnable").get(live) as Runnable).run()
        }
    }
}

/** The texts shown under [view], in screen order. */
fun texts(view: View): List<String> = when {
    // A hidden view adds nothing, and neither do its children.
    !view.isShown -> emptyList()
    // Buttons and text fields are TextViews too. Blank texts are left out.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view (not a text field) whose text is [text], or null. */
fun findText(view: View, text: String): View? = when {
    !view.isShown -> null
    // Text fields are skipped, so a typed value is never clicked in place of a key. The first
    // match in child order wins.
    view is TextView && view !is EditText && view.text?.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** Presses [keys] one by one on the screen's own number keyboard ("✓" is its confirm key). */
fun type(activity: MainActivity, keys: String) = keys.forEach { key ->
    findText(activity.window.decorView, key.toString())?.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Starts the stand-in server where the app's base_url points, as device 0123456789abcdef (taxi 101). The dispatch
 * port is fixed too: the app keeps the taxi (and so its port) of an earlier test in the same JVM.
 */
fun startServer(): StandInServer {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    // Kept in server so the next start can close its sessions.
    return StandInServer(8080, 8081).apply { start() }.also { server = it }
}

/** The stand-in server the running test started. */
private var server: StandInServer? = null

/** The requests of [rpc] the stand-in server has received, in order. */
inline fun <reified T> StandInServer.requests(rpc: String): List<T> = received.filter { it.first == rpc }.map { it.second as T }

/**
 * Waits, as a driver takes a moment to type, until the dispatch socket has its first message (calls sent before are lost).
 * An earlier app's sockets close as this app starts, and a message on one may still set connected: this app's socket must exist.
 */
fun waitForDispatch() = waitFor { ConnectionHandler.getInstance().takeIf { it.connected && it.websocket_manager != null } }

/** Launches the app against a started stand-in server and logs in on the login keyboard; ends on the dashboard. */
fun logIn(driver: String = "1001", pin: String = "1234"): MainActivity {
    val activity = launchApp()
    // Typing waits for the login screen and the dispatch connection, because calls sent earlier
    // are lost.
    waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.loginFragment } }
    waitForDispatch()
    type(activity, "$driver✓")
    type(activity, "$pin✓")
    waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.mainFragment } }
    return activity
}

/** Clicks [view] as a driver would, seconds after the last click (the app's buttons ignore quick repeats); a driver can't press what is not shown. */
fun click(view: View) {
    // Two seconds of looper time pass before each click, so the buttons' guard against quick
    // repeats lets it through.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    // A view without an id is named as android.R.id.empty in the message.
    check(view.isShown && view.width > 0 && view.height > 0) { "not shown: ${view.resources.getResourceEntryName(view.id.takeIf { it > 0 } ?: android.R.id.empty)}" }
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** GPS fixes as the phone's GPS gives them, one a second, driving north at 10 m/s. */
class Gps {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Whole seconds since the epoch. Each location advances it by one, so the times rise in 1000
     * ms steps.
     */
    private var second = System.currentTimeMillis() / 1000

    init {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    fun fix(lat: Double, lng: Double, speed: Float = 10f) {
        second += 1
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; this.speed = speed; time = second * 1000
            extras = Bundle().apply { putInt("satellites", 8) }
        })
        // Lets the location callbacks run before fix returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
