/*
 * Renders service history entries in a RecyclerView. The ListAdapter keeps the submitted list and
 * uses AccountDiffCallback to find changes, creating rows through ViewHolder.from and filling them
 * in bind.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pt.torvalix.taxilinkdriver.databinding.RowServiceHistoryBinding

class AccountListAdapter
    : ListAdapter<ServiceHistory, AccountListAdapter.ViewHolder>(AccountDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // The private constructor forces creation through from, which inflates the row without
    // attaching it, because RecyclerView attaches rows itself.
    class ViewHolder private constructor(val binding: RowServiceHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServiceHistory) {
            binding.historyPhrase.text = item.phrase
            // The value appears in its plain toString form, with no formatting applied here.
            binding.historyValue.text = item.value.toString()

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RowServiceHistoryBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }


}
