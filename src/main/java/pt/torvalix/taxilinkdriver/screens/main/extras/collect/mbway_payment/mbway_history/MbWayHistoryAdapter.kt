/*
 * Shows MbWayHistoryEntry records in a RecyclerView, one row per entry, using the
 * RowSumupHistoryBinding row layout. ListAdapter compares each submitted list with the previous
 * one through MbWayHistoryDiffCallback, and it creates or rebinds only the rows that need it.
 * ViewHolder.from inflates a row, and bind copies the entry's date, status, transaction id and
 * value into that row. bind also picks the status text colour from the status string.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RowSumupHistoryBinding
import pt.torvalix.taxilinkdriver.protocol.Ecom

class MbWayHistoryAdapter: ListAdapter<Ecom.MbWayHistoryEntry, MbWayHistoryAdapter.ViewHolder>(MbWayHistoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder private constructor(val binding: RowSumupHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ecom.MbWayHistoryEntry) {

            binding.sumUpHistoryDate.text = item.date

            // The status is upper-cased before matching, so "sucesso" and "Sucesso" both get the
            // success colour. "CHARGE_BACK" and "FALHOU" share the error colour, and any other
            // string, empty included, gets dark gray. Every branch sets a colour, so a recycled
            // row never keeps the colour of the entry it showed before.
            when(item.status.uppercase()) {
                "SUCESSO" -> {
                    binding.sumUpHistoryStatus.setTextColor(itemView.resources.getColor(R.color.colorSuccess))
                }
                "CHARGE_BACK" -> {
                    binding.sumUpHistoryStatus.setTextColor(itemView.resources.getColor(R.color.colorError))
                }
                "CANCELADO" -> {
                    binding.sumUpHistoryStatus.setTextColor(itemView.resources.getColor(R.color.colorGray))
                }
                "REFUNDED" -> {
                    binding.sumUpHistoryStatus.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
                }
                "FALHOU" -> {
                    binding.sumUpHistoryStatus.setTextColor(itemView.resources.getColor(R.color.colorError))
                }
                else -> {
                    binding.sumUpHistoryStatus.setTextColor(itemView.resources.getColor(R.color.colorDarkGray))
                }
            }

            binding.sumUpHistoryStatus.text = item.status
            binding.sumUpHistoryTxCode.text = item.transactionId
            binding.sumUpHistoryTotal.text = item.value
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {

                val layoutInflater = LayoutInflater.from(parent.context)

                // attachToParent is false because RecyclerView attaches the row itself. Passing
                // parent still lets the row's layout params be built for it.
                val binding = RowSumupHistoryBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
