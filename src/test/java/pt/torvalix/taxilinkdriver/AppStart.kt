package pt.torvalix.taxilinkdriver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pt.torvalix.taxilinkdriver.standin.StandInServer
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start under Robolectric, not a test (left out of the default run by its name):
 * starts the stand-in server, launches MainActivity through the real Application, lets the main
 * looper run until the screen settles, prints the destination and the texts on screen, and saves
 * the window as target/start.png. Run it as the README says (-Dserver=false starts no server;
 * -Ddriver=CODE -Dpin=PIN log in).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // Any -Dserver value other than false, unset included, starts the server on 8080 and 8081.
        // It is shut down in finally.
        val server = if (System.getProperty("server") != "false") StandInServer(8080, 8081).apply { start() } else null
        // Without -Ddevice, the id is the same one startServer sets.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID,
            System.getProperty("device") ?: "0123456789abcdef")
        try {
            val activity = launchApp()
            settle(activity)
            // -Ddriver=CODE -Dpin=PIN: typed on the login screen's keyboard, as a driver would.
            System.getProperty("driver")?.let { driver ->
                type(activity, driver + "✓")
                // Without -Dpin, only the confirm key is pressed.
                type(activity, (System.getProperty("pin") ?: "") + "✓")
                settle(activity)
                // and goes free, as the driver starts the shift
                if (activity.navController.currentDestination?.id == R.id.mainFragment) {
                    click(activity.findViewById(R.id.freeStateBtn))
                    settle(activity)
                }
            }
            val destination = activity.navController.currentDestination
            println("destination: ${destination?.let { activity.resources.getResourceEntryName(it.id) }}")
            println("screen: " + texts(activity.window.decorView).joinToString(" | "))
            // getLatestDialog may return a dialog already dismissed, so only one still showing is
            // printed.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("dialog: " + texts(it.window!!.decorView).joinToString(" | "))
            }
            val root = activity.window.decorView
            // The bitmap takes the decor view's laid-out size. A width or height of 0 makes
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("window saved as target/start.png")
        } finally {
            server?.shutdown()
        }
    }

    /** Runs the main looper until nothing changes on screen for a second (at most 20 s). */
    private fun settle(activity: MainActivity) {
        var last = ""
        var stable = 0
        // 200 rounds of 100 ms cap the wait at about 20 s.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The snapshot joins destination, texts and dialog state, so a change in any of them
            // restarts the count.
            val now = "${activity.navController.currentDestination?.id} ${texts(activity.window.decorView)}" +
                " ${ShadowDialog.getLatestDialog()?.isShowing}"
            stable = if (now == last) stable + 1 else 0
            // Ten unchanged rounds in a row, about one second, count as settled.
            if (stable >= 10) return
            last = now
            Thread.sleep(100)
        }
    }
}
