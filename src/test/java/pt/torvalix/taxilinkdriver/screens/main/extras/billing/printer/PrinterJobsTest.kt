package pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.bonded
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.openBilling
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.printed
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.printerDevice
import pt.torvalix.taxilinkdriver.screens.main.extras.billing.rowOf
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothConnectionUtils
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.T9_BT_PRINTER
import pt.torvalix.taxilinkdriver.waitFor

/** Printer setup from Faturação, no printer saved yet: a T9 printer found, paired, test-printed, kept while Bluetooth is off, removed. */
@RunWith(RobolectricTestRunner::class)
class PrinterJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, shut down in
     * stop().
     */
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.shutdown()

    /** The phone's Bluetooth tells the apps that listen. */
    private fun broadcast(action: String, device: BluetoothDevice) {
        app.sendBroadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        // The main looper is paused under Robolectric, so the receivers only run once it is idled.
        // Without this the next step would see the screen before the broadcast.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openPrinterScreen(activity: MainActivity) {
        click(activity.findViewById(R.id.printer))
        // waitFor waits for a non-null value. takeIf stays null until the print screen is the
        // current destination.
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.printFragment } }
    }

    /** The phone's Bluetooth adapter, as each of the app's helpers holds it. */
    private fun adapters() = setOfNotNull(BluetoothAdapter.getDefaultAdapter(), BluetoothConnectionUtils.bluetoothAdapter,
        ReflectionHelpers.getField<BluetoothAdapter>(BluetoothHelper, "bluetoothAdapter"))

    /**
     * The keys are string resources, and the result is null when nothing is saved under them.
     */
    private fun saved(key: Int) = app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).getString(app.getString(key), null)

    @Test
    fun aT9PrinterIsFoundPairedTestPrintedKeptAndRemoved() {
        // The scan and the pairing need these runtime permissions, so they are granted before the
        // screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        bonded() // Bluetooth on, nothing paired
        val activity = openBilling()
        openPrinterScreen(activity)
        val screen = activity.findViewById<View>(R.id.navHostFragment)
        // Null while the ready layout is hidden; otherwise the printer name it shows.
        fun ready() = activity.findViewById<View>(R.id.printerReadyLayout).takeIf { it.isShown }
            ?.let { activity.findViewById<TextView>(R.id.textView84).text.toString() }

        // the T9 type: the scan starts; of the devices in reach only the T9 printer is listed
        click(activity.findViewById(R.id.t9Btn))
        // Any of the adapters counts, since which helper starts discovery is left open.
        assertTrue(adapters().any { it.isDiscovering })
        val printer = printerDevice("00:11:22:33:44:55", "DD-RMT9BT")
        // The PT-210 is announced before the T9. By the time the T9's row exists, the PT-210 has
        // already been handled, so its absence really shows the filter.
        broadcast(BluetoothDevice.ACTION_FOUND, printerDevice("66:77:88:99:AA:BB", "PT-210"))
        broadcast(BluetoothDevice.ACTION_FOUND, printer)
        val row = rowOf(waitFor { findText(screen, "DD-RMT9BT") })
        assertNull(findText(screen, "PT-210"))

        // chosen: the phone asks for the PIN (the app gives the T9's), the bond is made
        click(row)
        broadcast(BluetoothDevice.ACTION_PAIRING_REQUEST, printer)
        // The app must answer the pairing request with the T9's PIN.
        assertArrayEquals("1234".toByteArray(), shadowOf(printer).pin)
        // The bond state and the bonded list are set before the broadcast, so the receiver reading
        // them sees the new bond.
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED)
        bonded(printer)
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, printer)
        waitFor { ready()?.takeIf { it == "DD-RMT9BT" } }
        assertEquals(printer.address, saved(R.string.saved_printer_mac_address))
        assertEquals(T9_BT_PRINTER, saved(R.string.saved_printer_type))

        // test print without diacritics, in the T9's code page (ESC t 19, Cp858)
        click(activity.findViewById(R.id.removeDiacriticsCb))
        // Holds what the printer received while the block ran.
        val paper = printed(printer) { click(activity.findViewById(R.id.buttonPrintTesdt)) }
        // The printed text is the failure message, so a wrong start or wrong text is visible. 0x13
        // is the 19 of ESC t 19.
        assertTrue(paper, paper.startsWith("\u001b@\u001bt\u0013") && paper.contains("Impressao de Teste"))

        // opened again while Bluetooth is off (no bonded devices listed): the saved printer stays
        activity.onBackPressedDispatcher.onBackPressed()
        // bonded() leaves Bluetooth on, so the adapters are disabled after it, not before.
        bonded()
        adapters().forEach { shadowOf(it).setEnabled(false) }
        openPrinterScreen(activity)
        // With Bluetooth off, the screen asks the system to turn it on.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNull(ready())
        assertEquals(printer.address, saved(R.string.saved_printer_mac_address))
        assertEquals(T9_BT_PRINTER, saved(R.string.saved_printer_type))

        // Bluetooth back on: the printer is ready again; removed, nothing is saved
        activity.onBackPressedDispatcher.onBackPressed()
        // bonded(printer) turns Bluetooth on again and lists the printer as paired.
        bonded(printer)
        openPrinterScreen(activity)
        waitFor { ready()?.takeIf { it == "DD-RMT9BT" } }
        click(activity.findViewById(R.id.buttonRemovePrint))
        // true only once the ready layout is hidden, since waitFor needs a non-null value.
        waitFor { (ready() == null).takeIf { it } }
        assertNull(saved(R.string.saved_printer_mac_address))
        assertNull(saved(R.string.saved_printer_type))
    }
}
