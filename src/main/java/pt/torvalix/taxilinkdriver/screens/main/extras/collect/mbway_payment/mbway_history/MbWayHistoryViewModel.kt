/*
 * Fetches the driver's MbWay history over RPC and exposes it as read-only LiveData, together with
 * a loading flag. getSumUpHistory builds the request from the current driver id on the calling
 * thread. It then runs the call on Dispatchers.IO inside viewModelScope, which cancels the call
 * when the ViewModel is cleared.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class MbWayHistoryViewModel : ViewModel() {

    private val _mbWayHistory = MutableLiveData<List<Ecom.MbWayHistoryEntry>>()
    val mbWayHistory: LiveData<List<Ecom.MbWayHistoryEntry>> = _mbWayHistory

    /**
     * Starts as true so the screen reads as loading before any request has finished.
     */
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    fun getSumUpHistory() {
        val rpcServerCaller = Global.rpcServerCaller

        val request = Ecom.MbWayHistoryRequest.newBuilder()
            .setDriverId(UserRepository.driverId.value!!)
            .build()

        this.viewModelScope.launch(Dispatchers.IO) {
            try {

                _isLoading.postValue(true)

                val reply = rpcServerCaller.mbWayHistoryRequest(request)

                setMbWayHistory(reply.historyListList)

            } catch (e: Exception) {
                // Any failure shows as an empty list and still clears the loading flag.
                setMbWayHistory(listOf())
            }
        }
    }

    /**
     * Uses postValue because this runs on an IO thread.
     */
    private fun setMbWayHistory(list: List<Ecom.MbWayHistoryEntry>) {
        _mbWayHistory.postValue(list)
        _isLoading.postValue(false)
    }
}
