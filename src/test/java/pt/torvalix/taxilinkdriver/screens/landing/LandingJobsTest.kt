package pt.torvalix.taxilinkdriver.screens.landing

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.launchApp
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.waitFor
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class LandingJobsTest {
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    private fun shownDialog() = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /** Stands in for the phone ending the process: records System.exit instead of ending the tests' JVM. */
    private class ExitRecorder : SecurityManager() {
        var status: Int? = null
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) {
            this.status = status
            throw SecurityException("exit $status")
        }
    }

    @Test
    fun anOptionalUpdateMayBeClosedWhileAForcedOneOpensTheStoreAndEndsTheApp() {
        server.latestVersion = "1.7.0"
        val activity = launchApp()
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.loginFragment } }

        server.minVersion = "1.7.0"
        val outdated = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val forced = shownDialog()
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        val exit = ExitRecorder()
        System.setSecurityManager(exit)
        try {
            forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exit.status)
        assertTrue(outdated.isFinishing)
        assertEquals("play.google.com", shadowOf(outdated).nextStartedActivity.data?.host)
        assertEquals(R.id.landingFragment, outdated.navController.currentDestination?.id)
    }

    @Test
    fun aLoggedInDriverRelaunchingTheAppGoesStraightToTheDashboard() {
        logIn()
        val relaunched = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { relaunched.navController.currentDestination?.takeIf { it.id == R.id.mainFragment } }
        assertEquals(1, server.received.count { it.first == "driverLogin" })
    }
}
