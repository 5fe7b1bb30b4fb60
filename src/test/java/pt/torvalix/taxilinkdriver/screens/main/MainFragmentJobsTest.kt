package pt.torvalix.taxilinkdriver.screens.main

import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Protocol.TaxiStatusChange
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatus
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.waitFor

@RunWith(RobolectricTestRunner::class)
class MainFragmentJobsTest {
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    private fun lastStatusSent() = server.received.map { it.second }.filterIsInstance<TaxiStatus>().last().value

    private fun MainActivity.reaches(destination: Int) =
        waitFor { navController.currentDestination?.takeIf { it.id == destination } }

    private fun MainActivity.goFree() {
        val free = findViewById<SwitchMaterial>(R.id.freeSwitch)
        click(findViewById(R.id.freeStateBtn))
        waitFor { free.isChecked.takeIf { it } }
    }

    @Test
    fun freeThenPauseAreSentAndShownOnceTheServerConfirms() {
        val activity = logIn()
        val free = activity.findViewById<SwitchMaterial>(R.id.freeSwitch)
        click(activity.findViewById(R.id.freeStateBtn))
        waitFor { free.isChecked.takeIf { it } }
        assertEquals(TaxiStatusType.FREE, lastStatusSent())

        click(activity.findViewById(R.id.freeStateBtn))
        waitFor { (!free.isChecked).takeIf { it } }
        assertEquals(TaxiStatusType.PAUSE, lastStatusSent())
    }

    @Test
    fun aStreetFareOpensTheManualServiceAndTheServerConfirmsBusyThenFreeEndsIt() {
        val activity = logIn()
        activity.goFree()
        click(activity.findViewById<View>(R.id.occupiedBtnFree).findViewById(R.id.btnLayout))
        activity.reaches(R.id.serviceManualFragment)
        waitFor { TaxiState.state.value?.takeIf { it == TaxiStatusType.BUSY } }
        assertEquals(TaxiStatusType.BUSY, lastStatusSent())

        click(activity.findViewById(R.id.freeBtn))
        activity.reaches(R.id.mainFragment)
        assertEquals(TaxiStatusType.FREE, lastStatusSent())
        waitFor { activity.findViewById<SwitchMaterial>(R.id.freeSwitch).isChecked.takeIf { it } }
    }

    @Test
    fun exitFromExtrasLogsTheDriverOutWithTheServerAndEndsTheApp() {
        val activity = logIn()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.extrasFragment
        activity.reaches(R.id.extrasFragment)
        click(activity.findViewById(R.id.extra_logout))
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        waitFor { server.received.firstOrNull { (it.second as? TaxiStatus)?.value == TaxiStatusType.LOGGED_OUT } }
    }

    @Test
    fun theToolbarIconsFollowGpsNetworkAndBluetoothAndLosingGpsOnAStandWarns() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val activity = logIn()
        fun alpha(id: Int) = activity.findViewById<View>(id).alpha
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        waitFor { alpha(R.id.gpsImageView).takeIf { it == 1f } }

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = shadowOf(connectivity)
        val internet = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        network.networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork, internet) }
        waitFor { alpha(R.id.gsmImageView).takeIf { it == 1f } }
        network.networkCallbacks.forEach { it.onLost(connectivity.activeNetwork) }
        waitFor { alpha(R.id.gsmImageView).takeIf { it == 0.3f } }

        val bluetooth = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        activity.onRequestPermissionsResult(43, bluetooth, intArrayOf(-1, -1))
        waitFor { alpha(R.id.btImageView).takeIf { it == 0.3f } }
        activity.onRequestPermissionsResult(43, bluetooth, intArrayOf(0, 0))
        waitFor { alpha(R.id.btImageView).takeIf { it == 1f } }

        val parked = TaxiStatusChange.newBuilder().setCurrent(TaxiStatus.newBuilder().setValue(TaxiStatusType.PARKED)).build()
        server.client.taxiStatusChanged(null, parked) {}
        waitFor { TaxiState.state.value?.takeIf { it == TaxiStatusType.PARKED } }
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        waitFor { alpha(R.id.gpsImageView).takeIf { it == 0.3f } }
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing &&
            it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Saiu da praça por perda de sinal GPS." } }
    }

    @Test
    fun aCallUnansweredFor20SecondsDropsTheSocketAndTheAppReconnects() {
        val activity = logIn()
        val socket = ConnectionHandler.getInstance().websocket_manager
        server.holdAnswers = true
        click(activity.findViewById(R.id.freeStateBtn))
        waitFor(30_000) { ConnectionHandler.getInstance().websocket_manager?.takeIf { it !== socket } }
        server.holdAnswers = false
        activity.goFree()
        assertEquals(TaxiStatusType.FREE, lastStatusSent())
    }
}
