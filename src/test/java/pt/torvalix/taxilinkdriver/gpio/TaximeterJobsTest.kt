package pt.torvalix.taxilinkdriver.gpio

import android.Manifest
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.Banned
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatus
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.waitFor
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TaximeterJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server; stop shuts it
     * down so the next one can take the same ports.
     */
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    /**
     * The value of every setTaxiStatus request received so far, oldest first.
     */
    private fun statusesSent() = server.requests<TaxiStatus>("setTaxiStatus").map { it.value }

    @Test
    fun theMeterBoxTurnedOnForcesBusyAndTurnedOffForcesFree() {
        val mac = "00:11:22:33:44:55"
        // Taxi 101 is the taxi of the device startServer sets up. The address is set before logIn,
        // and it is the address the scan result below answers with.
        server.data.taxis[101]!!.boxMac = mac
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val activity = logIn()

        // the box, in reach: found by its address (a scan result comes after the scan has started,
        // which the shadow scanner's results do not), connected, its services discovered
        val box = adapter.getRemoteDevice(mac)
        // Waits until the app has registered a scan callback, then hands it a result for the box
        // with an RSSI of -50.
        val scan = waitFor { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(box, null, -50, 0))
        // The app answers the scan result by opening a GATT connection, which is what this waits
        // for.
        val gatt = waitFor { shadowOf(box).bluetoothGatts.firstOrNull() }
        val service = BluetoothGattService(UUID.fromString("6be9390a-4223-479b-b009-d209cefe0e94"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        // All four characteristics are added to the service, but only the first two are kept by
        // name as meter and sos.
        val (meter, sos) = listOf("292c0f47-b880-433b-973b-9d650e8cb103", "56b223f5-d50a-4d08-a00e-b18e80e48cf6",
            "c540f06a-47ec-4ff8-97b4-9bbabd8a0a73", "97779e9b-dd77-4dfa-8e1a-be5b27b662a3").map {
            BluetoothGattCharacteristic(UUID.fromString(it), BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply { service.addCharacteristic(this) }
        }
        meter.setValue("O"); sos.setValue("O")
        shadowOf(gatt).addDiscoverableService(service)
        // Reports the connection; the service added above is then what discovery finds.
        shadowOf(gatt).notifyConnection(mac)

        // The taxi first goes free, so the switch to BUSY afterwards is a real change.
        click(activity.findViewById(R.id.freeStateBtn))
        waitFor { activity.findViewById<SwitchMaterial>(R.id.freeSwitch).isChecked.takeIf { it } }

        // Moving the meter from "O" to "I" must open the manual service screen and make BUSY the
        // last status sent.
        meter.setValue("I")
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.serviceManualFragment } }
        waitFor { statusesSent().takeIf { it.takeLast(1) == listOf(TaxiStatusType.BUSY) } }

        // Back to "O", the last status must be FREE and the app must return to the main screen.
        meter.setValue("O")
        waitFor { statusesSent().takeIf { it.takeLast(1) == listOf(TaxiStatusType.FREE) } }
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.mainFragment } }
    }

    @Test
    fun aBanPausesAFreeTaxiAndKeepsItFromGoingFree() {
        val activity = logIn()
        val free = activity.findViewById<SwitchMaterial>(R.id.freeSwitch)
        click(activity.findViewById(R.id.freeStateBtn))
        waitFor { statusesSent().takeIf { it.lastOrNull() == TaxiStatusType.FREE } }
        waitFor { free.isChecked.takeIf { it } }
        server.client.onBanChanged(null, Banned.newBuilder().setBanned(true).setReason("Documentos em falta").build()) {}
        waitFor { statusesSent().takeIf { it.lastOrNull() == TaxiStatusType.PAUSE } }
        // the driver presses "free" once the screen shows the taxi paused (while it still shows free, a press pauses)
        waitFor { (!free.isChecked).takeIf { it } }
        // Counts statuses before the press; the 500 ms sleep and one looper run give any status
        // that press would trigger time to arrive before the count is compared.
        val sent = statusesSent().size
        click(activity.findViewById(R.id.freeStateBtn))
        Thread.sleep(500)
        waitFor { Unit }
        assertEquals(sent, statusesSent().size)
        assertEquals(false, free.isChecked)
    }
}
