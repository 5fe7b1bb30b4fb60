// Stand-in for the DantSu ESC/POS thermal printer library (com.dantsu.escposprinter): one
// connection per device bonded with the default Bluetooth adapter.
package com.dantsu.escposprinter.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

@SuppressLint("MissingPermission")
public class BluetoothConnections {

    /** Null when there is no Bluetooth adapter. */
    public BluetoothConnection[] getList() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
        if (bonded == null) {
            return null;
        }
        BluetoothConnection[] connections = new BluetoothConnection[bonded.size()];
        int i = 0;
        for (BluetoothDevice device : bonded) {
            connections[i++] = new BluetoothConnection(device);
        }
        return connections;
    }
}
