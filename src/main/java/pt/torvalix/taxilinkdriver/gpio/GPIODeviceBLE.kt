/*
 * Runs a background thread that finds one BLE device by address, connects to it over GATT, and
 * mirrors two on/off signals from it (taximeter and emergency) into TaximeterRepository live
 * values. The scan callback stops scanning and opens the GATT connection. The GATT callback then
 * discovers the service, looks up four characteristics and enables notifications, and every
 * notification or read result updates the shared fields. The run loop uses those fields to poll
 * when notifications go stale, post changes, clear the emergency flag on the device and send
 * pings. Construction starts the thread only when the platform reports BLE support.
 */
package pt.torvalix.taxilinkdriver.gpio

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.PermissionChecker

import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit

import pt.torvalix.taxilinkdriver.repositories.TaximeterRepository

import timber.log.Timber

/**
 * tx_delay_val is written to the device whenever the device reports a different value; low inverts
 * the taximeter signal both in the posted state and in isBusy.
 */
class GPIODeviceBLE(private val applicationContext: Context, val tx_delay_val: Int = 1001, val device_address: String = "", val low: Boolean) : Thread() {
    private val NOTUUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    /**
     * Serves two purposes: how long notifications may be silent before the loop polls, and the
     * interval between pings.
     */
    private val BOX_UPDATE_TIMEOUT = (TimeUnit.SECONDS.toMillis(15))
    private val TAXIMETER_DISCONNECTED_NOT_DELAY = TimeUnit.SECONDS.toMillis(15)
    /**
     * Ignores every result whose address differs from device_address; stop_scan then connects,
     * because isBleScanning is still true when it is called here.
     */
    private val bleScanner = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            Timber.d("onScanResult(): ${result?.device?.address} - ${result?.device?.name}")
            if (result?.device?.address != device_address) return
            Timber.d("Found : ${result?.device?.address} - ${result?.device?.name}")
            myBleDevice = result?.device
            stop_scan()
        }
    }
    private val bleGattCallback = object : BluetoothGattCallback() {

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)

            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // txConnected becomes true before discovery ends, so the run loop stops
                    // scanning but does no polling until allCharacteristicLoaded is set.
                    bluetoothGatt.discoverServices()
                    txConnected = true
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    txConnected = false
                    allCharacteristicLoaded = false
                    // The drop is posted after 15 s and only if txConnected is still false then,
                    // so a reconnect within that window is never reported as a disconnect.
                    emit_taximeter_connectinon_state_delayed()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Reset on each discovery; it marks that a tx descriptor write is pending and
                // decides whether parseCharacteristic refreshes lastNotificationReceived.
                propertyNotifyAvailable = false
                with(bluetoothGatt.getService(UUID.fromString("6be9390a-4223-479b-b009-d209cefe0e94"))) {
                    txCharacteristic = getCharacteristic(UUID.fromString("292c0f47-b880-433b-973b-9d650e8cb103"))
                    sosCharacteristic = getCharacteristic(UUID.fromString("56b223f5-d50a-4d08-a00e-b18e80e48cf6"))

                    // The masked properties equal PROPERTY_NOTIFY only when the notify bit is set.
                    if (txCharacteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                        bluetoothGatt.setCharacteristicNotification(txCharacteristic, true)
                        val descriptor = txCharacteristic.getDescriptor(NOTUUID)
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        bluetoothGatt.writeDescriptor(descriptor)
                        propertyNotifyAvailable = true
                    }
                    if (sosCharacteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                        bluetoothGatt.setCharacteristicNotification(sosCharacteristic, true)
                        val descriptor = sosCharacteristic.getDescriptor(NOTUUID)
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        // When the tx descriptor write is pending, this one is sent from onDescriptorWrite.
                        if (!propertyNotifyAvailable) bluetoothGatt.writeDescriptor(descriptor)
                    }

                    // These two are only looked up; no notifications are enabled for them.
                    pingCharacteristic = getCharacteristic(UUID.fromString("c540f06a-47ec-4ff8-97b4-9bbabd8a0a73"))
                    txDelayCharacteristic = getCharacteristic(UUID.fromString("97779e9b-dd77-4dfa-8e1a-be5b27b662a3"))

                    // Set only after every characteristic is assigned, so the run loop and
                    // checkRemoteTxDelay never touch an uninitialized lateinit characteristic.
                    allCharacteristicLoaded = true
                    txConnected = true
                    emit_taximeter_connectinon_state()
                }
            } else {
                allCharacteristicLoaded = false
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
            // Fires when the tx descriptor write completes and sends the sos descriptor, whose
            // value was already set to enable notifications in onServicesDiscovered.
            if (descriptor?.characteristic?.uuid == txCharacteristic.uuid &&
                sosCharacteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                bluetoothGatt.writeDescriptor(sosCharacteristic.getDescriptor(NOTUUID))
            }
        }

        // Notifications and read results both go through parseCharacteristic, so the tx and sos
        // flags update the same way whichever path delivers them.
        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            super.onCharacteristicChanged(gatt, characteristic)
            parseCharacteristic(gatt, characteristic, -1)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status)
            parseCharacteristic(gatt, characteristic, status)
        }
    }


    private var isRunning = true
    private var isBleScanning = false
    private lateinit var bluetoothGatt: BluetoothGatt
    private var myBleDevice: BluetoothDevice? = null

    private lateinit var txCharacteristic: BluetoothGattCharacteristic
    private lateinit var sosCharacteristic: BluetoothGattCharacteristic
    private lateinit var pingCharacteristic: BluetoothGattCharacteristic
    private lateinit var txDelayCharacteristic: BluetoothGattCharacteristic

    private var propertyNotifyAvailable = false
    private var txValue = false
    private var sosValue = false
    private var txLastValue = false
    private var sosLastValue = false
    private var allCharacteristicLoaded = false
    private var lastNotificationReceived : Long = 0
    private var lastPingTS : Long = 0
    private var txConnected = false
    /**
     * -1 means the device value has not been read yet; checkRemoteTxDelay keeps retrying until
     * parseTxDelay replaces it.
     */
    private var txDelayRemoteValue : Int = -1

    // Declared after the callbacks so the thread only starts once they are initialized
    init {
        // Without BLE the thread never starts and only a false bleConnectionAvailable is posted.
        val omniGeotaxi = applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        if (!omniGeotaxi) {
            Timber.d("BLE not Available")
            TaximeterRepository.bleConnectionAvailable.postValue(omniGeotaxi)
        } else {
            start()
        }
    }

    override fun run() {
        // Posts the initial state (false) first; checkRemoteTxDelay then schedules its own retries
        // on a Timer, separate from this loop.
        emit_taximeter_connectinon_state()

        checkRemoteTxDelay()

        lastNotificationReceived = 0
        while (isRunning) {
            // While disconnected, a scan is attempted every 2 s; scan_ble_devices returns at once
            // while a scan is already running.
            if (!txConnected) {
                scan_ble_devices()
                sleep(2000)
                continue
            }

            if (allCharacteristicLoaded) {

                // Polls when no update has arrived yet or none for 15 s, with a 400 ms pause
                // between the two read requests. If notifications are off,
                // lastNotificationReceived stays 0 and both reads go out on every pass, roughly
                // every 650 ms.
                if (lastNotificationReceived ==0L || (System.currentTimeMillis() - lastNotificationReceived) > BOX_UPDATE_TIMEOUT)  {
                    readCharacteristic(txCharacteristic)
                    sleep(400)
                    readCharacteristic(sosCharacteristic)
                }
                verifyCharacteristicChanged()

                // lastPingTS starts at 0, so the first loaded pass pings at once; a refused write
                // leaves it unchanged, so the ping is retried 250 ms later.
                if ((System.currentTimeMillis() - lastPingTS) > BOX_UPDATE_TIMEOUT) {
                    sendPing()
                }
            }

            sleep(250)
        }
    }

    private fun getBluetoothLeScanner(): BluetoothLeScanner {
        return (applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner
    }

    /**
     * Retries every 10 s until a read request is accepted; the value itself arrives later through
     * onCharacteristicRead and parseTxDelay.
     */
    private fun checkRemoteTxDelay() {
        if (txDelayRemoteValue != -1) return
        val readStarted = allCharacteristicLoaded && bluetoothGatt.readCharacteristic(txDelayCharacteristic)
        if (readStarted) return

        Timer().schedule(object : TimerTask() {
            override fun run() {
                checkRemoteTxDelay()
            }
        }, TimeUnit.SECONDS.toMillis(10))
    }

    private fun readCharacteristic(characteristic: BluetoothGattCharacteristic) {
        bluetoothGatt.readCharacteristic(characteristic)
    }

    /**
     * Posts only on change against the last posted value; while sosValue is true, every pass asks
     * the device to clear it.
     */
    private fun verifyCharacteristicChanged() {
        if (txLastValue != txValue) {
            txLastValue = txValue
            emit_taximeter_state()
        }
        if (sosLastValue != sosValue) {
            sosLastValue = sosValue
            emit_emergency_state()
        }
        if (sosValue) resetSosValue()
    }

    private fun resetSosValue() {
        // Writes "O", the byte that parseCharacteristic reads as false; a refused write is retried
        // after 10 s only while sosValue is still true.
        sosCharacteristic.setValue("O".toByteArray())
        if (!bluetoothGatt.writeCharacteristic(sosCharacteristic) && sosValue) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    resetSosValue()
                }
            }, TimeUnit.SECONDS.toMillis(10))
        }
    }

    private fun sendPing() {
        // Payload is the previous ping's timestamp as an 8-byte big-endian double (ByteBuffer's
        // default order), so the first ping carries 0.0.
        pingCharacteristic.setValue(ByteBuffer.allocate(8).putDouble(lastPingTS.toDouble()).array())
        val pingSent = bluetoothGatt.writeCharacteristic(pingCharacteristic)
        if (pingSent) lastPingTS = System.currentTimeMillis()
    }

    private fun scan_ble_devices() {
        if (isBleScanning || txConnected) return
        if ((applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner == null) return

        // Only coarse location is checked; when it is missing, the flag is posted and the run loop
        // asks again 2 s later.
        if (PermissionChecker.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            == PermissionChecker.PERMISSION_GRANTED
        ) this.start_scan() else TaximeterRepository.permissionNotAvailable.postValue(true)
    }

    fun start_scan() {
        getBluetoothLeScanner().startScan(bleScanner)
        isBleScanning = true
    }

    fun stop_scan() {
        // Connects only if a scan was active, so a result that arrives after the scan stops does
        // not open a second connection.
        if (isBleScanning) connect_gatt_device(myBleDevice)
        getBluetoothLeScanner().stopScan(bleScanner)
        isBleScanning = false
    }

    fun connect_gatt_device(device: BluetoothDevice?) {
        // A null device means the scan stopped without a match, so scanning starts again.
        if (device == null) {
            this.start_scan()
            return
        }
        // The old connection is closed before it is replaced, so at most one GATT object is held;
        // autoConnect false requests a direct connection.
        if (::bluetoothGatt.isInitialized) bluetoothGatt.close()
        bluetoothGatt =
            device.connectGatt(applicationContext, false, bleGattCallback)
    }

    fun parseCharacteristic(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (characteristic != null && characteristic.value != null) {
            val value = characteristic.value.toList()
            if (value.isEmpty()) return

            if (characteristic.uuid.toString() == txCharacteristic.uuid.toString() || characteristic.uuid.toString() == sosCharacteristic.uuid.toString()) {
                // For tx and sos, only a first byte of 'I' (true) or 'O' (false) is accepted; any
                // other first byte drops the update and leaves the timestamp alone.
                if (value[0].toInt() != "I".codePointAt(0) && value[0].toInt() != "O".codePointAt(0)) return
            }

            if (characteristic.uuid.toString() == txCharacteristic.uuid.toString()) {
                txValue = value[0].toInt() == "I".codePointAt(0)
            } else if (characteristic.uuid.toString() == sosCharacteristic.uuid.toString()) {
                sosValue = value[0].toInt() == "I".codePointAt(0)
            } else if (characteristic.uuid.toString() == txDelayCharacteristic.uuid.toString()) {
                parseTxDelay(value)
            }
            // Read responses refresh this timestamp too, so one successful poll suppresses further
            // polling for 15 s.
            if (propertyNotifyAvailable) lastNotificationReceived = System.currentTimeMillis()
        }
    }

    fun parseTxDelay(remote_delay: List<Byte>) {
        // The bytes are read as decimal text: "1001" matches the default and nothing is written,
        // while "500" leads to writing "1001".
        txDelayRemoteValue = String(remote_delay.toByteArray()).toInt()
        if (txDelayRemoteValue != tx_delay_val) {
            sendTxDelay()
        }
    }

    private fun sendTxDelay() {
        txDelayCharacteristic.setValue(tx_delay_val.toString().toByteArray())
        // A refused write is retried every 3 s; txDelayRemoteValue keeps the value the device
        // reported.
        if (!bluetoothGatt.writeCharacteristic(txDelayCharacteristic)) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    sendTxDelay()
                }
            }, TimeUnit.SECONDS.toMillis(3))
        }
    }

    fun cancel() {
        // The loop exits at its next check; timers that are already scheduled still fire.
        isRunning = false
        if (::bluetoothGatt.isInitialized) bluetoothGatt.close()
    }

    fun isTaximeterConnected(): Boolean = txConnected

    /**
     * With low false, busy means txValue is true; with low true, busy means txValue is false.
     */
    fun isBusy(): Boolean = txValue != low

    private fun emit_taximeter_connectinon_state_delayed() {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if (!txConnected) emit_taximeter_connectinon_state()
            }
        }, TAXIMETER_DISCONNECTED_NOT_DELAY)
    }

    private fun emit_taximeter_connectinon_state() {
        TaximeterRepository.taximeterConnectionState.postValue(txConnected)
    }

    private fun emit_taximeter_state() {
        if (low) {
            // Uses the same inversion as isBusy, so the posted state always equals isBusy().
            TaximeterRepository.taximeterState.postValue(!txValue)
        } else {
            TaximeterRepository.taximeterState.postValue(txValue)
        }
    }

    private fun emit_emergency_state() {
        TaximeterRepository.emergencyState.postValue(sosValue)
    }
}
