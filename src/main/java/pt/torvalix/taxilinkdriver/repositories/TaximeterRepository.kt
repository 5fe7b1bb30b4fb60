/*
 * Exposes mutable taximeter and Bluetooth flags directly. Each starts at null until something
 * writes it.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.MutableLiveData

object TaximeterRepository {

    var bleConnectionAvailable = MutableLiveData<Boolean?>(null)
    var permissionNotAvailable = MutableLiveData<Boolean?>(null)
    var taximeterConnectionState = MutableLiveData<Boolean?>(null)
    var taximeterState = MutableLiveData<Boolean?>(null)
    var emergencyState = MutableLiveData<Boolean?>(null)
}
