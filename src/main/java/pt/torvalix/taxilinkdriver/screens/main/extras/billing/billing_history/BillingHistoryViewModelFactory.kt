/*
 * create ignores modelClass and always returns a new BillingHistoryViewModel built on the
 * repository, so the factory must serve only that class.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository

class BillingHistoryViewModelFactory(private val repository: BillsStorageRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BillingHistoryViewModel(repository) as T
    }
}
