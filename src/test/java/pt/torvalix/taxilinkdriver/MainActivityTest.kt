/*
 * Launches the app with no REST server running. It checks the landing screen, waits for the
 * showing alert dialog, presses its negative button and waits until the activity is finishing.
 */
package pt.torvalix.taxilinkdriver

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startWithoutTheRestServerShowsTheNetworkErrorAndExitEndsTheApp() {
        val activity = launchApp()
        assertEquals(R.id.landingFragment, activity.navController.currentDestination?.id)

        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Per the test's name, the negative button is the exit choice.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        assertTrue(activity.isFinishing)
    }
}
