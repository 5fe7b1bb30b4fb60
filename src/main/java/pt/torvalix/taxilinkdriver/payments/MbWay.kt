/*
 * Runs MB WAY payments for the driver app through the shared RPC service. On construction it asks
 * the server which methods are available and tracks the id of the assigned service. Each outgoing
 * request (client info, checkout, charge, cancel, result acknowledgement, history) builds a
 * protocol message, sends it in a coroutine in the owning service's lifecycle scope, and logs any
 * exception. The current transaction lives in mBWayCheckoutCache. Request methods fill it in
 * before sending, and the reply and result handlers later move it to waiting, paid or canceled.
 * Availability and the masked client number are published through MbWayRepository.
 */
package pt.torvalix.taxilinkdriver.payments

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Ecom.*
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.MbWayRepository
import timber.log.Timber

class MbWay (private val lifecycleService: LifecycleService) {
    val service : ServerInterfaceService = Global.rpcServerCaller
    /**
     * Holds the phone number, amount, driver and transaction id of the current checkout. Request
     * methods recreate it whenever it is null.
     */
    private var mBWayCheckoutCache: MBWayCheckoutCache? = MBWayCheckoutCache()
    /**
     * Zero means no service is assigned yet, and requestClientInfo does nothing while it stays
     * zero.
     */
    private var serviceId = 0

    init{
        requestAvailable()
        // The observer is bound to lifecycleService, so updates stop when that service is
        // destroyed. A null assignment keeps the previous id.
        GlobalRepository.assignedService.observe(lifecycleService){
            if(it != null)
                this.serviceId = it.id
        }
    }
    private fun requestAvailable(){
        lifecycleService.lifecycleScope.launch {
            try {
                // This suspends until the server answers. A failure is only logged, so
                // availability in MbWayRepository stays unchanged.
                val _mbWayAvailable = service.mbWayAvailableMethods()
                availableResponse(_mbWayAvailable)
            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
            }

        }
    }

    fun requestClientInfo(){
        // The server request needs an id, so nothing is sent before a service has been assigned.
        if(this.serviceId==0)
            return

        lifecycleService.lifecycleScope.launch {
            try {
                val _mbWayClientInfo = MbWayClientInfo.newBuilder()
                    .setReqId(this@MbWay.serviceId).build()

                val mbWayClientInfo = service.mbWayClientInfoRequest(_mbWayClientInfo)

                onClientInfo(mbWayClientInfo)

            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
            }
        }
    }

    fun requestCheckout(_phoneNumber :String ,value :Int ,driverId :Int){
        var phoneNumber = _phoneNumber

        // A masked number is replaced by the cached full number when prefix and suffix match
        if (phoneNumber.contains("*")) {
            // The cached number comes from the server through onClientInfo. For example, the input
            // "912* *** *34" with the cache "912345634" matches on "912" and "34", so the full
            // number is sent instead.
            val phoneNumberCache = mBWayCheckoutCache?.phoneNumber ?: ""
            if (phoneNumberCache.length == 9) {
                if (phoneNumber.take(3) == phoneNumberCache.take(3))
                    if (phoneNumber.takeLast(2) == phoneNumberCache.takeLast(2))
                        phoneNumber = phoneNumberCache

            }
        }

        mBWayCheckoutCache =
            mBWayCheckoutCache ?: MBWayCheckoutCache()

        // The cache is updated before sending so that mbWayPaymentReply can attach the transaction
        // id to this checkout.
        mBWayCheckoutCache?.createCheckout(phoneNumber, value, driverId)

        requestCheckout_(phoneNumber, value, driverId)
    }

    fun requestCheckout_(phoneNumber :String ,value :Int ,driverId :Int) {

        lifecycleService.lifecycleScope.launch {
            try {
                val mbWayPayment =  MbWayPayment.newBuilder().setCli(phoneNumber)
                    .setValue(value).setDriverId(driverId).build()

                service.mbWayPaymentRequest(mbWayPayment)


            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
                // If the request itself fails, the local checkout is marked canceled because no
                // server reply will follow.
                mBWayCheckoutCache?.setCheckoutCanceled()
            }
        }
    }

    fun cancelCheckout(){
        mBWayCheckoutCache = mBWayCheckoutCache ?: MBWayCheckoutCache()

        // Local state is canceled first, and the server is told afterwards. The number and
        // transaction id come from the cache and are null if they were never set.
        mBWayCheckoutCache?.cancelCheckout()

        val phoneNumber = mBWayCheckoutCache?.phoneNumber

        cancelCheckout_(phoneNumber, mBWayCheckoutCache?.transactionId)
    }

    private fun cancelCheckout_(phoneNumber: String?, transactionId :String?){
        lifecycleService.lifecycleScope.launch {
            try {
                val mbWayCancelPayment =  MbWayCancelPayment.newBuilder().setCli(phoneNumber).setTransactionId(transactionId).build()

                service.mbWayCancelPaymentRequest(mbWayCancelPayment)


            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
            }
        }
    }

