/*
 * Runs an online card checkout through the server RPC caller and copies the server's replies into
 * EComRepository. At construction it asks the server which payment methods are available. The
 * answers arrive later through the public reply and processing methods, which nothing in this
 * class calls. newCheckout builds one cached checkout from the current driver, company and
 * assigned service, then sends it. Cancel and result-received reuse that cache, so they do nothing
 * until newCheckout has run. Every request is launched in the owning service's lifecycleScope, and
 * exceptions are only logged. The checkout states written are 2 while processing, 1 on success, 3
 * while cancelling and 4 on failure or cancellation.
 */
package pt.torvalix.taxilinkdriver.payments

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.Timestamp
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class SumUpEcom(private val lifecycleService: LifecycleService) {

    val service: ServerInterfaceService = Global.rpcServerCaller
    /**
     * Holds only the latest checkout, and each newCheckout replaces it. Every checkout reply
     * handler below ignores its message while this is null.
     */
    private var sumUpEComCheckoutCache: SumUpEComCheckoutCache? = null

    init {
        // Fires the availability query as soon as the object is built. The answer is not returned
        // here but comes back later through sumUpAvailableMethodsReply.
        requestAvailable();
    }

    private fun requestAvailable() {
        lifecycleService.lifecycleScope.launch {
            try {
                service.sumUpAvailableMethods()
            } catch (e: Exception) {
                Timber.d("Send Status Exception {$e}")
            }
        }
    }

    fun newCheckout(value: Int) {
        Timber.i("lols ...")
        val cache = SumUpEComCheckoutCache()
        cache.uuid = UUID.randomUUID().toString()
        // These casts to non-null types throw if driver info, driver id or the assigned service is
        // still null. So newCheckout only works once a driver is loaded and a service is assigned.
        cache.companyId = (UserRepository.driverInfo.value as TaxiAndDriver.DriverInfo).companyConfig.id
        cache.driverId = (UserRepository.driverId.value as Number).toInt()
        cache.requestId = (GlobalRepository.assignedService.value as Services.Service).id
        cache.value = value
        // Converts milliseconds to whole seconds for the protobuf Timestamp seconds field, for
        // example 1700000123456 becomes 1700000123.
        cache.requestTimestamp = System.currentTimeMillis() / 1000
        Timber.i("checkout before ${cache.companyId}")
        // The cache is stored before the request is sent, so processing or reply messages for this
        // checkout find a cache rather than being dropped as unexpected.
        sumUpEComCheckoutCache = cache
        sendCheckoutRequest(cache)
    }

    fun checkoutCancel() {
        sendCancelRequest(sumUpEComCheckoutCache)
    }

    fun checkoutResultReceived() {
        sendInfoReceived(sumUpEComCheckoutCache)
    }

    fun history() {
        // If no driver id is known yet, no history request is sent.
        UserRepository.driverId.value?.run {
            sendHistoryRequest(this)
        }
    }

    private fun sendCheckoutRequest(cache: SumUpEComCheckoutCache) {
        Timber.i("send checkout request")
        val request = Ecom.SumUpEComCheckoutRequest.newBuilder()
            .setUuid(cache.uuid)
            .setRequestTimestamp(
                Timestamp.newBuilder().setSeconds(cache.requestTimestamp)
                    .build()
            )
            .setRequestId(cache.requestId)
            .setCompanyId(cache.companyId)
            .setDriverId(cache.driverId)
            .setValue(cache.value)
            .build()
        Timber.i("created req obj $request")
        // This send runs on the IO dispatcher, while the other sends use the scope's default
        // dispatcher.
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            try {
                service.sumUpEComCheckoutRequest(request)
            } catch (e: Exception) {
                Timber.d("Checkout Request Exception {$e}")
            }
        }
    }


    private fun sendCancelRequest(cache: SumUpEComCheckoutCache?) {
        // With no checkout started the cache is null, and the cancel is skipped without any
        // message or log.
        cache?.run {
            val request = Ecom.SumUpEComCheckoutCancelRequest.newBuilder()
                .setUuid(uuid)
                .setRequestTimestamp(
                    Timestamp.newBuilder().setSeconds(requestTimestamp)
                        .build()
                )
                .setCompanyId(companyId)
                .setDriverId(driverId)
                .setValue(value)
                .build()
            lifecycleService.lifecycleScope.launch {
                try {
                    service.sumUpEComCheckoutCancelRequest(request)
                } catch (e: Exception) {
                    Timber.d("Checkout Request Exception {$e}")
                }
            }
        }
    }

    private fun sendHistoryRequest(driverId: Int) {
        val request = Ecom.SumUpEComCardHistoryRequest.newBuilder()
            .setDriverId(driverId)
            .build()
        lifecycleService.lifecycleScope.launch {
            try {
                service.sumUpEComCardHistoryRequest(request)
            } catch (e: Exception) {
                Timber.d("Checkout Request Exception {$e}")
            }
        }
    }

    private fun sendInfoReceived(cache: SumUpEComCheckoutCache?) {
        cache?.run {
            // checkoutResult is whatever the last checkout or cancel reply stored in the cache. If
            // no reply has arrived yet, it still holds the cache's initial value.
            val received = Ecom.SumUpEComInfoReceived.newBuilder()
                .setUuid(uuid)
                .setRequestTimestamp(
                    Timestamp.newBuilder().setSeconds(requestTimestamp)
                        .build()
                )
                .setCheckoutResult(checkoutResult)
                .build()
            lifecycleService.lifecycleScope.launch {
                try {
                    service.sumUpEComInfoReceived(received)
                } catch (e: Exception) {
                    Timber.d("Checkout Request Exception {$e}")
                }
            }
        }
    }

    fun sumUpAvailableMethodsReply(availableMethods: Ecom.SumUpAvailableMethods) {
        Timber.d("sumUpAvailableMethods {$availableMethods}")
        EComRepository.setAvailable(availableMethods.ecomAvailable)
        EComRepository.setCardAvailable(availableMethods.cardAvailable)
        // Company id and info are only written when ecom is available, and the affiliate key only
        // when card is available. Otherwise the repository keeps its earlier values.
        if (availableMethods.ecomAvailable) {
            EComRepository.setCompanyId(availableMethods.companyId)
            EComRepository.setCompanyInfo(availableMethods.info)
        }

        if (availableMethods.cardAvailable) {
            EComRepository.setAffiliateKey(availableMethods.affiliateKey)
        }
    }

    fun sumUpEComCheckoutProcessing(checkoutProcessing: Ecom.SumUpEComCheckoutProcessing) {
        Timber.d("sumUpEComCheckoutProcessing {$checkoutProcessing}")
        if (sumUpEComCheckoutCache == null) {
            Timber.d("Unexpected sumUpEComCheckoutProcessing {$checkoutProcessing}")
            return
        }
        // State 2 marks a checkout that the server is processing. The transaction id from this
        // message is kept so later messages can refer to it.
        EComRepository.setCheckoutState(2)
        sumUpEComCheckoutCache!!.transactionId = checkoutProcessing.transactionId
        sumUpEComCheckoutCache!!.transactionInfo = checkoutProcessing.info
    }

    fun sumUpEComCheckoutReply(checkoutReply: Ecom.SumUpEComCheckoutReply) {
        Timber.d("sumUpEComCheckoutReply {$checkoutReply}")
        if (sumUpEComCheckoutCache == null) {
            Timber.d("Unexpected sumUpEComCheckoutReply {$checkoutReply}")
            return
        }
        // Only result 1 counts as success and gives state 1. Any other result is first stored as
        // the failure reason and then sets state 4.
        if (checkoutReply.checkoutResult == 1)
            EComRepository.setCheckoutState(1)
        else {
            EComRepository.setFailedReason(checkoutReply.checkoutResult)
            EComRepository.setCheckoutState(4)
        }
        sumUpEComCheckoutCache!!.transactionInfo = checkoutReply.info
        sumUpEComCheckoutCache!!.checkoutResult = checkoutReply.checkoutResult
        sumUpEComCheckoutCache!!.transactionId = checkoutReply.transactionId
    }

    fun sumUpEComCheckoutCancelProcessing(checkoutCancelProcessing: Ecom.SumUpEComCheckoutCancelProcessing) {
        Timber.d("sumUpEComCheckoutCancelProcessing {$checkoutCancelProcessing}")
        if (sumUpEComCheckoutCache == null) {
            Timber.d("Unexpected sumUpEComCheckoutCancelProcessing {$checkoutCancelProcessing}")
            return
        }
        // State 3 marks a cancel in progress. Here the transaction id is updated, whereas the
        // cancel reply below leaves it as it was.
        EComRepository.setCheckoutState(3)
        sumUpEComCheckoutCache!!.transactionId = checkoutCancelProcessing.transactionId
        sumUpEComCheckoutCache!!.transactionInfo = checkoutCancelProcessing.info
    }

    fun sumUpEComCheckoutCancelReply(checkoutCancelReply: Ecom.SumUpEComCheckoutCancelReply) {
        Timber.d("sumUpEComCheckoutCancelReply {$checkoutCancelReply}")
        if (sumUpEComCheckoutCache == null) {
            Timber.d("Unexpected sumUpEComCheckoutCancelReply {$checkoutCancelReply}")
            return
        }
        // Only results 2, 3 or 4 move the state to 4, so any other result leaves the state
        // unchanged. The result and info are still recorded in the cache either way.
        if (arrayOf(2, 3, 4).contains(checkoutCancelReply.checkoutResult))
            EComRepository.setCheckoutState(4)

        sumUpEComCheckoutCache!!.transactionInfo = checkoutCancelReply.info
        sumUpEComCheckoutCache!!.checkoutResult = checkoutCancelReply.checkoutResult
    }

    fun sumUpEComHistoryReply(historyReply: Ecom.SumUpEComHistoryReply) {
        // The history reply is only logged and nothing from it is stored.
        Timber.d("sumUpAvailableMethods {$historyReply}")
    }
}
