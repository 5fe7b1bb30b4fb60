/*
 * create ignores modelClass and returns a new ShiftReportHistoryViewModel on each call, so this
 * factory must be asked only for that class.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository

class ShiftReportHistoryViewModelFactory(@Suppress("UNUSED_PARAMETER") repository: BillsStorageRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ShiftReportHistoryViewModel() as T
    }
}
