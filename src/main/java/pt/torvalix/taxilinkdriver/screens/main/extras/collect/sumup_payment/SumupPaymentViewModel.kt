/*
 * Holds the state of one SumUp payment attempt as LiveData for the data-bound layout. This covers
 * the amount text, whether a result is awaited, whether one arrived, and whether it succeeded. The
 * fragment calls setIsWaitingResult before checkout and setResult when the outcome returns. A
 * successful outcome with data is sent to the server through the RPC caller on the IO dispatcher.
 * resetSumUpPayment restores the starting values for a new attempt.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class SumupPaymentViewModel : ViewModel() {

    /**
     * The amount text is bound to the input field and may end in €. getTotalInBigDecimal parses
     * it, and savePayment sends it unchanged as the payment value.
     */
    val value = MutableLiveData<String>("0.00")

    // Loading is used when we are waiting for the external payment app to send us the
    // result of the payment process
    private val _isWaitingResult = MutableLiveData<Boolean>(false)
    val isWaitingResult: LiveData<Boolean>
        get() = _isWaitingResult

    private val _hasResult = MutableLiveData<Boolean>(false)
    val hasResult: LiveData<Boolean>
        get() = _hasResult

    private val _resultSuccessful = MutableLiveData<Boolean>(false)
    val resultSuccessful: LiveData<Boolean>
        get() = _resultSuccessful

    private val _resultCode = MutableLiveData<Int>()
    val resultCode: LiveData<Int>
        get() = _resultCode

    fun setIsWaitingResult(isWaitingResult: Boolean) {
        _isWaitingResult.value = isWaitingResult
    }

    /**
     * The waiting flag is cleared and hasResult set before the outcome is stored. Only result code
     * 1 counts as success, so any other code leaves resultSuccessful false, including the
     * fragment's 999. Only a success that carries data is saved.
     */
    fun setResult(resultCode: Int, data: Intent? = null) {
        setIsWaitingResult(false)
        setHasResult()

        _resultSuccessful.value = resultCode == 1
        _resultCode.value = resultCode

        if(resultCode == 1 && data != null) {
            savePayment(data)
        }
    }

    private fun savePayment(data: Intent) {

        try {
            val rpcServerCaller = Global.getRpcServerCaller()
            // Without extras there is nothing to save, so the method returns without calling the
            // server.
            val extras = data.extras ?: return

            // values
            val resultCode = extras.getInt("smp-result-code")           // [int] payment result code
            val message = extras.getString("smp-message")               // [string] result message
            val transactionCode = extras.getString("smp-tx-code")       // [string] transaction code
            val receiptSent = extras.getBoolean("smp-receipt-sent")     // [bool] whether the receipt was sent
            // The !! and the cast throw when no driver or active taxi is set. The catch below logs
            // this and no payment is sent.
            val driverId = UserRepository.driverId.value!!
            val taxi = UserRepository.activeTaxi.value!! as Taxi
            val fleetId = taxi.fleet.id

            val payment = Ecom.CardSavePayment.newBuilder()
                .setRequestId(EComRepository.getLastRequestId())
                .setDriver(driverId)
                .setFleetId(fleetId)
                .setReceiptSent(receiptSent)
                .setResMsg(message)
                .setTxCode(transactionCode)
                .setValue(value.value)
                .setInt32ResCode(resultCode)
                .build()

            // viewModelScope cancels the call if the view model is cleared. Dispatchers.IO keeps
            // the network call off the main thread.
            viewModelScope.launch(Dispatchers.IO){
                rpcServerCaller.sumUpSavePayment(payment)
            }

        } catch (e: Exception) {
            Timber.d("Exception saving payment: $e")
        }
    }

    private fun setHasResult() {
        _hasResult.value = true
    }

    /**
     * Strips a trailing € and parses the rest. For example, "12.50€" gives 12.50, while "" or
     * "12." gives 0 because the last character is not a digit.
     */
    fun getTotalInBigDecimal() : BigDecimal {
            val cleanText = value.value!!.removeSuffix("€")

            if(cleanText.isNotEmpty() && cleanText[cleanText.length - 1].isDigit()) {
                return BigDecimal(cleanText)
            }

            return BigDecimal(0)
    }

    fun resetSumUpPayment() {
        // Sets the same defaults as the field initialisers above.
        value.value = "0.00"
        _isWaitingResult.value = false
        _hasResult.value = false
        _resultSuccessful.value = false
    }
}
