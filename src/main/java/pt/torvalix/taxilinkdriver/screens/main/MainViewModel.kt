/*
 * Exposes state for the main screen. Most properties are direct references to values held by the
 * TaxiState, UserRepository, TaxiStopRepository and ZoneRepository objects, so they are shared
 * with every other reader of those objects. The zone-queue info and the profile-menu flag are
 * owned here and change only through this class's methods.
 */
package pt.torvalix.taxilinkdriver.screens.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.protocol.Zones
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.TaxiStopRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository

class MainViewModel : ViewModel() {

    val taxiState = TaxiState.state
    val usesZone = UserRepository.usesZone
    val zoneQueueData = ZoneRepository.zoneQueueData
    val insideZone = ZoneRepository.insideZone

    /**
     * Holds no value until setMyTaxiZoneInfo is first called.
     */
    private val _myTaxiZoneInfo = MutableLiveData<Zones.ZoneQueueStatus>()
    val myTaxiZoneInfo: LiveData<Zones.ZoneQueueStatus>
        get() = _myTaxiZoneInfo

    val driverInfo = UserRepository.driverInfo
    val activeTaxi = UserRepository.activeTaxi

    val taximeterConnected = TaxiState.taximeterConnected

    val parkedDate = TaxiStopRepository.parkedDate
    val zonedDate = ZoneRepository.zonedDate

    val shortPause = TaxiState.shortPause
    val currentStop = TaxiState.insideStop

    val inStop = TaxiState.inStop

    private val _stopData = TaxiStopRepository.parkedStopData
    val stopData
        get() = _stopData

    private val _showProfileMenu = MutableLiveData(false)
    val showProfileMenu: LiveData<Boolean>
        get() = _showProfileMenu

    fun setMyTaxiZoneInfo(info: Zones.ZoneQueueStatus) {
        // postValue delivers the update on the main thread, so this may be called from any thread.
        // If several posts happen before delivery, observers see only the last.
        _myTaxiZoneInfo.postValue(info)
    }

    /**
     * Takes the menu's current visibility and posts its negation: passing true hides the menu, and
     * passing false shows it.
     */
    fun toggleSProfileMenu(isVisible: Boolean) {
        _showProfileMenu.postValue(!isVisible)
    }

    fun hideProfileMenu() {
        _showProfileMenu.postValue(false)
    }
}
