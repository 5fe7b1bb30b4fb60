/*
 * Gives MbWayPaymentFragment shared MbWayRepository state plus two values of its own, a dialog
 * gate and an amount that starts at zero euros.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pt.torvalix.taxilinkdriver.repositories.MbWayRepository

class MbWayPaymentViewModel : ViewModel() {

    /**
     * Lives in the ViewModel, so a checkout started before a configuration change can still show
     * its result dialog afterwards.
     */
    var showPending = false
    val value: MutableLiveData<String> = MutableLiveData("0.00\u20ac")
    val phoneNumber: LiveData<String> = MbWayRepository.phoneNumber
    val state: LiveData<Int> = MbWayRepository.checkoutState
    val waitingMsg: LiveData<String> = MbWayRepository.stateMsg
    val isLoading: LiveData<Boolean> = MbWayRepository.isLoading
}
