/*
 * Wraps a device-click callback so a row binding can invoke it with the tapped device.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer

import android.bluetooth.BluetoothDevice

class BluetoothDeviceListener(val clickListener: (bluetoothDevice: BluetoothDevice) -> Unit) {
    fun onClick(device: BluetoothDevice) = clickListener(device)
}
