/*
 * Holds the state of the stop detail screen: the chosen stop's data, looked up in the shared stops
 * list, and a favourite flag. The flag is set when the stop is loaded and again whenever a new
 * list of favourite ids is assigned.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops.stopDetail

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.taxistops.FavoriteStops

class StopDetailViewModel : ViewModel() {
    private val _isFavoriteStop = MutableLiveData(false)
    val isFavoriteStop: LiveData<Boolean>
        get() = _isFavoriteStop

    private val stopsList: LiveData<Stops.StopsList?> = GlobalRepository.stopsList
    /**
     * Starts with an empty StopData, so observers see a non-null value before setStopDetail runs.
     */
    private val _stopDetail = MutableLiveData(Stops.StopData.newBuilder().build())
    val stopDetail: LiveData<Stops.StopData> get() = _stopDetail

    val taxiLoc: LiveData<Location> = GPSRepository.location

    var stopId: Int? = null

    var favoriteStopIds: List<Int> = mutableListOf()
        set(value) {
            field = value
            // While stopId is still null, this gives false for any list.
            _isFavoriteStop.value = stopId in value
        }

    fun setStopDetail(stopId: Int) {
        // Needs the shared stops list to be loaded already; an id with no matching stop stores
        // null.
        _stopDetail.value = stopsList.value!!.stopsList.find { it.id == stopId }
        // Favourite status is read here and again whenever the button changes favourites.
        _isFavoriteStop.value = FavoriteStops.stopInList(stopId)
    }
}
