/*
 * Bluetooth devices are matched by address, and only a change of name redraws a row. Reading name
 * needs the Bluetooth connect permission on Android 12 and later, so the caller must hold it.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.recyclerview.widget.DiffUtil

@SuppressLint("MissingPermission")
class BluetoothDeviceDiffCallback : DiffUtil.ItemCallback<BluetoothDevice>() {
    override fun areItemsTheSame(oldItem: BluetoothDevice, newItem: BluetoothDevice): Boolean {
        return oldItem.address == newItem.address
    }
    override fun areContentsTheSame(oldItem: BluetoothDevice, newItem: BluetoothDevice): Boolean {
        return oldItem.name == newItem.name
    }
}
