/*
 * Reads the set of devices bonded to the default Bluetooth adapter and logs each one; on hardware
 * without Bluetooth both the adapter and the returned set are null.
 */
package pt.torvalix.taxilinkdriver.utils.printers

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import timber.log.Timber

object BluetoothConnectionUtils {
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    @SuppressLint("MissingPermission")
    fun getPairedDevices(): Set<BluetoothDevice>? {
        val pairedDevices: Set<BluetoothDevice>? = bluetoothAdapter?.bondedDevices
        pairedDevices?.forEach { device ->
            Timber.i("Bluetooth paired device $device")
        }
        return pairedDevices
    }
}
