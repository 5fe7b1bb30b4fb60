/*
 * Exposes the reply, the request and the receipt configuration for a newly registered invoice
 * straight from BillingRepository's LiveData. It also holds the locally stored Bill that the reply
 * screen works with.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.repositories.BillingRepository

class NewInvoiceReplyViewModel : ViewModel() {

    val billReply: LiveData<Billing.RegisterOnlineBillReply?> = BillingRepository.newInvoiceReply
    val billRequest: LiveData<Billing.RegisterOnlineBillRequest?> = BillingRepository.newInvoiceRequest
    val receiptConfig: LiveData<Billing.ReceiptConfigReply> = BillingRepository.receiptConfig

    val bill = MutableLiveData<Bill>()

    /**
     * postValue makes this callable from a background thread, and the bill reaches observers later
     * on the main thread.
     */
    fun setBill(bill: Bill) {
        this.bill.postValue(bill)
    }
}
