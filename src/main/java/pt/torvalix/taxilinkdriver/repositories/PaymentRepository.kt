/*
 * Holds the checkout state as a string that starts empty; setCheckoutState posts it, so any thread
 * can call it.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object PaymentRepository {
    private val _checkoutState = MutableLiveData<String>("")
    val checkoutState: LiveData<String>
        get() = _checkoutState

    fun setCheckoutState(state: String) {
        _checkoutState.postValue(state)
    }
}
