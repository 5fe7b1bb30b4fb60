/*
 * Holds the bill shown on the detail screen, along with the company billing reply shared from
 * BillingRepository, for the view to observe.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.repositories.BillingRepository

import timber.log.Timber

class BillingHistoryDetailViewModel : ViewModel() {

    // company information
    val company: LiveData<Billing.BillingCompanyReply> = BillingRepository.billingCompany

    /**
     * Bill
     */
    private val _bill = MutableLiveData<Bill>()
    val bill: LiveData<Bill>
        get() = _bill

    fun setBill(bill: Bill) {
        Timber.i("lolix mix")

        // postValue lets setBill be called from any thread. Observers get the update later on the
        // main thread, and if several calls come quickly only the last bill is kept.
        _bill.postValue(bill)
    }
}