    fun sendResultShowed(){
        // With no checkout state there is nothing to acknowledge. A missing transaction id falls
        // back to an empty string.
        mBWayCheckoutCache ?: return
        val transactionId = mBWayCheckoutCache?.transactionId

        sendResultShowed_(transactionId ?: "")

    }

    private fun sendResultShowed_(transactionId :String){

        lifecycleService.lifecycleScope.launch {
            try {
                val mbWayResultReceived =  MbWayResultReceived.newBuilder().setTransactionId(transactionId).build()

                service.mbWayConfirmResultReceived(mbWayResultReceived)


            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
            }
        }
    }

    fun sendHistRequest(driverId :Int){
        sendHistRequest_(driverId)
    }

    private fun sendHistRequest_(driverId :Int){

        lifecycleService.lifecycleScope.launch {
            try {
                val mbWayHistoryRequest =  MbWayHistoryRequest.newBuilder().setDriverId(driverId).build()

                service.mbWayHistoryRequest(mbWayHistoryRequest)


            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
            }
        }
    }

    fun requestCharge(phoneNumber :String ,value :Int ,driverId :Int) {
        mBWayCheckoutCache =
            mBWayCheckoutCache ?: MBWayCheckoutCache()

        // This works like requestCheckout but does not substitute a masked number, so the caller
        // must pass the full number.
        mBWayCheckoutCache?.createCheckout(phoneNumber, value, driverId)
        requestCharge_(phoneNumber,value ,driverId)
    }

    fun requestCharge_(phoneNumber :String ,value :Int ,driverId :Int){
        lifecycleService.lifecycleScope.launch {
            try {
                val mbWayCharge =  MbWayCharge.newBuilder().setCli(phoneNumber).setValue(value).setDriverId(driverId).build()

                service.mbWayChargeRequest(mbWayCharge)


            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
                mBWayCheckoutCache?.setCheckoutCanceled()
            }
        }
    }


    private fun availableResponse(mbWayAvailable :MbWayAvailable){
        Timber.d("availableResponse {$mbWayAvailable}")

        MbWayRepository.setAvailable(mbWayAvailable.available)


    }

    private fun onClientInfo(mbWayClientInfo :MbWayClientInfo){
        Timber.d("availableResponse {$mbWayClientInfo}")

        val phoneNumber = mbWayClientInfo.cli
        // A null or empty number from the server leaves the cache and repository untouched.
        if (phoneNumber.isNullOrEmpty())
            return

        mBWayCheckoutCache =
            mBWayCheckoutCache ?: MBWayCheckoutCache()

        // The id is read from the repository at reply time rather than from this.serviceId, and
        // defaults to 0 when no service is assigned.
        val serviceId = GlobalRepository.assignedService.value?.id ?: 0

        mBWayCheckoutCache?.setPhoneNumberFromServer(phoneNumber, true, serviceId)

        // Only the first three and last two digits are shown
        val cli = phoneNumber.take(3) + "* *** *" +phoneNumber.takeLast(2)

        MbWayRepository.setClientPhoneNumber(cli)


    }

    fun mbWayPaymentReply(mbWayPayment: MbWayPayment){
        Timber.d("mbWayPayment {$mbWayPayment}")
        // The cache must already exist, as requestCheckout ensures, otherwise this throws a
        // NullPointerException.
        mBWayCheckoutCache!!.setWaitingClient(mbWayPayment.transactionId)
    }

    fun mbWayCancelPaymentReply(mbWayCancelPayment:MbWayCancelPayment){
        Timber.d("mbWayPayment {$mbWayCancelPayment}")

        mBWayCheckoutCache!!.cancelCheckout()
    }

    fun mbWayPaymentResult(mbWayPaymentResult: MbWayPaymentResult){
        Timber.d("mbWayPayment {$mbWayPaymentResult}")

        // Any result other than false counts as paid.
        if(mbWayPaymentResult.result == false)
            mBWayCheckoutCache!!.setCheckoutCanceled()
        else
            mBWayCheckoutCache!!.setCheckoutPaid()

    }

    fun mbWayCancelResult(mbWayCancelResult: MbWayCancelResult){
        Timber.d("mbWayPayment {$mbWayCancelResult}")

        // Only a confirmed cancel changes state. A false result leaves the checkout as it was.
        if(mbWayCancelResult.result == true)
            mBWayCheckoutCache!!.setCheckoutCanceled()



    }


    fun mbWayChargeReply(mbWayCharge: MbWayCharge) {
        // Like a payment, a charge waits for the client under the transaction id the server
        // returns.
        mBWayCheckoutCache!!.setWaitingClient(mbWayCharge.transactionId)

    }

    fun mbWayChargeResult(mbWayChargeResult: MbWayChargeResult) {

        // The same rule applies as for payments: false cancels the checkout, and anything else
        // marks it paid.
        if (mbWayChargeResult.result == false)
            mBWayCheckoutCache!!.setCheckoutCanceled()
        else
            mBWayCheckoutCache!!.setCheckoutPaid()

    }


}
