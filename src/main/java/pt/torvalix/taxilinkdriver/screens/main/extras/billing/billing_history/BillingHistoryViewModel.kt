/*
 * Exposes the repository's bill stream to the history screen as LiveData, together with a hasBills
 * flag that starts as true.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository

class BillingHistoryViewModel(private val repository: BillsStorageRepository) : ViewModel() {

    // List of bills
    val bills: LiveData<List<Bill>>?

    // whether there are bills
    val hasBills = MutableLiveData(true)

    init {
        // asLiveData collects the flow only while the LiveData has active observers, and a null
        // source leaves bills null, so observers must handle that case.
        bills = repository.billsByDriver?.asLiveData()
    }
}
