/*
 * Holds the day list and the has-bills flag that the history fragment fills in and its layout
 * binds to. hasBills starts true and keeps that value until the first load posts its real result.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository

class DailyReportHistoryViewModel(
    private val repository: BillsStorageRepository
) : ViewModel() {

    val daysWithBills: MutableLiveData<List<BillCount>> = MutableLiveData()
    val hasBills: MutableLiveData<Boolean> = MutableLiveData(true)
}
