package pt.torvalix.taxilinkdriver

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.torvalix.taxilinkdriver.services.ForegroundService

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

/**
 * Launches MainActivity as the phone would: Robolectric does not run bound services by itself, so
 * the host creates ForegroundService and hands its binder to the application's bindService first.
 */
fun launchApp(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(ForegroundService::class.java).create()
    val binder = service.get().onBind(Intent(app, ForegroundService::class.java))
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ForegroundService::class.java), binder)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    service.startCommand(0, 1)
    return activity
}
