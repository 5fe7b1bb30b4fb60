/*
 * Sits between the server's billing RPCs and the app's repositories: on construction it asks for
 * the driver's billing company, and the reply methods push each result into BillingRepository or
 * Room through billsStorageRepository. A company reply with a non-zero id moves the status to
 * LOADING_RECEIPT_CONFIG, requests the receipt config and syncs bills newer than the latest stored
 * one. A config reply sets the status to READY. Requests are sent without waiting for an answer,
 * and Timer tasks re-send them while billingStatus is unchanged, sharing one retries counter
 * between the company and config phases.
 */
package pt.torvalix.taxilinkdriver.billing

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.Timestamp
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.RPCExceptions
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.BillsStorageRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

// Billing Delegate is the layer between the RPC callbacks and the Repository
// RPC callbacks are received here and inserted into repositories

class MpBilling(
    private val lifecycleService: LifecycleService,
    val billsStorageRepository: BillsStorageRepository,
    driver_id: Int,
    dev_id : Int) {

    /**
     * Stays 0 until a non-zero company reply arrives, and requestReceiptConfig sends whatever
     * value it holds.
     */
    var companyId : Int = 0

    val service: ServerInterfaceService = Global.rpcServerCaller

    /**
     * Both retry timers read this to decide whether to re-send, so each status change also stops
     * the pending retries of the earlier phase.
     */
    var billingStatus: BillingStatus = BillingStatus.NOT_LOGGED_IN
        set(value) {
            field = value
        }

    /**
     * Shared by both phases: company retries raise it without limit, a valid company reply resets
     * it to 0, and only the config phase checks it against a limit.
     */
    var retries: Int = 0

    /**
     * Runs at construction, so the first company request goes out before the caller can use the
     * object.
     */
    init {
        // Request service from Server
        requestAvailable(driver_id, dev_id)
    }

    // Asks the server for the driver's billing company, retrying every 10 seconds while not logged in
    private fun requestAvailable(driver_id: Int, dev_id : Int) {
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            // if we have no taxi_id yet, we are not logged in, so we cant do anything
            if(UserRepository.activeTaxi.value == null) {
                // This only ends the coroutine; the timer below is still scheduled, so the check
                // repeats every 10 seconds until a taxi is active.
                return@launch
            }
            // We launch a coroutine to put the RPC call async
            try {
                val request: Billing.BillingCompanyRequest
                    = Billing.BillingCompanyRequest.newBuilder()
                        .setDriverId(driver_id)
                    .setVehicleId(dev_id)
                    .build()
                Timber.i("Getting billing company... ${request}")
                // The answer is not returned here; it comes back through billingCompanyReply.
                service.billingGetCompany(request)
            } catch (e: Exception) {
                Timber.d("  Exception getting billing company ${e}")
            }
        }
        // Each attempt creates a new Timer that re-calls this method, and so schedules another,
        // for as long as the status stays NOT_LOGGED_IN; retries is counted but never checked in
        // this phase.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if(billingStatus == BillingStatus.NOT_LOGGED_IN) {
                    requestAvailable(driver_id, dev_id)
                    retries++
                }
            }
        }, 10 * 1000) // 10 seconds
    }

    fun billingCompanyReply(company: Billing.BillingCompanyReply) {
        Timber.i("Billing reply: ${company}")
        // If the company id is zero it means there is no billing available
        if(company.companyId!=0) {
            companyId = company.companyId
            BillingRepository.setHasBilling(true)
            BillingRepository.setBillingCompany(company)
            // Points the bill storage at this driver before any bills are fetched or inserted.
            billsStorageRepository.setBillsByDriver(company.driverId)
            // Set before requestReceiptConfig so its timer finds LOADING_RECEIPT_CONFIG and keeps
            // retrying.
            billingStatus = BillingStatus.LOADING_RECEIPT_CONFIG
            BillingRepository.setBillingStatus(billingStatus)
            // Gives the config phase its own retry budget, whatever the company phase used.
            retries = 0
            requestReceiptConfig()
            // Runs alongside the config request and does not wait for it.
            getBillsSinceTimestamp(company)
        } else {
            billingStatus = BillingStatus.NOT_AVAILABLE
            BillingRepository.setBillingStatus(billingStatus)
            BillingRepository.setHasBilling(false)
        }
    }

    fun requestReceiptConfig() {
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            // We launch a coroutine to put the RPC call async
            try {
                val request: Billing.ReceiptConfigRequest
                    = Billing.ReceiptConfigRequest.newBuilder()
                    .setCompanyId(companyId)
                    .build()
                Timber.i("getting receipt config ${request}")
                // Only MethodCallTimeout is caught here, unlike the other requests, which catch
                // any Exception.
                service.billingGetReceiptConfig(request)
            } catch (timeout: RPCExceptions.MethodCallTimeout) {
                // Do nothing? We could try to return an error here
                Timber.d("billingGetReceiptConfig: {${timeout}}")
            }
        }
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if(billingStatus == BillingStatus.LOADING_RECEIPT_CONFIG) {
                    // With retries at 0, ticks re-send and raise it to 1 through 6, and the
                    // seventh tick sees 6 > 5 and gives up, so about 35 seconds and seven requests
                    // in total.
                    if(retries > 5) {
                        billingStatus = BillingStatus.NOT_AVAILABLE
                        BillingRepository.setBillingStatus(billingStatus)
                        BillingRepository.setHasBilling(false)
                    } else {
                        requestReceiptConfig()
                        retries++
                    }
                }
            }
        }, 5 * 1000) // 5 segundos
    }

    private fun getBillsSinceTimestamp(company_billing: Billing.BillingCompanyReply) {
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            // We launch a coroutine to put the RPC call async
            var timestamp = Timestamp.getDefaultInstance()
            // Fetch Timestamp of latest onlinebill on db
            try {
                // Returns seconds, or null when the driver has no stored bill, in which case the
                // default Timestamp instance is sent; only seconds are set, so nanos are 0.
                val latestBillTs = billsStorageRepository.getLatestTsFromBillByDriver(company_billing.driverId)
                Timber.i("Bills latest ts for driver: " + latestBillTs)
                if (latestBillTs != null) {
                    // Override timestamp
                    timestamp = Timestamp.newBuilder()
                        .setSeconds(latestBillTs)
                        .build()
                }
                val request: Billing.OnlineBillsSinceObsRequest
                    = Billing.OnlineBillsSinceObsRequest.newBuilder()
                    .setCompanyId(company_billing.companyId)
                    .setDriverId(company_billing.driverId)
                    .setVehicleId(company_billing.vehicleId)
                    .setTimestamp(timestamp)
                    .build()
                // Matching bill timestamps come back through onlineBillsSinceTimestampReply.
                service.onlineBillsSinceTimestamp(request)
            } catch (e : Exception) {
                Timber.d("Exception onlinebills since ts:: ${e}")
            }
        }
    }

    fun billingReceiptConfigReply(receiptConfig: Billing.ReceiptConfigReply) {
        // This stops the config timer, since it only acts on LOADING_RECEIPT_CONFIG; the status
        // itself is not passed to BillingRepository here, only the config.
        billingStatus = BillingStatus.READY
        BillingRepository.setReceiptConfig(receiptConfig)
        val headerImg = receiptConfig.headerImg
        // Used only in the log line below.
        val length = headerImg.file.length
        Timber.i("Billing Receipt Config received: " + receiptConfig.headerText + " and " + length)
    }

    fun serviceAddressesReply(addresses : Billing.ServiceAddressesReply) {
        Timber.i("Service Addresses reply: ${addresses}")
        BillingRepository.setServiceAddresses(addresses)
    }

    fun clientNameReply(client : Billing.ClientNameReply) {
        BillingRepository.setClient(client)
        Timber.i("Client name reply: ${client}")
    }

    fun onlineBillRegisterReply(billReply : Billing.RegisterOnlineBillReply) {
        try {
            // Stored before the conversion, so it is kept even when the code below throws.
            BillingRepository.setNewInvoiceReply(billReply)
            // Needs both the sent request and the receipt config to be non-null; if either is null
            // the exception is swallowed and neither the insert nor the re-sync happens.
            var bill = pt.torvalix.taxilinkdriver.utils.Global.newInvoiceReplyToBill(
                    BillingRepository.sentInvoiceRequest!!,
                    billReply,
                    BillingRepository.receiptConfig.value!!
            )

            // Insert a new bill into Room
            lifecycleService.lifecycleScope.launch {
                billsStorageRepository.insertBill(bill)
            }
            // Re-syncs from the latest stored bill so any other new bills are fetched as well.
            BillingRepository.billingCompany.value?.let { getBillsSinceTimestamp(it) }
            Timber.i("Bill register reply: ${billReply.timestamp} e ${billReply.requestTimestamp}")
        } catch (e : Exception) {

        }
    }

    fun onlineBillsSinceTimestampReply(bills: Billing.OnlineBillsSinceObsReply) {
        Timber.i("Online bills since ts reply: " + bills.toString())
        // We got a reply with one or more timestamps
        // Now we ask for the actual bills themselves, one for each timestamp
        if(bills.timestampsCount > 0) {
            lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
                // The try covers a single timestamp, so a failing request skips only that one and
                // the loop goes on.
                for (timestamp in bills.timestampsList) try {
                    // Re-read on each pass because replies from earlier requests may already have
                    // inserted newer bills.
                    val latestBillTs = billsStorageRepository.getLatestTsFromBillByDriver(bills.driverId)
                    Timber.i("Billing latestBillTs: " + latestBillTs)
                    if(latestBillTs!=null) {
                        // If the bill that we are trying to fetch has the same ts as the latest bill of current driver,
                        //  then do nothing
                        if(latestBillTs == timestamp.timestamp.seconds) {
                            // Ends the whole coroutine, not just this pass: with timestamps [100,
                            // 200] and a latest stored bill at 100, 200 is never requested.
                            return@launch
                        }
                    }
                    val req: Billing.OnlineBillObsRequest
                    = Billing.OnlineBillObsRequest.newBuilder()
                        .setCompanyId(bills.companyId)
                        .setDriverId(bills.driverId)
                        .setVehicleId(bills.vehicleId)
                        .setTimestamp(timestamp.timestamp)
                        .build()
                    // Each bill arrives separately through getOnlineBillReply.
                    service.getOnlineBill(req)
                    // Spaces the per-bill requests 100 ms apart on the IO thread.
                    Thread.sleep(100)
                } catch (e: Exception) {
                    Timber.d("Exception reply reply: ${e}")
                }
            }
        }
    }

    fun getOnlineBillReply(bill: Billing.OnlineBillObsReply) {
        Timber.i("Get online bill reply: ${bill.paymentType} e ${bill.demo}")
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            val billStorage = Bill(
                bill,
                bill.demo
            )
            // Insertion happens on the IO dispatcher, not on the thread that delivered the reply.
            billsStorageRepository.insertBill(billStorage)
        }
    }

    fun cancelInvoiceReply(cancelReply: Billing.CancelInvoiceReply) {
        Timber.i("Cancel invoice reply: ${cancelReply.toString()}")
        lifecycleService.lifecycleScope.launch(Dispatchers.IO) {
            // The bill is found by its timestamp in seconds, so nanos play no part in the match.
            val ts = cancelReply.timestamp.seconds
            billsStorageRepository.voidBill(ts)
            // Set only after the stored bill has been voided, in the same coroutine.
            BillingRepository.setBillVoided(cancelReply)
        }
    }

    fun onInvoiceError(invoiceError: Billing.InvoiceError) {
        Timber.i("Invoice Error reply: ${invoiceError.toString()}")
        // Passed on as is; the billing status is left unchanged.
        BillingRepository.setInvoiceErrorReply(invoiceError)
    }
}
