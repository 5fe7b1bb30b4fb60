/*
 * create ignores modelClass and always returns a new DailyReportHistoryViewModel built on the
 * repository, so the factory must serve only that class.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository

class DailyReportHistoryViewModelFactory(private val repository: BillsStorageRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DailyReportHistoryViewModel(repository) as T
    }
}
