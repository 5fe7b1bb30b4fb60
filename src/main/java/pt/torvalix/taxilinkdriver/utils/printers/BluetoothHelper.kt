/*
 * Manages printer discovery, pairing and connection over the default Bluetooth adapter as one
 * app-wide singleton, exposing results to the UI through LiveData. After addBroadcastReceiver,
 * startDiscovery sets a name filter, and matching found devices accumulate in devicesList.
 * connectToDevice hands an already bonded device to onBonded or starts bonding, whose outcome
 * returns through the receiver. onBonded publishes the connected device and, for names outside
 * T9_PRINTER_NAMES, a GenericPrinterInstance. When discovery finishes, bonded devices are searched
 * for savedPrinterMacAddress; a bond dropping to none clears state and restarts discovery if a
 * filter is set.
 */
package pt.torvalix.taxilinkdriver.utils.printers

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.runBlocking

import pt.torvalix.taxilinkdriver.R

import timber.log.Timber

/**
 * Permission lint is suppressed for the whole object, so callers must already hold the Bluetooth
 * permissions before using its adapter and device calls.
 */
@SuppressLint("MissingPermission")
object BluetoothHelper {
    /**
     * Methods below call this without a null check, so they require hardware that has a Bluetooth
     * adapter.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Plain-field copy of the connected device, set immediately, whereas _connectedDevice is
     * updated with postValue and may lag; connectToPrinter reads this field.
     */
    private var connectedDeviceHelper: BluetoothDevice? = null
    private val _connectedDevice = MutableLiveData<BluetoothDevice?>(null)
    /**
     * Null means no results to show; it is set back to null when a connection starts or a bond is
     * lost, which clears the UI list.
     */
    private val _devicesList = MutableLiveData<List<BluetoothDevice>?>()
    /**
     * Last bond state seen: BONDING or NONE from the receiver, BONDED from onBonded.
     */
    private var bondState = BluetoothDevice.BOND_NONE

    var printerInstance = MutableLiveData<MyPrinterInstanceAbstract?>(null)
    var isPairing = MutableLiveData(false)

    /**
     * Filter chosen by startDiscovery; it also decides whether a lost bond restarts discovery.
     */
    private var deviceTypes = ""
    /**
     * Matched against bonded devices' addresses in checkForPairedPrinters; cleared by
     * removeDevice.
     */
    var savedPrinterMacAddress = ""
    /**
     * Passed into every GenericPrinterInstance that initPrinterInstance creates.
     */
    var savedPrinterType = ""

    /**
     * Scratch buffer reused by addDeviceToList; distinct() copies it into a new list before
     * publication, so the published list is never this buffer.
     */
    private val newList = ArrayList<BluetoothDevice>()

