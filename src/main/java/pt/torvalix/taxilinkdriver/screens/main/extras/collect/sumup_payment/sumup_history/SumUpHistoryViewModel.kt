/*
 * Loads the driver's payment history over RPC and exposes it as read-only LiveData.
 * fetchSumUpHistory builds the request with the current driver id and runs the call on the IO
 * dispatcher in viewModelScope, which cancels it when the view model is cleared. It then posts the
 * returned entries through setSumUpHistory.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.sumup_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class SumUpHistoryViewModel : ViewModel() {
    private val _sumUpHistory = MutableLiveData<List<Ecom.HistoryEntry>>()

    val sumUpHistory: LiveData<List<Ecom.HistoryEntry>>
        get() = _sumUpHistory

    fun fetchSumUpHistory() {
        val rpcServerCaller = Global.rpcServerCaller
        // The driver id is read on the calling thread when the request is built, and a null value
        // throws before any call is made.
        val request: Ecom.SumUpEComCardHistoryRequest = Ecom.SumUpEComCardHistoryRequest.newBuilder()
            .setDriverId(UserRepository.driverId.value!!).build()

        viewModelScope.launch(Dispatchers.IO) {

            val response: Ecom.SumUpEComHistoryReply =
                rpcServerCaller.sumUpHistoryRequest(request)
            val list = response.historyListList
            setSumUpHistory(list)
            Timber.i("Res... $response")
        }

    }

    internal fun setSumUpHistory(list: List<Ecom.HistoryEntry>) {
        // postValue is needed because this runs on an IO thread. If several posts arrive before
        // the main thread runs, observers get only the last list.
        _sumUpHistory.postValue(list)
    }
}
