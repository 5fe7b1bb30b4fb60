/*
 * Exposes MbWayRepository's shared checkout state, status message and loading flag unchanged, so
 * every instance sees the same values; showPending is the only per-screen state.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.repositories.MbWayRepository

class MbWayChargeViewModel : ViewModel() {
    var showPending: Boolean=false
    val value= MutableLiveData<String>("0.00€")
    val state = MbWayRepository.checkoutState
    val waitingMsg = MbWayRepository.stateMsg

    val isLoading = MbWayRepository.isLoading

}
