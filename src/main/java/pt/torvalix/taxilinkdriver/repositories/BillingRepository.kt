/*
 * Holds the app-wide billing state as LiveData inside one singleton, so background code can
 * publish and the UI can observe it. Each setter uses postValue, so observers and the value
 * property see the change only after the main thread dispatches it. If several values are posted
 * before that, only the last one is delivered. The clear methods post null, so observers must
 * handle null. requestHasBilling is the only method here that talks to the server: it sends a
 * billing-company request on the IO dispatcher.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.billing.BillingStatus
import pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyReply
import pt.torvalix.taxilinkdriver.protocol.Billing.BillingCompanyRequest
import pt.torvalix.taxilinkdriver.protocol.Billing.CancelInvoiceReply
import pt.torvalix.taxilinkdriver.protocol.Billing.ClientNameReply
import pt.torvalix.taxilinkdriver.protocol.Billing.InvoiceError
import pt.torvalix.taxilinkdriver.protocol.Billing.OnlineBillsSinceObsReply
import pt.torvalix.taxilinkdriver.protocol.Billing.ReceiptConfigReply
import pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillReply
import pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest
import pt.torvalix.taxilinkdriver.protocol.Billing.ServiceAddressesReply
import timber.log.Timber

object BillingRepository {
    /**
     * Count of upcoming setHasBilling calls to ignore.
     */
    var tries: Int = 0

    /**
     * Starts as NOT_LOGGED_IN until some caller posts another status.
     */
    private val _billingStatus = MutableLiveData(BillingStatus.NOT_LOGGED_IN)
    val billingStatus: LiveData<BillingStatus>
        get() = _billingStatus

    fun setBillingStatus(status: BillingStatus) {
        _billingStatus.postValue(status)
    }

    private val _hasBilling = MutableLiveData(false)
    val hasBilling: LiveData<Boolean>
        get() = _hasBilling

    /**
     * Becomes true on the first setHasBilling call that is not ignored. This lets observers tell a
     * real false apart from the initial false in _hasBilling.
     */
    private val _hasSetHasBilling = MutableLiveData(false)
    val hasSetHasBilling: LiveData<Boolean>
        get() = _hasSetHasBilling

    /**
     * The while loop body returns on its first pass, so it acts as an if. Example: with tries = 2,
     * the first two calls only lower tries to 1 and then 0, and the third call posts its value.
     */
    fun setHasBilling(value: Boolean) {
        // ignore this update while there are pending tries left
        while (tries > 0) {
            tries -= 1
            return
        }
        // Posted before _hasBilling, so when both posts reach the main thread the has-set flag is
        // already true.
        _hasSetHasBilling.postValue(true)
        _hasBilling.postValue(value)
    }

    private val _billingCompany = MutableLiveData<BillingCompanyReply>()
    val billingCompany: LiveData<BillingCompanyReply>
        get() = _billingCompany

    fun setBillingCompany(company: BillingCompanyReply) {
        _billingCompany.postValue(company)
    }

    private val _receiptConfig = MutableLiveData<ReceiptConfigReply>()
    val receiptConfig: LiveData<ReceiptConfigReply>
        get() = _receiptConfig

    fun setReceiptConfig(config: ReceiptConfigReply) {
        _receiptConfig.postValue(config)
    }

    private val _client = MutableLiveData<ClientNameReply>()
    val client: LiveData<ClientNameReply>
        get() = _client

    fun setClient(client: ClientNameReply) {
        _client.postValue(client)
    }

    private val _serviceAddresses = MutableLiveData<ServiceAddressesReply>()
    val serviceAddresses: LiveData<ServiceAddressesReply>
        get() = _serviceAddresses

    fun setServiceAddresses(address: ServiceAddressesReply) {
        _serviceAddresses.postValue(address)
    }

    fun clearServiceAddresses() {
        _serviceAddresses.postValue(null)
    }

    fun clearClient() {
        _client.postValue(null)
    }

    private val _addresses = MutableLiveData<ServiceAddressesReply>()
    val addresses: LiveData<ServiceAddressesReply>
        get() = _addresses

    fun setAddresses(addresses: ServiceAddressesReply) {
        _addresses.postValue(addresses)
    }

    fun clearAddresses() {
        _addresses.postValue(null)
    }

    private val _missingBillsTimestamps = MutableLiveData<OnlineBillsSinceObsReply>()
    val missingBillsTimestamps: LiveData<OnlineBillsSinceObsReply>
        get() = _missingBillsTimestamps

    fun setMissingBillsTimestamps(tss: OnlineBillsSinceObsReply) {
        _missingBillsTimestamps.postValue(tss)
    }

    fun clearMissingBillsTimestamps() {
        _missingBillsTimestamps.postValue(null)
    }

    /**
     * Nullable so that clearNewInvoiceReply can reset it.
     */
    private val _newInvoiceReply = MutableLiveData<RegisterOnlineBillReply?>()
    val newInvoiceReply: LiveData<RegisterOnlineBillReply?>
        get() = _newInvoiceReply

    fun setNewInvoiceReply(invoice: RegisterOnlineBillReply) {
        _newInvoiceReply.postValue(invoice)
    }

    fun clearNewInvoiceReply() {
        _newInvoiceReply.postValue(null)
    }

    /**
     * Observers see this value only once the post is dispatched. Code that needs the request right
     * after sending it reads sentInvoiceRequest instead.
     */
    private val _newInvoiceRequest = MutableLiveData<RegisterOnlineBillRequest?>()
    val newInvoiceRequest: LiveData<RegisterOnlineBillRequest?>
        get() = _newInvoiceRequest

    /** The request last sent, set at once: the posted LiveData may still hold the previous one. */
    @Volatile var sentInvoiceRequest: RegisterOnlineBillRequest? = null

    fun setNewInvoiceRequest(invoice: RegisterOnlineBillRequest) {
        // Written synchronously, before the post, so a reply that arrives before the LiveData
        // updates can still be matched to its request.
        sentInvoiceRequest = invoice
        _newInvoiceRequest.postValue(invoice)
    }

    /**
     * Clears only the LiveData. sentInvoiceRequest keeps the last request.
     */
    fun clearNewInvoiceRequest() {
        _newInvoiceRequest.postValue(null)
    }

    /**
     * No clear method exists for this field, so a posted error stays until it is replaced.
     */
    private val _invoiceErrorReply = MutableLiveData<InvoiceError?>()
    val invoiceErrorReply: LiveData<InvoiceError?>
        get() = _invoiceErrorReply

    fun setInvoiceErrorReply(invoice: InvoiceError) {
        _invoiceErrorReply.postValue(invoice)
    }

    private val _billVoided = MutableLiveData<CancelInvoiceReply?>()
    val billVoided: LiveData<CancelInvoiceReply?>
        get() = _billVoided

    fun setBillVoided(billVoided: CancelInvoiceReply) {
        _billVoided.postValue(billVoided)
    }

    fun clearBillVoided() {
        _billVoided.postValue(null)
    }

    private fun shouldCloseLoop(): Boolean {
        // Reads the LiveData's current value, which reflects setHasBilling only after its post has
        // been dispatched.
        return hasSetHasBilling.value == true
    }

    private fun closeLoop() {
    }

    /**
     * Returns at once, and all work runs in the launched coroutine. Any reply is not returned
     * here.
     */
    fun requestHasBilling(scope: CoroutineScope, driver_id: Int, dev_id: Int) {
        scope.launch(Dispatchers.IO) {
            val rpcServerCaller = Global.rpcServerCaller
            // Sends nothing unless UserRepository has an active taxi.
            UserRepository.activeTaxi.value ?: return@launch

            try {
                // dev_id is sent as the vehicle id.
                val msg = BillingCompanyRequest.newBuilder()
                    .setDriverId(driver_id)
                    .setVehicleId(dev_id)
                    .build()
                Timber.i("Getting billing company... ${msg}")
                rpcServerCaller.billingGetCompany(msg)
            } catch (e: Exception) {
                // Any failure is only logged at debug level and swallowed. The caller gets no
                // signal.
                Timber.d("  Exception getting billing company $e")
            }
        }
    }
}
