/*
 * Finds a paired Bluetooth printer by its device address and opens a connection to it.
 * selectPaired walks the list from getList, which wraps each device from the parent list in a
 * fresh BluetoothConnection, and returns the first matching entry that connects.
 */
package pt.torvalix.taxilinkdriver.utils.printers

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnections
import com.dantsu.escposprinter.exceptions.EscPosConnectionException

class MyBluetoothPrintersConnections : BluetoothConnections() {

    fun selectPaired(printerAddress: String): BluetoothConnection? {
        val mapConnections: Array<BluetoothConnection?>? = MyBluetoothPrintersConnections().list
        if (mapConnections != null && mapConnections.isNotEmpty()) {
            for (bluetoothConnection in mapConnections) {
                val address = bluetoothConnection?.device?.address
                if (address == printerAddress)
                {
                    try {
                        // connect() returns the opened connection; if it throws, the loop moves on
                        // to any later entry with the same address, and null is returned when none
                        // connect.
                        return bluetoothConnection!!.connect()
                    } catch (e: EscPosConnectionException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return null
    }
    override fun getList(): Array<BluetoothConnection?>? {

        val printersArray = super.getList() ?: return null
        val array = arrayOfNulls<BluetoothConnection>(printersArray.size)
        var bluetoothDeviceConnection: BluetoothConnection
        var currentIndex = 0
        for (connection in printersArray){
            bluetoothDeviceConnection = connection!!
            val device = bluetoothDeviceConnection.device
            device.bluetoothClass.majorDeviceClass
            device.bluetoothClass.deviceClass
            // Each device gets a new connection object, so three paired devices yield three fresh,
            // unconnected entries.
            array[currentIndex++] = BluetoothConnection(device)

        }
        val sizedArray = arrayOfNulls<BluetoothConnection?>(currentIndex)
        System.arraycopy(array, 0, sizedArray, 0, currentIndex)
        return sizedArray
    }
}
