package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothConnectionUtils
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.GENERIC_80MM_PRINTER
import pt.torvalix.taxilinkdriver.waitFor
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.concurrent.thread

/** A Bluetooth printer (a printer's device class), paired, and saved as the app's printer of [type]; the phone's bills storage starts empty. */
fun pairedPrinter(name: String = "PT-210", type: String = GENERIC_80MM_PRINTER): BluetoothDevice {
    val app = RuntimeEnvironment.getApplication()
    // Room refuses to clear its tables on the main thread, which is the test's thread here. The
    // clear runs on a worker, and join holds the caller until both databases are empty, before any
    // activity starts.
    thread { (app as TaxiLinkDriverApplication).run { billsDatabase.clearAllTables(); loginDatabase.clearAllTables() } }.join()
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    val printer = printerDevice("00:11:22:33:44:55", name)
    bonded(printer)
    // commit writes synchronously, so the saved printer is in place before the app reads these
    // preferences.
    app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
        .putString(app.getString(R.string.saved_printer_mac_address), printer.address)
        .putString(app.getString(R.string.saved_printer_type), type).commit()
    return printer
}

/** A device in reach at [address], named [name], of the printers' device class. */
fun printerDevice(address: String, name: String): BluetoothDevice = ShadowBluetoothDevice.newInstance(address).apply {
    shadowOf(this).setName(name)
    shadowOf(this).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
        ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
}

/** Every adapter the app holds (its helpers keep the one of the first test) bonds exactly [devices]. */
fun bonded(vararg devices: BluetoothDevice) = setOf(BluetoothAdapter.getDefaultAdapter(), BluetoothConnectionUtils.bluetoothAdapter,
    ReflectionHelpers.getField<BluetoothAdapter>(BluetoothHelper, "bluetoothAdapter")).forEach {
    // The set drops duplicates when two of these references are the same adapter, and each adapter
    // is also switched on.
    shadowOf(it).setBondedDevices(devices.toSet())
    shadowOf(it).setEnabled(true)
}

/** Logs in and goes Extras → Faturação, as a driver would. */
fun openBilling(): MainActivity {
    val activity = logIn()
    click(activity.findViewById(R.id.extrasFragment))
    click(waitFor { activity.findViewById<View>(R.id.extra_billing) })
    // Returns only once navigation has settled on the billing screen.
    waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.billingFragment } }
    return activity
}

/** Sends the document to [address] through the e-mail dialog and waits for the confirmation toast. */
fun email(activity: MainActivity, button: Int, address: String) {
    click(activity.findViewById(button))
    val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
    dialog.findViewById<EditText>(R.id.editTextTextEmailAddress).setText(address)
    click(dialog.getButton(Dialog.BUTTON_POSITIVE))
    // Only the success toast counts. An earlier or different toast leaves the wait running.
    waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.send_email_success) } }
}

/** What [printer] receives while [action] runs, read on another thread (the shadow socket's pipe holds 1 kB), up to the closing line. */
fun printed(printer: BluetoothDevice, action: () -> Unit): String {
    val sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink
    val out = ByteArrayOutputStream()
    var reading = true
    val reader = thread {
        val buffer = ByteArray(1024)
        // The app's writes block once the 1 kB pipe is full, so this loop must keep draining it.
        // Writes to out are guarded by out's lock because the caller reads out from another
        // thread.
        while (reading) if (sink.available() > 0) synchronized(out) { out.write(buffer, 0, sink.read(buffer)) } else Thread.sleep(5)
    }
    try {
        action()
        // windows-1252 decodes the bytes as the printer receives them, so € and accented letters
        // compare correctly. "Powered by" marks the closing line, so the text is returned only
        // once the whole document has arrived.
        return waitFor(20_000) { synchronized(out) { out.toString("windows-1252") }.takeIf { it.contains("Powered by") } }
    } finally {
        // Stops the reader and waits for it, also when action or the wait throws, so no reader
        // outlives the test.
        reading = false
        reader.join()
    }
}

/** The list row that holds [view]. */
fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
