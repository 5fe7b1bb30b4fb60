package pt.torvalix.taxilinkdriver

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.services.ForegroundService
import pt.torvalix.taxilinkdriver.standin.StandInServer
import java.time.Duration

/** Runs the main looper, letting background work (network, IO coroutines) land, until [block] gives a value. */
fun <T : Any> waitFor(timeoutMs: Long = 10_000, block: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        block()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/** The service of the last launch; the next launch ends it, as a new process would (its loops and observers stop). */
private var lastService: ServiceController<ForegroundService>? = null

/**
 * Launches MainActivity as the phone would: Robolectric does not run bound services by itself, so
 * the host creates ForegroundService and hands its binder to the application's bindService first.
 */
fun launchApp(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // a new process: no driver is still logged in from an earlier test in this JVM
    UserRepository.setLoggedIn(false, 0)
    // nor a dispatch socket (an earlier test's, or FakeDispatchSocket's, would never be replaced)
    ConnectionHandler.getInstance().websocket_manager?.invalidate()
    shadowOf(Looper.getMainLooper()).idle()
    lastService?.destroy()
    val service = Robolectric.buildService(ForegroundService::class.java).create()
    lastService = service
    val binder = service.get().onBind(Intent(app, ForegroundService::class.java))
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ForegroundService::class.java), binder)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    service.startCommand(0, 1)
    return activity
}

/** The texts shown under [view], in screen order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view (not a text field) whose text is [text], or null. */
fun findText(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view !is EditText && view.text?.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** Presses [keys] one by one on the screen's own number keyboard ("✓" is its confirm key). */
fun type(activity: MainActivity, keys: String) = keys.forEach { key ->
    findText(activity.window.decorView, key.toString())?.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts the stand-in server where the app's base_url points, as device 0123456789abcdef (taxi 101). */
fun startServer(): StandInServer {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    return StandInServer(8080, 0).apply { start() }
}

/** Waits, as a driver takes a moment to type, until the dispatch socket has its first message (calls sent before are lost). */
fun waitForDispatch() = waitFor { ConnectionHandler.getInstance().connected.takeIf { it } }

/** Launches the app against a started stand-in server and logs in on the login keyboard; ends on the dashboard. */
fun logIn(driver: String = "1001", pin: String = "1234"): MainActivity {
    val activity = launchApp()
    waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.loginFragment } }
    waitForDispatch()
    type(activity, "$driver✓")
    type(activity, "$pin✓")
    waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.mainFragment } }
    return activity
}

/** Clicks [view] as a driver would, seconds after the last click (the app's buttons ignore quick repeats). */
fun click(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
