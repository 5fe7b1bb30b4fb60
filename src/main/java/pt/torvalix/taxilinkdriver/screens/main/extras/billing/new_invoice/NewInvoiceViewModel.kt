/*
 * Holds the new-invoice form state and decides whether the invoice may be emitted. Each field
 * pairs a MutableLiveData with a read-only LiveData view. Setting NIF validity or the PT-NIF flag
 * re-runs checkIfCanSubmit, which writes canEmit and, through isCostZero, showCostError. The check
 * reads nifStr and localPaymentType instead of the nif and paymentType LiveData, so callers must
 * update those first.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.protobuf.Timestamp

import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.utils.ZERO_COST_VALUES
import pt.torvalix.taxilinkdriver.utils.nifValidator

class NewInvoiceViewModel : ViewModel() {

    var statusChanged = false
    var nifStr: String = ""

    val _nif = MutableLiveData("")
    val nif: LiveData<String> get() = _nif

    val _nifIsValid = MutableLiveData(true)
    val nifIsValid: LiveData<Boolean> get() = _nifIsValid

    val _name = MutableLiveData("")
    val name: LiveData<String> get() = _name

    val _startAddr = MutableLiveData("")
    val startAddr: LiveData<String> get() = _startAddr

    val _destinationAddr = MutableLiveData("")
    val destinationAddr: LiveData<String> get() = _destinationAddr

    val _taximeter = MutableLiveData("0.00€")
    val taximeter: LiveData<String> get() = _taximeter

    val _suplements = MutableLiveData("0.00€")
    val suplements: LiveData<String> get() = _suplements

    val _others = MutableLiveData("0.00€")
    val others: LiveData<String> get() = _others

    val _observations = MutableLiveData("")

    private val _showCostError = MutableLiveData(false)
    val showCostError: LiveData<Boolean> get() = _showCostError

    private val _canEmit = MutableLiveData(false)
    val canEmit: LiveData<Boolean> get() = _canEmit

    private val _waitingConfirmation = MutableLiveData(false)
    val waitingConfirmation: LiveData<Boolean> get() = _waitingConfirmation

    private val _paymentType: MutableLiveData<Billing.InvoicePaymentTypes> = MutableLiveData()
    val paymentType: LiveData<Billing.InvoicePaymentTypes> get() = _paymentType

    private val _isPTNif = MutableLiveData(true)
    val isPTNif: LiveData<Boolean> get() = _isPTNif

    /**
     * Mirrors _paymentType but starts at MONEY, so the check has a payment type even before
     * setPaymentType is first called.
     */
    private var localPaymentType = Billing.InvoicePaymentTypes.MONEY

    /**
     * Does not re-run checkIfCanSubmit, so canEmit keeps its old value until some other setter or
     * caller triggers a check.
     */
    fun setPaymentType(type: Billing.InvoicePaymentTypes) {
        localPaymentType = type
        _paymentType.value = type
    }

    fun setIsPTNif(isPTNif: Boolean) {
        _isPTNif.value = isPTNif
        checkIfCanSubmit()
    }

    private val _showPaymentModal = MutableLiveData(false)
    val showPaymentModal: LiveData<Boolean> get() = _showPaymentModal

    fun showPaymentModal() {
        _showPaymentModal.value = true
    }

    fun hidePaymentModal() {
        _showPaymentModal.value = false
    }

    private val _timestamp: MutableLiveData<Timestamp?> = MutableLiveData()
    val timestamp: LiveData<Timestamp?> get() = _timestamp

    /**
     * postValue lets this be called from any thread, but observers see the new value only after
     * the main thread processes it.
     */
    fun setTimestamp(timestamp: Timestamp) {
        _timestamp.postValue(timestamp)
    }

    fun clearTimestamp() {
        _timestamp.postValue(null)
    }

    fun setWaitingConfirmation(bool: Boolean) {
        _waitingConfirmation.postValue(bool)
    }

    fun setNifIsValid(bool: Boolean) {
        _nifIsValid.value = bool
        checkIfCanSubmit()
    }

    /**
     * Resets canEmit to false first, so every early return leaves it false. canEmit becomes true
     * only when the cost is non-zero, nifStr passes nifValidator whenever isPTNif is true, and a
     * CREDIT payment has a usable NIF.
     */
    fun checkIfCanSubmit(): Boolean {
        setCanEmit(false)
        if (isCostZero())
            return false

        // NIF validation
        if (isPTNif.value == true && !nifValidator(nifStr))
            return false

        // Uses CREDIT, but has no nif associated
        if (localPaymentType == Billing.InvoicePaymentTypes.CREDIT)
            // For CREDIT, an empty NIF, the literal 999999990, or anything under five characters
            // is rejected. For example, "1234" fails on length alone.
            if (nifStr.isEmpty() || nifStr == "999999990" || nifStr.length < 5) {
                return false
            }

        setCanEmit(true)
        return true
    }

    fun setPickupAddress(address: String) {
        _startAddr.postValue(address)
    }

    fun setDestinationAddress(address: String) {
        _destinationAddr.postValue(address)
    }

    private fun setCanEmit(bool: Boolean) {
        _canEmit.value = bool
    }

    private fun setShowCostError(bool: Boolean) {
        _showCostError.postValue(bool)
    }

    /**
     * Returns false as soon as one of taximeter, others or suplements is not in ZERO_COST_VALUES,
     * and skips the remaining values. Only when all three match is the cost treated as zero and
     * the error shown.
     */
    private fun isCostZero(): Boolean {
        listOf(taximeter.value, others.value, suplements.value).forEach {
            if (!ZERO_COST_VALUES.contains(it)) {
                setShowCostError(false)
                return false
            }
        }
        setShowCostError(true)
        return true
    }
}
