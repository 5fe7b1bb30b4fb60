/*
 * Holds MB WAY checkout state as LiveData for the UI: availability, the client's phone number, the
 * current checkout status code, a status message and a loading flag. Every setter uses postValue,
 * so it can be called from any thread and observers get values later on the main thread. The
 * loading flag is never set directly; setCheckoutState derives it from the status.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pt.torvalix.taxilinkdriver.payments.MBWayCheckoutCache

/**
 * Classe Repository que contém a informação necessária para o processamento de MbWay
 */
object MbWayRepository {

    private val _mbWayAvailable = MutableLiveData(false)
    val mbWayAvailable : LiveData<Boolean>
        get() = _mbWayAvailable

    private val _phoneNumber = MutableLiveData("")
    val phoneNumber : LiveData<String>
        get() = _phoneNumber

    /**
     * Starts at 0 and otherwise holds the last status code passed to setCheckoutState.
     */
    private val _checkoutState = MutableLiveData(0)
    val checkoutState : LiveData<Int>
        get() = _checkoutState

    private val _stateMsg = MutableLiveData("")
    val stateMsg : LiveData<String>
        get() = _stateMsg

    private val _isLoading = MutableLiveData(false)
    val isLoading : LiveData<Boolean>
        get() = _isLoading

    fun setAvailable(available: Boolean){
        _mbWayAvailable.postValue(available)
    }

    fun setClientPhoneNumber(phoneNumber: String){
        _phoneNumber.postValue(phoneNumber)
    }

    fun setCheckoutState(state: Int){
        // isLoading is true only for the three waiting states, and is posted before the state
        // itself.
        _isLoading.postValue(state in listOf(MBWayCheckoutCache.STATUS_WAITING_CHECKOUT,
            MBWayCheckoutCache.STATUS_WAITING_CANCEL, MBWayCheckoutCache.STATUS_WAITING_CLIENT))
        _checkoutState.postValue(state)
    }

    fun setStateMsg(msg: String){
        _stateMsg.postValue(msg)
    }
}
