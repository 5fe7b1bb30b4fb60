/*
 * Holds the figures for one shift report: the shift's bills, the totals and counts for each
 * payment type, and the shift's start and end timestamps. A caller passes the bills to
 * setShiftBills, which publishes the list and runs calcReport to work out every total from that
 * same list. The timestamps are set separately. Every write uses postValue, so the setters can run
 * on any thread and observers get the values later on the main thread, while the getters expose
 * each value as read-only LiveData.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class ShiftReportViewModel() : ViewModel() {

    private val _shiftBills = MutableLiveData<List<Bill>>()

    private val _totalMoney = MutableLiveData<Int>(0)
    private val _totalBillsMoney = MutableLiveData<Int>(0)

    private val _totalCard = MutableLiveData<Int>(0)
    private val _totalBillsCard = MutableLiveData<Int>(0)

    private val _totalCredit = MutableLiveData<Int>(0)
    private val _totalBillsCredit = MutableLiveData<Int>(0)

    private val _totalCost = MutableLiveData<Int>(0)
    private val _totalBills = MutableLiveData<Int>(0)

    /**
     * Both are the repositories' own LiveData objects, so the report shows whatever those objects
     * hold.
     */
    val driverInfo: LiveData<TaxiAndDriver.DriverInfo> = UserRepository.driverInfo
    val company: LiveData<Billing.BillingCompanyReply> = BillingRepository.billingCompany

    private val _shiftStartTs = MutableLiveData<Long>(0)
    private val _nowTs = MutableLiveData<Long>(0)

    fun getShiftBills() : LiveData<List<Bill>>{
        return _shiftBills
    }

    fun getTotalMoney() : LiveData<Int>{
        return _totalMoney
    }

    fun getTotalBillsMoney() : LiveData<Int>{
        return _totalBillsMoney
    }

    fun getTotalCard() : LiveData<Int>{
        return _totalCard
    }

    fun getTotalBillsCard() : LiveData<Int>{
        return _totalBillsCard
    }

    fun getTotalCredit() : LiveData<Int>{
        return _totalCredit
    }

    fun getTotalBillsCredit() : LiveData<Int>{
        return _totalBillsCredit
    }

    fun getTotalCost() : LiveData<Int>{
        return _totalCost
    }

    fun getTotalBills() : LiveData<Int>{
        return _totalBills
    }

    fun getShiftStartTs() : LiveData<Long>{
        return _shiftStartTs
    }

    fun getNowTs() : LiveData<Long>{
        return _nowTs
    }



    fun setShiftBills(bills : List<Bill>){
        _shiftBills.postValue(bills)
        // calcReport works on the argument rather than on _shiftBills, whose posted value may not
        // have arrived yet.
        calcReport(bills)
    }

    fun calcReport(bills : List<Bill>){

        var total_bills = 0

        var total_money = 0
        var total_money_bills = 0

        var total_card = 0
        var total_card_bills = 0

        var total_credit = 0
        var total_credit_bills = 0

        // Payment type 1 goes to the money totals, type 2 to card and type 3 to credit; any other
        // type counts only toward the overall sum and count. For example, bills (type 1, 500),
        // (type 2, 300) and (type 4, 200) give money 500 in 1 bill, card 300 in 1 bill, credit 0
        // in 0 bills, and 1000 overall across 3 bills.
        for(bill in bills){

            if(bill.paymentType == 1){
                total_money += bill.totalCost
                total_money_bills += 1
            }
            if(bill.paymentType == 2){
                total_card += bill.totalCost
                total_card_bills += 1
            }
            if(bill.paymentType == 3){
                total_credit += bill.totalCost
                total_credit_bills += 1
            }

            total_bills += bill.totalCost

        }

        // _totalCost receives the summed cost and _totalBills the number of bills; an empty list
        // posts zero for every value.
        _totalCost.postValue(total_bills)
        _totalBills.postValue(bills.size)

        _totalMoney.postValue(total_money)
        _totalBillsMoney.postValue(total_money_bills)

        _totalCard.postValue(total_card)
        _totalBillsCard.postValue(total_card_bills)

        _totalCredit.postValue(total_credit)
        _totalBillsCredit.postValue(total_credit_bills)

    }


    fun setShiftStartTs(ts : Long){
        _shiftStartTs.postValue(ts)
    }

    fun setNowTs(ts : Long){
        _nowTs.postValue(ts)
    }

}
