/*
 * Holds one day's bills and the report totals, split by payment type. A caller sets the date with
 * setDate and the bills with setDailyBills, which posts the list and then runs calcReport over it.
 * calcReport adds each bill's totalCost to per-type amounts and counts for payment types 1, 2 and
 * 3, and to an overall amount and count, then posts every result. company is read directly from
 * BillingRepository rather than kept in this view model.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.utils.Global

class DailyReportViewModel : ViewModel() {

    //BILL DATA
    private val _dailyBills = MutableLiveData<List<Bill>>()
    val dailyBills: LiveData<List<Bill>>
        get() =_dailyBills

    /**
     * Each total starts at 0, so bound views show zero before any bills are set.
     */
    private val _totalMoney = MutableLiveData<Int>(0)
    val totalMoney: LiveData<Int>
        get() = _totalMoney

    private val _totalBillsMoney = MutableLiveData<Int>(0)
    val totalBillsMoney: LiveData<Int>
        get() = _totalBillsMoney

    private val _totalCard = MutableLiveData<Int>(0)
    val totalCard: LiveData<Int>
        get() = _totalCard

    private val _totalBillsCard = MutableLiveData<Int>(0)
    val totalBillsCard: LiveData<Int>
        get() = _totalBillsCard

    private val _totalCredit = MutableLiveData<Int>(0)
    val totalCredit: LiveData<Int>
        get() = _totalCredit

    private val _totalBillsCredit = MutableLiveData<Int>(0)
    val totalBillsCredit: LiveData<Int>
        get() = _totalBillsCredit

    private val _totalCost = MutableLiveData<Int>(0)
    val totalCost: LiveData<Int>
        get() = _totalCost

    private val _totalBills = MutableLiveData<Int>(0)
    val totalBills: LiveData<Int>
        get() = _totalBills

    // BILLING COMPANY DATA
    val company: LiveData<Billing.BillingCompanyReply> = BillingRepository.billingCompany

    //Date
    private val _todaysDate = MutableLiveData<String>("")
    val todaysDate : LiveData<String>
        get() =_todaysDate

    /**
     * Posts the formatted date, so this can be called from a background thread.
     */
    fun setDate(timestamp: Long) {
        _todaysDate.postValue(Global.getFormattedDate(timestamp))
    }

    /**
     * Both the list and the totals use postValue, so this works off the main thread, and observers
     * receive the values later on the main thread.
     */
    fun setDailyBills(bills: List<Bill>) {
        _dailyBills.postValue(bills)
        calcReport(bills)
    }

    /**
     * Example: bills of 500 with type 1, 300 with type 2 and 200 with type 4 give totalMoney 500
     * (1 bill), totalCard 300 (1 bill) and totalCredit 0, while totalCost is 1000 and totalBills
     * is 3. Bills of any other type count only in the overall totals, so the three per-type sums
     * can add up to less than totalCost. An empty list posts 0 for every total.
     */
    fun calcReport(bills: List<Bill>) {
        var totalMoney = 0
        var totalBillsMoney = 0
        var totalCard = 0
        var totalBillsCard = 0
        var totalCredit = 0
        var totalBillsCredit = 0
        var totalCost = 0
        for (bill in bills) {
            if (bill.paymentType == 1) {
                totalMoney += bill.totalCost
                totalBillsMoney += 1
            }
            if (bill.paymentType == 2) {
                totalCard += bill.totalCost
                totalBillsCard += 1
            }
            if (bill.paymentType == 3) {
                totalCredit += bill.totalCost
                totalBillsCredit += 1
            }
            totalCost += bill.totalCost
        }
        _totalCost.postValue(totalCost)
        // The overall count is the list size, so it includes bills whose payment type matched none
        // of the three checks above.
        _totalBills.postValue(bills.size)

        _totalMoney.postValue(totalMoney)
        _totalBillsMoney.postValue(totalBillsMoney)

        _totalCard.postValue(totalCard)
        _totalBillsCard.postValue(totalBillsCard)

        _totalCredit.postValue(totalCredit)
        _totalBillsCredit.postValue(totalBillsCredit)
    }
}
