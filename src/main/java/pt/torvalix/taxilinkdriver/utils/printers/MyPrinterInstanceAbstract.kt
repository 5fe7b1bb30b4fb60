/*
 * Sets the contract for printer backends: suspend print calls for bills, reports and a test page
 * that return a Boolean, plus disconnect and a connection check.
 */
package pt.torvalix.taxilinkdriver.utils.printers

import androidx.lifecycle.MutableLiveData
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.models.ServicesReport

abstract class MyPrinterInstanceAbstract() {

    open var isConnected: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Both flags start false, which lets observers tell a failed attempt apart from not having
     * connected yet.
     */
    var connectionFailed: MutableLiveData<Boolean> = MutableLiveData(false)

    abstract suspend fun printBill(bill: Bill, duplicate: Boolean = false, removeDiacritics: Boolean = false): Boolean
    abstract suspend fun printReport(report: ServicesReport, removeDiacritics: Boolean = false): Boolean
    abstract suspend fun printerDisconnect()
    abstract suspend fun printTest(removeDiacritics: Boolean = false): Boolean
    abstract fun checkConnectionSuccess()
}