    /**
     * Registered on an activity, so onReceive runs on the main thread, which is why
     * _devicesList.value is assigned directly here.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    Timber.i("Found device... ${device?.name}")
                    device?.let {
                        // Example: with deviceTypes set to CITIZEN_PRINTER only a device named
                        // exactly "Mobile Printer" is listed; with any other value, a device is
                        // listed when its name is non-null, non-empty and not "Sem nome".
                        when (deviceTypes) {
                            T9_BT_PRINTER -> {
                                if (T9_PRINTER_NAMES.contains(device.name)) {
                                    addDeviceToList(device)
                                }
                            }
                            CITIZEN_PRINTER -> {
                                if (device.name.equals("Mobile Printer")) {
                                    addDeviceToList(device)
                                }
                            }
                            else -> {
                                if (device.name != "" && device.name != "Sem nome" && device.name != null) {
                                    addDeviceToList(device)
                                }
                            }
                        }
                    }
                }
                // Answers the pairing request with a PIN automatically and marks pairing as in
                // progress.
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    isPairing.postValue(true)
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    Timber.i("Connecting to device: ${device?.name}")
                    device?.setPin(T9BT_PIN)
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    Timber.i("Device bond state changed: ${device?.bondState} -> bonding ${BluetoothDevice.BOND_BONDING}, -> bonded ${BluetoothDevice.BOND_BONDED}, -> NONE ${BluetoothDevice.BOND_NONE}")
                    // A null device matches no branch and the event is ignored.
                    when (device?.bondState) {
                        BluetoothDevice.BOND_BONDING -> {
                            bondState = BluetoothDevice.BOND_BONDING
                        }
                        BluetoothDevice.BOND_BONDED -> {
                            onBonded(device)
                        }
                        // A lost or refused bond clears the list and the connection, then restarts
                        // discovery with the same filter.
                        BluetoothDevice.BOND_NONE -> {
                            bondState = BluetoothDevice.BOND_NONE
                            _devicesList.value = null
                            isPairing.postValue(false)
                            cancelDiscovery()
                            resetConnectedDevice()
                            if (deviceTypes != "") startDiscovery(
                                deviceTypes
                            )
                        }
                    }
                }
                // The end of a scan is when a previously saved printer is looked up among bonded
                // devices, restoring the connection without user action.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    checkForPairedPrinters()
                }
            }
        }
    }

    val connectedDevice: LiveData<BluetoothDevice?> get() = _connectedDevice
    val devicesList: LiveData<List<BluetoothDevice>?> get() = _devicesList

    fun getBondState() = bondState
    fun setBondState(value: Int) { bondState = value }

    fun getConnectedDeviceHelper() = connectedDeviceHelper
    fun setConnectedDeviceHelper(value: BluetoothDevice?) { connectedDeviceHelper = value }

    fun getDeviceTypes() = deviceTypes
    fun setDeviceTypes(value: String) { deviceTypes = value }

    /**
     * verify if bluetooth is enabled
     */
    fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    /**
     * check for paired Printers
     */
    fun checkForPairedPrinters(): Boolean {
        // Returns true at the first bonded device whose address equals savedPrinterMacAddress,
        // publishing it as connected; with no match or no bonded set the connection is cleared and
        // false is returned.
        val pairedDevices = getPairedDevices()

        pairedDevices?.forEach { device ->
            if (device.address == savedPrinterMacAddress) {
                Timber.i("Found paired printer = $device")
                isPairing.postValue(false)
                connectedDeviceHelper = device
                _connectedDevice.postValue(connectedDeviceHelper)
                return true
            }
        }

        resetConnectedDevice()

        return false
    }

    /**
     * An already bonded device is connected at once; otherwise createBond starts pairing and the
     * result arrives later as ACTION_BOND_STATE_CHANGED. The return value is true in every case
     * and does not report success.
     */
    fun connectToDevice(device: BluetoothDevice): Boolean {
        Timber.i("Connecting to device, bound state ${device.bondState}")
        cancelDiscovery()
        isPairing.postValue(true)
        _devicesList.value = null
        when (device.bondState) {
            BluetoothDevice.BOND_BONDED -> {
                onBonded(device)
            }
            else -> {
                device.createBond()
            }
        }
        return true
    }

    /**
     * Called directly for an already bonded device and from the receiver when bonding completes;
     * devices named in T9_PRINTER_NAMES get no printer instance here, leaving connectToPrinter to
     * create one on demand.
     */
    fun onBonded(device: BluetoothDevice) {
        cancelDiscovery()
        isPairing.postValue(false)
        bondState = BluetoothDevice.BOND_BONDED
        connectedDeviceHelper = device
        _connectedDevice.postValue(connectedDeviceHelper)
        if (!T9_PRINTER_NAMES.contains(device.name))
            initPrinterInstance(device)
    }

    /**
     * Returns null when no device is connected; otherwise reuses the current instance or creates
     * and publishes a new one.
     */
    fun connectToPrinter(context: Context): MyPrinterInstanceAbstract? {
        val printerConnected = connectedDeviceHelper ?: return null
        isPairing.postValue(false)
        return printerInstance.value ?: initPrinterInstance(
            printerConnected,
            context
        )
    }

