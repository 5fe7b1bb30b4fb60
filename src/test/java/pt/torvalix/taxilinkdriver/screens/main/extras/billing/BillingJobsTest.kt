package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes
import pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothConnectionUtils
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.GENERIC_80MM_PRINTER
import pt.torvalix.taxilinkdriver.utils.printers.T9_PRINTER_NAMES
import pt.torvalix.taxilinkdriver.waitFor
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread

/** Bills issued elsewhere, fetched at login, in the billing history; reprint, e-mail and annul, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()
    private val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")

    @Before
    fun pairedPrinter() {
        // a new start of the app: the last test's driver is not still logged in
        UserRepository.setLoggedIn(false, 0)
        // the app's databases outlive a test in this process: the phone's storage starts empty
        thread { (app as TaxiLinkDriverApplication).run { billsDatabase.clearAllTables(); loginDatabase.clearAllTables() } }.join()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(printer).setName("PT-210")
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.Major.IMAGING)))
        bonded(printer)
        app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
            .putString(app.getString(R.string.saved_printer_mac_address), printer.address)
            .putString(app.getString(R.string.saved_printer_type), GENERIC_80MM_PRINTER).commit()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aBillFromTheHistoryIsReprintedAsSecondCopyEmailedAndAnnulled() {
        val activity = openBilling()
        click(activity.findViewById(R.id.billing_history))
        val doc = server.billing.documents[1]
        click(rowOf(waitFor { findText(activity.window.decorView, doc.docId) }))
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.billingHistoryDetailFragment } }
        waitFor { findText(activity.window.decorView, "Hotel Tejo, S.A.") }

        val paper = printed { click(activity.findViewById(R.id.printBtnInvoiceReply)) }
        listOf("2a Via", doc.docId, "Hotel Tejo, S.A.", "20,00€", "1,60€", "21,60€", "Cartão")
            .forEach { assertTrue("$it in $paper", paper.contains(it)) }

        email(activity, R.id.sendByEmail, "hotel@example.com")
        click(activity.findViewById(R.id.annulBillButton))
        waitFor { findText(activity.window.decorView, "Fatura anulada com sucesso!") }
        val storage = (app as TaxiLinkDriverApplication).billStorageRepository
        assertTrue(runBlocking { storage.getBillByTs(doc.timestamp.seconds) }!!.billVoid)
        assertTrue(server.billing.documents[1].billVoid)
    }

    /** Logs in and goes Extras → Faturação, as a driver would. */
    private fun openBilling(): MainActivity {
        val activity = logIn()
        click(activity.findViewById(R.id.extrasFragment))
        click(waitFor { activity.findViewById<View>(R.id.extra_billing) })
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.billingFragment } }
        return activity
    }

    /** Sends the document to [address] through the e-mail dialog and waits for the confirmation toast. */
    private fun email(activity: MainActivity, button: Int, address: String) {
        click(activity.findViewById(button))
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.findViewById<EditText>(R.id.editTextTextEmailAddress).setText(address)
        click(dialog.getButton(Dialog.BUTTON_POSITIVE))
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.send_email_success) } }
    }

    /** What the printer receives while [action] runs, read on another thread (the shadow socket's pipe holds 1 kB). */
    private fun printed(action: () -> Unit): String {
        val sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink
        val out = ByteArrayOutputStream()
        var reading = true
        val reader = thread {
            val buffer = ByteArray(1024)
            while (reading) if (sink.available() > 0) synchronized(out) { out.write(buffer, 0, sink.read(buffer)) } else Thread.sleep(5)
        }
        try {
            action()
            return waitFor(20_000) { synchronized(out) { out.toString("windows-1252") }.takeIf { it.contains("Powered by") } }
        } finally {
            reading = false
            reader.join()
        }
    }

    /** Every adapter the app holds (its helpers keep the one of the first test) bonds exactly [devices]. */
    private fun bonded(vararg devices: BluetoothDevice) = setOf(BluetoothAdapter.getDefaultAdapter(), BluetoothConnectionUtils.bluetoothAdapter,
        ReflectionHelpers.getField<BluetoothAdapter>(BluetoothHelper, "bluetoothAdapter")).forEach {
        shadowOf(it).setBondedDevices(devices.toSet())
        shadowOf(it).setEnabled(true)
    }

    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
}
