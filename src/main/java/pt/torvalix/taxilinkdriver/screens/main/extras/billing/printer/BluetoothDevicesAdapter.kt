/*
 * Shows Bluetooth devices in a RecyclerView list: the adapter diffs each submitted list with
 * BluetoothDeviceDiffCallback, creates row holders through ViewHolder.from, and on binding hands
 * each row its device and the shared BluetoothDeviceListener, so a tap reports that row's device.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.databinding.RowBluetoothDeviceBinding

class BluetoothDevicesAdapter(val clickListener: BluetoothDeviceListener)
    : ListAdapter<BluetoothDevice, BluetoothDevicesAdapter.ViewHolder>(
    BluetoothDeviceDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class ViewHolder private constructor(val binding: RowBluetoothDeviceBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BluetoothDevice, clickListener: BluetoothDeviceListener) {
            binding.device = item
            binding.clickListener = clickListener
            // A null or empty device name shows the fixed placeholder text instead; the address is
            // shown as given.
            binding.deviceName.text = if(item.name.isNullOrEmpty()) "Sem nome" else item.name
            binding.deviceAddress.text = item.address
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = RowBluetoothDeviceBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
