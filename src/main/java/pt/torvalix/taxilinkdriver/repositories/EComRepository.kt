/*
 * Keeps payment session state in one singleton. It tracks the last request id with a 30-minute
 * expiry, availability flags, company data, and checkout progress as LiveData. The id and
 * timestamp are plain fields read and written directly. The LiveData fields are updated through
 * postValue.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar

object EComRepository {
    private var lastRequestTimestamp: Long = 0
    /**
     * Does not touch lastRequestTimestamp. The id survives getLastRequestId only if setLastRequest
     * stamped a time within the last 30 minutes; with the initial timestamp of 0, it expires on
     * the next read.
     */
    fun setLastRequestId(lastRequestId: Int) {
        this.lastRequestId = lastRequestId
    }

    /**
     * Returns -1 when no id is held. Otherwise it returns the id if 1,800,000 ms (30 minutes) or
     * less have passed since the timestamp. Past that, it clears the id and returns -1.
     */
    fun getLastRequestId(): Int {
        if (lastRequestId == -1) {
            return -1
        }
        return if (Calendar.getInstance().timeInMillis - lastRequestTimestamp <= 30 * 60 * 1000) {
            lastRequestId
        } else {
            resetLastRequest()
            -1
        }
    }

    /**
     * Sets the id and records the current epoch time, which starts the 30-minute window.
     */
    fun setLastRequest(requestId: Int) {
        lastRequestId = requestId
        lastRequestTimestamp = Calendar.getInstance().timeInMillis
    }

    fun resetLastRequest() {
        lastRequestId = -1
        lastRequestTimestamp = 0
    }

    private var _ecomAvailable = MutableLiveData<Boolean>()
    val ecomAvailable: LiveData<Boolean>
        get() = _ecomAvailable

    fun setAvailable(available: Boolean) {
        _ecomAvailable.postValue(available)
    }

    private var _cardAvailable = MutableLiveData<Boolean>()
    val cardAvailable: LiveData<Boolean>
        get() = _cardAvailable

    fun setCardAvailable(available: Boolean) {
        _cardAvailable.postValue(available)
    }

    /**
     * -1 means no request is held.
     */
    private var lastRequestId: Int = -1

    private var _companyId = MutableLiveData<Int>()
    val companyId: LiveData<Int>
        get() = _companyId

    fun setCompanyId(id: Int) {
        _companyId.postValue(id)
    }

    private var _affiliateKey = MutableLiveData<String>()
    val affiliateKey: LiveData<String>
        get() = _affiliateKey

    fun setAffiliateKey(info: String) {
        _affiliateKey.postValue(info)
    }

    private var _companyInfo = MutableLiveData<String>()
    val companyInfo: LiveData<String>
        get() = _companyInfo

    fun setCompanyInfo(info: String) {
        _companyInfo.postValue(info)
    }

    /**
     * -1 is the initial checkout state, and resetPayment restores it.
     */
    private var _checkoutState = MutableLiveData<Int>(-1)
    val checkoutState: LiveData<Int>
        get() = _checkoutState

    fun setCheckoutState(value: Int) {
        _checkoutState.postValue(value)
    }

    /**
     * Starts at -1. resetPayment does not reset it.
     */
    private var _failedReason = MutableLiveData<Int>(-1)
    val failedReason: LiveData<Int>
        get() = _failedReason

    fun setFailedReason(value: Int) {
        _failedReason.postValue(value)
    }

    private var _paymentPending = MutableLiveData<Boolean>(false)
    val paymentPending: LiveData<Boolean>
        get() = _paymentPending

    fun setPaymentPending(bool: Boolean) {
        _paymentPending.postValue(bool)
    }

    /**
     * Each call posts a value, so the reset becomes visible to observers only after main-thread
     * dispatch.
     */
    fun resetPayment() {
        setPaymentPending(false)
        setCheckoutState(-1)
        setCheckoutValue("0.00")
    }

    /**
     * Public and mutable, so other code can post to it directly as well as through
     * setCheckoutValue.
     */
    var checkoutValue: MutableLiveData<String> = MutableLiveData("0.00")
    fun setCheckoutValue(str : String) {
        checkoutValue.postValue(str)
    }
}
