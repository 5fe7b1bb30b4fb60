/*
 * Entries with the same phrase count as one row; equals decides whether that row's contents
 * changed.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

import androidx.recyclerview.widget.DiffUtil

class AccountDiffCallback: DiffUtil.ItemCallback<ServiceHistory>() {
    override fun areItemsTheSame(oldItem: ServiceHistory, newItem: ServiceHistory): Boolean {
        return oldItem.phrase == newItem.phrase
    }

    override fun areContentsTheSame(oldItem: ServiceHistory, newItem: ServiceHistory): Boolean {
        return oldItem == newItem
    }
}
