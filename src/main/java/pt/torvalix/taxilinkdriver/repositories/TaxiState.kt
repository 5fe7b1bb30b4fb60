/*
 * Keeps the taxi's live status in LiveData singletons: the status type, taximeter flags, SOS, ban
 * flag and reason, the stop and zone the taxi is in, and a service that still needs extra info.
 * Each setter posts its value, so callers can be on any thread and observers get the change later
 * on the main thread. setTaxiState is the only place that derives inStop and clears shortPause.
 * setTaximeterConnected and setTaxiBanned pass the current status back through it so those derived
 * values are posted again.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pt.torvalix.taxilinkdriver.protocol.Services.Service
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.FREE
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PARKED
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType.PAUSE
import pt.torvalix.taxilinkdriver.protocol.Zones.Zone
import pt.torvalix.taxilinkdriver.taxistops.TaxiStop
import timber.log.Timber

object TaxiState {
    /**
     * Starts in PAUSE, so state.value is never null before the first update.
     */
    private val _state = MutableLiveData<TaxiStatusType>(TaxiStatusType.PAUSE)
    val state: LiveData<TaxiStatusType>
        get() = _state

    private val _taximeterOn = MutableLiveData<Boolean?>(null)
    val taximeterOn: LiveData<Boolean?>
        get() = _taximeterOn

    private val _serviceNeededExtraInfo = MutableLiveData<Service?>(null)
    val serviceNeededExtraInfo: LiveData<Service?>
        get() = _serviceNeededExtraInfo

    private val _inStop = MutableLiveData<Boolean>(false)
    val inStop: LiveData<Boolean>
        get() = _inStop

    private val _insideStop = MutableLiveData<TaxiStop?>(null)
    val insideStop: LiveData<TaxiStop?>
        get() = _insideStop

    private val _shortPause = MutableLiveData<Boolean>(false)
    val shortPause: LiveData<Boolean>
        get() = _shortPause

    private val _taximeterConnected = MutableLiveData<Boolean>(true)
    val taximeterConnected: LiveData<Boolean>
        get() = _taximeterConnected

    private val _sosActivated = MutableLiveData<Boolean>(false)
    val sosActivated: LiveData<Boolean>
        get() = _sosActivated
    
    private val _taxiBanned = MutableLiveData<Boolean>(false)
    val taxiBanned: LiveData<Boolean>
    get() = _taxiBanned

    private val _taxiBannedReason = MutableLiveData<String>("")
    val taxiBannedReason: LiveData<String>
        get() = _taxiBannedReason

    private val _insideZone = MutableLiveData<Zone?>(null)
    val insideZone: LiveData<Zone?>
        get() = _insideZone

    /**
     * Posts three values. inStop is true only for PARKED; for example, passing FREE posts inStop
     * false.
     */
    fun setTaxiState(newState: TaxiStatusType) {
        Timber.d("STATE DEBUG SETTING, $newState")
        //inStop segue diretamente o estado PARKED
        _inStop.postValue(newState == PARKED)
        _state.postValue(newState)
        // Any status set through here ends a short pause, including a re-post of the same status.
        _shortPause.postValue(false)
    }

    fun setTaximeterOn(state: Boolean) {
        _taximeterOn.postValue(state)
    }

    fun setServiceExtraInfo(serv: Service?) {
        _serviceNeededExtraInfo.postValue(serv)
    }

    /**
     * Changes only shortPause and never the status itself. PAUSE turns it on, FREE turns it off,
     * and every other status is ignored.
     */
    fun changeParkedState(newState: TaxiStatusType){
        when(newState){
            PAUSE -> {
                _shortPause.postValue(true)
            }
            FREE -> {
                _shortPause.postValue(false)

            }
            else -> return
        }

    }

    fun setInsideStop(stop: TaxiStop?){
        Timber.i("Setted insideStop $stop")
        _insideStop.postValue(stop)
    }

    fun setTaximeterConnected(connected: Boolean) {
        _taximeterConnected.postValue(connected)
        // state.value is the last value already applied. A status posted but not yet delivered is
        // missed, and this re-posts the older one.
        state.value?.let { setTaxiState(it) }
    }

    fun setSosActivated(actiovated: Boolean) {
        _sosActivated.postValue(actiovated)
    }

    fun setTaxiBanned(banned: Boolean, reason: String) {
        _taxiBanned.postValue(banned)
        _taxiBannedReason.postValue(reason)
        // Re-posting the current status also resets shortPause to false and recomputes inStop.
        state.value?.let { setTaxiState(it) }
    }

    fun setInsideZone(zone: Zone?){
        Timber.i("Setted insideStop $zone")
        _insideZone.postValue(zone)
    }
}
