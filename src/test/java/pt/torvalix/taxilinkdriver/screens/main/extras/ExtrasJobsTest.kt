/*
 * Robolectric tests that walk the logged-in main screen through each Extras entry: configuration
 * (volume, brightness, theme, font size), PIN change, account with MB WAY top-up, the service
 * count and the EV dashboard. They check both what the screen shows and what the server received
 * or holds. Each test gets its own server from the field initializer and logs in through logIn. It
 * then navigates by clicking views and polls with waitFor for the expected destination, text or
 * dialog. The After hook shuts the server down and resets the process-wide night mode, so a theme
 * chosen in one test does not carry into the next.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Ecom.MbWayCharge
import pt.torvalix.taxilinkdriver.repositories.DashboardRepository
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.type
import pt.torvalix.taxilinkdriver.waitFor
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ExtrasJobsTest {
    /**
     * JUnit builds one instance per test method, so every test gets a fresh server, and stop shuts
     * it down.
     */
    private val server = startServer()

    @After
    fun stop() {
        server.shutdown()
        // the theme is process-wide: back to the one every test's app starts with
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Running the main looper lets the work posted by the night-mode reset finish before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The block stays null until the current destination has this id, so waitFor keeps polling
     * until navigation arrives and then returns the destination.
     */
    private fun MainActivity.at(destination: Int) = waitFor { navController.currentDestination?.takeIf { it.id == destination } }
    /**
     * Matches the exact text anywhere under the window's decor view and returns the view that
     * shows it.
     */
    private fun MainActivity.shown(text: String): View = waitFor { findText(window.decorView, text) }
    /**
     * Opens the Extras tab, then clicks the parent of the entry's label, which is the row that
     * takes the click.
     */
    private fun MainActivity.extras(entry: String) {
        click(findViewById(R.id.extrasFragment))
        click(shown(entry).parent as View)
    }
    /** The change-PIN screen as the driver sees it: the texts above its keyboard and the PIN rows shown. */
    private fun MainActivity.pinStep(): Pair<List<String>, List<Int>> =
        texts(window.decorView).takeWhile { it != "1" } to
            listOf(R.id.currentPinInput, R.id.newPinInput, R.id.confirmPinEdit).filter { findViewById<View>(it).isShown }
    /**
     * Returns the latest dialog only once it is showing and contains the text, so callers can
     * dismiss it afterwards.
     */
    private fun dialogShows(text: String) =
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && text in texts(it.window!!.decorView) } }

    /** Touches the bar at its right end and lets go, as a driver sliding it all the way. */
    private fun slideToEnd(bar: SeekBar) {
        // Sends a down and then an up at x = bar width and half its height, so the thumb lands at
        // the bar's maximum.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width.toFloat(), bar.height / 2f, 0))
        }
        // Runs whatever the bar's listeners posted to the main thread before the caller makes its
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsSetTheVolumeWithATestRingTheBrightnessAndTheThemeAndLeadToTheAdvancedScreen() {
        // Collects the data source of every sound the media player prepares, so the test can count
        // test rings.
        val rings = mutableListOf<DataSource>()
        // Every source reports a 1000 ms duration, so the shadow player has something to play.
        ShadowMediaPlayer.setMediaInfoProvider { rings += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = logIn()
        activity.extras("Configuração")
        activity.at(R.id.configurationFragment)

        // Drops sounds played before the slide, so the count below covers only the ring the volume
        // change plays.
        rings.clear()
        slideToEnd(activity.findViewById(R.id.volumeSeekBar))
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Sliding to the right end must leave the music stream at its maximum volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(1, rings.size)

        click(activity.findViewById(R.id.autoBrightSwitch))
        // A negative screenBrightness is the window's "no override" value, so auto mode hands
        // brightness back to the system.
        assertTrue(activity.window.attributes.screenBrightness < 0)
        slideToEnd(activity.findViewById(R.id.brightnessSeekBar))
        // Moving the bar switches auto brightness off, and the bar's right end maps to full
        // brightness, 1f.
        assertFalse(activity.findViewById<SwitchMaterial>(R.id.autoBrightSwitch).isChecked)
        assertEquals(1f, activity.window.attributes.screenBrightness)

        // The advanced entry is an included layout, and its inner btnLayout is the view that takes
        // the click.
        click(activity.findViewById<View>(R.id.extrasAdvanced).findViewById(R.id.btnLayout))
        activity.at(R.id.advancedFragment)
        click(activity.findViewById(R.id.back))
        activity.at(R.id.configurationFragment)

        click(activity.findViewById(R.id.themeChooserBtn))
        val themes = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Position 1 is the second theme. The asserts below expect it to mean MODE_NIGHT_YES and
        // to be saved as index 1.
        themes.listView.performItemClick(null, 1, 1)
        themes.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Reads the saved index with 0 as the default, so the test fails if nothing was written.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt(activity.getString(R.string.theme_selected), 0))
    }

    @Test
    fun theLargestFontSizeIsAppliedToTheRecreatedScreen() {
        val activity = logIn()
        activity.extras("Configuração")
        // Set by the lifecycle callback, because the font change recreates MainActivity and the
        // old activity reference goes stale.
        var recreated: Activity? = null
        // Registered after login, so only activities created from here on are recorded.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { recreated = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        activity.at(R.id.configurationFragment)
        slideToEnd(activity.findViewById(R.id.textSB))

        val screen = waitFor { recreated as? MainActivity }
        // The right end of the text bar gives progress 2 on the recreated screen and a font scale
        // of 1.5.
        assertEquals(1.5f, screen.resources.configuration.fontScale)
        assertEquals(2, waitFor { screen.findViewById<SeekBar>(R.id.textSB) }.progress)
    }

    @Test
    fun theDriverChangesThePinWithTheCurrentOneAndTheNewOneTwice() {
        val activity = logIn()
        activity.extras("Mudar Pin")
        activity.at(R.id.changePinFragment)
        // At the first step only the current-PIN prompt and its row are shown. pinStep keeps the
        // texts above the "1" key.
        assertEquals(listOf("Insira o PIN atual") to listOf(R.id.currentPinInput), activity.pinStep())
        // Each step types four digits and then the ✓ key.
        type(activity, "1234✓")
        assertEquals(listOf("Insira o novo PIN") to listOf(R.id.newPinInput), activity.pinStep())
        type(activity, "5678✓")
        assertEquals(listOf("Confirme o novo PIN") to listOf(R.id.confirmPinEdit), activity.pinStep())
        type(activity, "5678✓")
        activity.shown("O seu PIN foi alterado")
        activity.at(R.id.extrasFragment)
        // The server stores the new PIN of driver "1001" as the number 5678.
        assertEquals(5678, server.data.drivers.getValue("1001").pin)
    }

    @Test
    fun aPinConfirmationThatDiffersOrAWrongCurrentPinStartsOverWithAnError() {
        val activity = logIn()
        activity.extras("Mudar Pin")
        activity.at(R.id.changePinFragment)
        type(activity, "1234✓")
        type(activity, "5678✓")
        // The confirmation 8765 differs from 5678. The flow starts over with an error, and no
        // changePin request is sent.
        type(activity, "8765✓")
        val startOver = listOf("Erro Por favor tente novamente", "Insira o PIN atual") to listOf(R.id.currentPinInput)
        assertEquals(startOver, activity.pinStep())
        assertFalse(server.received.any { it.first == "changePin" })

        // The wrong current PIN 9999 does reach the server as a changePin request, and the refusal
        // brings back the same start-over screen.
        type(activity, "9999✓")
        type(activity, "5678✓")
        type(activity, "5678✓")
        waitFor { server.received.firstOrNull { it.first == "changePin" } }
        waitFor { activity.pinStep().takeIf { it == startOver } }
        assertEquals(R.id.changePinFragment, activity.navController.currentDestination?.id)
        // The stored PIN stays 1234, the current PIN the server expects.
        assertEquals(1234, server.data.drivers.getValue("1001").pin)
    }

    @Test
    fun theAccountShowsBalanceStatementAndReferenceAndIsToppedUpByMbWay() {
        val activity = logIn()
        activity.extras("Conta")
        activity.at(R.id.accountFragment)
        // The balance is -2.00€ before the top-up. The payment reference stays hidden until
        // showModalBtn opens it.
        activity.shown("-2.00€")
        activity.shown("Ainda não efetuou um carregamento")
        activity.shown("Serviços de Central")
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Saldo", "Extrato do mês")))
        assertFalse("21098" in texts(activity.window.decorView))
        click(activity.findViewById(R.id.showModalBtn))
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Entidade", "21098", "Referência", "001 001 009", "Valor", "2.00€")))
        click(activity.findViewById(R.id.refCloseBtn))
        assertFalse("21098" in texts(activity.window.decorView))

        // Makes the server answer MB WAY charges as paid, so the success dialog appears.
        server.comm.mbWayChargesPaid = true
        click(activity.findViewById(R.id.chargeMbWayBtn))
        activity.at(R.id.mbWayChargeFragment)
        activity.findViewById<EditText>(R.id.mbwayPhoneEdit).setText("912345678")
        click(activity.findViewById(R.id.mbWayAskForPaymentBtn))
        dialogShows("Carregamento da conta efetuado").dismiss()
        val charge = server.received.map { it.second }.filterIsInstance<MbWayCharge>().single()
        // The 25.00€ top-up goes out as 2500 cents, together with the typed phone number and
        // driver 1001.
        assertEquals(listOf("912345678", 2500, 1001), listOf(charge.cli, charge.value, charge.driverId))

        click(activity.findViewById(R.id.back))
        activity.at(R.id.accountFragment)
        // -2.00€ + 25.00€ = 23.00€, and the last top-up line carries today's date as dd/MM/yyyy.
        activity.shown("23.00€")
        activity.shown("Último carregamento efetuado a ${SimpleDateFormat("dd/MM/yyyy").format(Date())} com 25.00€")
    }

    @Test
    fun whereTheFleetCountsServicesTheAccountEntryShowsTodaysCount() {
        // Switched on before logIn, so the app sees serviceCount enabled in the fleet settings
        // from its first screen.
        server.data.fleetSettings = server.data.fleetSettings.copy(serviceCount = true)
        val activity = logIn()
        activity.extras("Serviços de Central")
        dialogShows("Serviços de central hoje: 3")
    }

    @Test
    fun theEvDashboardShowsSpeedChargeAndDistance() {
        // Set before login. The screen rounds 57.6 to 58% and shows 12.5 km unchanged.
        DashboardRepository.setSpeed(42)
        DashboardRepository.setSoc(57.6f)
        DashboardRepository.setDist(12.5f)
        val activity = logIn()
        activity.extras("Dashboard Veículo Elétrico")
        activity.at(R.id.dashboardFragment)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Velocidade: 42 km/h", "Estado de carga: 58%", "Distância: 12.5 km")))
    }
}