    /**
     * Pair each call with unregisterReceiver on the same activity.
     */
    fun addBroadcastReceiver(activity: Activity) {
        Timber.i("adding broadcast receiver")
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
        activity.registerReceiver(receiver, filter)
    }

    fun unregisterReceiver(activity: Activity) {
        try {
            activity.unregisterReceiver(receiver)
        } catch (e : Exception) {
            Timber.i("Error unregistering the receiver, probably already unregistered: $e")
        }
    }

    /**
     * Sets the list synchronously, so it runs on the main thread like the receiver; duplicates are
     * removed by equality of the device objects.
     */
    fun addDeviceToList(device: BluetoothDevice) {
        // Example: with the list [A, B] and A found again, newList becomes [A, B, A] and [A, B] is
        // published.
        newList.clear()
        if (_devicesList.value != null) {
            newList.addAll(_devicesList.value!!.toList())
        }
        newList.add(device)
        Timber.i("new paired list ... ${newList.distinct()}")
        _devicesList.value = newList.distinct()
    }

    /**
     * Omitting the type clears the filter; results arrive as ACTION_FOUND and the end as
     * ACTION_DISCOVERY_FINISHED.
     */
    fun startDiscovery(deviceTypes: String = "") {
        this.deviceTypes = deviceTypes
        bluetoothAdapter.startDiscovery()
    }

    fun cancelDiscovery() {
        bluetoothAdapter.cancelDiscovery()
    }

    /**
     * init PrinterInstance
     */
    private fun initPrinterInstance(device: BluetoothDevice, context: Context? = null): MyPrinterInstanceAbstract? {
        // The new instance is returned at once, while observers of printerInstance receive it
        // later through postValue.
        val printerInstance = GenericPrinterInstance(device, savedPrinterType)

        this.printerInstance.postValue(printerInstance)

        return printerInstance
    }

    fun closePrinterInstance() {
        // Blocks until printerDisconnect returns, so the instance is cleared only after the
        // disconnect; with no instance nothing is disconnected.
        runBlocking {
            val printerInstanceHelper = printerInstance.value ?: return@runBlocking
            printerInstanceHelper.printerDisconnect()
        }
        printerInstance.postValue(null)
    }

    /**
     * get paired devices
     */
    private fun getPairedDevices(): Set<BluetoothDevice>? {
        // Uses the adapter held by BluetoothConnectionUtils, so a device without Bluetooth yields
        // null, which checkForPairedPrinters treats as no match.
        val pairedDevices: Set<BluetoothDevice>? = BluetoothConnectionUtils.bluetoothAdapter?.bondedDevices
        pairedDevices?.forEach { device ->
            Timber.i("Bluetooth paired device $device")
        }
        return pairedDevices
    }

    fun launchNoConnectionAlert(fragment: Fragment) {
        // Shows nothing when the fragment has no activity; the dialog can only be closed with OK,
        // which also closes the printer instance.
        val context = fragment.activity ?: return
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.apply {
            setCancelable(false)
            setTitle(fragment.getString(R.string.printer_error))
            setMessage(fragment.getString(R.string.printer_error_message))
            setPositiveButton(fragment.getString(R.string.ok)) {
                    dialog, _ ->
                closePrinterInstance()
                dialog.dismiss()
            }
        }
        dialogBuilder.create().show()
    }

    /**
     * Clears both the field and the LiveData so the two views of the connection stay in step.
     */
    private fun resetConnectedDevice() {
        connectedDeviceHelper = null
        _connectedDevice.postValue(null)
    }

    /**
     * Forgets the saved address as well, so a later checkForPairedPrinters cannot reconnect to it.
     */
    fun removeDevice() {
        savedPrinterMacAddress = ""
        resetConnectedDevice()
    }

}
