/*
 * Renders history entries as RecyclerView rows. Rows are inflated through ViewHolder.from, and
 * onBindViewHolder looks up the entry at the given position and passes it to bind, which fills in
 * date, status, value and transaction code. bind picks the status text color by matching the
 * status string against fixed literals. New lists arrive through submitList, and
 * SumUpHistoryDiffCallback decides which rows are rebound.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.sumup_history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RowSumupHistoryBinding
import pt.torvalix.taxilinkdriver.protocol.Ecom

class SumUpHistoryAdapter : ListAdapter<Ecom.HistoryEntry, SumUpHistoryAdapter.ViewHolder>(SumUpHistoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The private constructor leaves from as the only way to create a holder, so every row is
     * inflated the same way.
     */
    class ViewHolder private constructor(val binding: RowSumupHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ecom.HistoryEntry) {
            binding.sumUpHistoryDate.text = item.date
            setStatusTextColor(item)
            binding.sumUpHistoryStatus.text = item.status
            binding.sumUpHistoryTotal.text = item.value
            // Holders are recycled, so visibility is set both ways on each bind. Otherwise a row
            // reused from an entry that had a code would stay visible, or a hidden one would stay
            // hidden.
            binding.sumUpHistoryTxCode.visibility = if (item.transactionCode.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.sumUpHistoryTxCode.text = item.transactionCode
        }


        private fun setStatusTextColor(item: Ecom.HistoryEntry) {
            // Matching is exact and case-sensitive, so any status other than the five literals,
            // such as a lower-case "sucesso", gets colorDarkGray. Every branch sets a color, so a
            // recycled row never keeps the previous entry's color.
            when (item.status) {
                "CANCELADO" -> binding.sumUpHistoryStatus.setTextColor(
                    itemView.resources.getColor(
                        R.color.colorGray
                    )
                )
                "SUCESSO" -> binding.sumUpHistoryStatus.setTextColor(
                    itemView.resources.getColor(
                        R.color.colorSuccess
                    )
                )
                "FALHOU" -> binding.sumUpHistoryStatus.setTextColor(
                    itemView.resources.getColor(
                        R.color.colorError
                    )
                )
                "REFUNDED" -> binding.sumUpHistoryStatus.setTextColor(
                    itemView.resources.getColor(
                        R.color.colorPrimaryDark
                    )
                )
                "CHARGE_BACK" -> binding.sumUpHistoryStatus.setTextColor(
                    itemView.resources.getColor(
                        R.color.colorError
                    )
                )
                else -> binding.sumUpHistoryStatus.setTextColor(
                    itemView.resources.getColor(
                        R.color.colorDarkGray
                    )
                )
            }

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing parent with attachToParent false gives the row its layout params but
                // leaves attaching it to the RecyclerView.
                val binding = RowSumupHistoryBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
