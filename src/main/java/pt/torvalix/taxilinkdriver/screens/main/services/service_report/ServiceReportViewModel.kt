/*
 * Keeps the state of a service report form: three supplement switches, observations, the taximeter
 * amount as text, and a running total. Supplement prices are read once at construction from the
 * active taxi's fleet, and each falls back to zero when the taxi, fleet or supplements are absent.
 * Each switch setter stores its flag and then calls calculateTotal, which parses the taximeter
 * text and adds the price of every switch that is on.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.math.ceil
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class ServiceReportViewModel : ViewModel() {

    val taxiState: LiveData<TaxiAndDriver.TaxiStatusType> = TaxiState.state


    private var _hasCall = MutableLiveData<Boolean>(false)
    private var _hasBaggage = MutableLiveData<Boolean>(false)
    private var _hasPets = MutableLiveData<Boolean>(false)
    private var _totalCost = MutableLiveData<Float>(0F)
    var _observations = MutableLiveData<String>("")

    /**
     * Held as text; calculateTotal strips one trailing euro sign before parsing, so "12.50€" is
     * read as 12.5.
     */
    var _taximeterCost = MutableLiveData<String>("0.00")
    var callCost: Float
    var baggageCost: Float
    var petCost: Float

    val hasCall: LiveData<Boolean>
        get() = _hasCall

    val hasBaggage: LiveData<Boolean>
        get() = _hasBaggage

    val hasPets: LiveData<Boolean>
        get() = _hasPets

    val totalCost: LiveData<Float>
        get() = _totalCost



    /**
     * Rounds up, so 7.2 becomes 8 and -1.5 becomes -1.
     */
    fun floatToInt(value: Float): Int {
        return ceil(value).toInt()
    }

    fun calculateTotal(){
        // An empty amount returns early and leaves the previous total untouched.
        if (_taximeterCost.value!!.isEmpty()){return}
        var total = _taximeterCost.value!!.removeSuffix("€").toFloat()
        // Example: taximeter "10.00€" with call at 0.8 and pets at 1.6 switched on gives a total
        // of 12.4.
        if (hasCall.value!!){
            total += callCost
        }
        if (hasBaggage.value!!){
            total += baggageCost
        }
        if (hasPets.value!!){
            total += petCost
        }
        _totalCost.value = total
        return
    }

    fun setObservations(obs: String) {
        _observations.value = obs
    }

    fun setHasCall(value: Boolean) {
        _hasCall.value = value
        calculateTotal()

    }

    fun setHasBaggage(value: Boolean) {
        _hasBaggage.value = value
        calculateTotal()
    }

    fun setHasPets(value: Boolean) {
        _hasPets.value = value
        calculateTotal()
    }

    init {
        callCost = UserRepository.activeTaxi.value?.fleet?.fleetSupplements?.call ?: 0.0F
        baggageCost = UserRepository.activeTaxi.value?.fleet?.fleetSupplements?.baggage ?: 0.0F
        petCost = UserRepository.activeTaxi.value?.fleet?.fleetSupplements?.animals ?: 0.0F
    }
}
