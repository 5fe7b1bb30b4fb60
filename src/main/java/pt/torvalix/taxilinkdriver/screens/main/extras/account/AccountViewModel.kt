/*
 * Holds the account screen's state as LiveData: balance, last payment text, service history, modal
 * visibility, a payment reference and a flag that data arrived. Most setters use postValue, so
 * they can run on background threads, while the modal toggles write value directly and must run on
 * the main thread.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONObject
import pt.torvalix.taxilinkdriver.protocol.General
import timber.log.Timber

class AccountViewModel : ViewModel() {

    private val _balance = MutableLiveData(0f);
    val balance: LiveData<Float> get() = _balance

    private val _lastPayment = MutableLiveData("");
    val lastPayment: LiveData<String> get() = _lastPayment

    private val _historyList = MutableLiveData<List<ServiceHistory>>(listOf())
    val historyList: LiveData<List<ServiceHistory>> get() = _historyList

    private val _modalVisibility = MutableLiveData(View.GONE)
    val modalVisibility: LiveData<Int> get() = _modalVisibility

    private val _paymentReference = MutableLiveData<General.TaxiPaymentsPaymentReference>()
    val paymentReference: LiveData<General.TaxiPaymentsPaymentReference> get() = _paymentReference

    private val _gotData = MutableLiveData(false)
    val gotData: LiveData<Boolean> get() = _gotData

    /**
     * The value arrives in hundredths and is divided by 100, so 1250 shows as 12.5.
     */
    fun setBalance(value: Int) {
        _balance.postValue(value/100f)
    }

    fun setLastPayment(text: String) {
        _lastPayment.postValue(text)

    }

    /**
     * Each key of phrases must also be in services, or getInt throws JSONException; the list keeps
     * the key order of phrases.
     */
    fun setHistoryList(phrases: JSONObject, services: JSONObject) {

        var list = mutableListOf<ServiceHistory>()
        phrases.keys().forEach {
            val value = phrases.getString(it)
            // A value without quotes is kept whole, since both substring calls return the original
            // string when no quote is found; a "Trips" b gives Trips.
            list.add(
                ServiceHistory(
                // the phrase is the text between the first pair of double quotes
                phrase = value.substringAfter('"').substringBefore('"'),
                value = services.getInt(it)
            )
            )
        }
        Timber.i("lista a meter: $list")
        _historyList.postValue(list)

    }

    fun showModal() {
        _modalVisibility.value = View.VISIBLE
    }

    fun hideModal() {
        _modalVisibility.value = View.GONE
    }

    fun setPaymentReference(ref: General.TaxiPaymentsPaymentReference) {
        _paymentReference.postValue(ref)
    }

    fun setGotData() {
        _gotData.postValue(true)
    }


}
