/*
 * Holds where the taxi is parked: the stop it is inside, the stop data sent for that parking, and
 * when parking began. insideStop is set synchronously, while the other two values are posted.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pt.torvalix.taxilinkdriver.protocol.Stops.StopData
import pt.torvalix.taxilinkdriver.taxistops.TaxiStop
import timber.log.Timber
import java.util.Date

object TaxiStopRepository {

    private val _insideStop = MutableLiveData<TaxiStop?>()
    val insideStop: LiveData<TaxiStop?>
        get() = _insideStop

    private val _parkedStopData = MutableLiveData<StopData?>()
    val parkedStopData: LiveData<StopData?>
        get() = _parkedStopData

    /**
     * Starts at the time this object is first used, so it holds a real parking time only after
     * setParkedDate runs.
     */
    private val _parkedDate = MutableLiveData<Date>(Date())
    val parkedDate: LiveData<Date>
        get() = _parkedDate

    fun setInsideStop(insideStop: TaxiStop?) {
        // Uses setValue, so it must be called on the main thread, and observers see the change at
        // once.
        _insideStop.value = insideStop
    }

    fun setParkedStopData(parkedStopData: StopData) {
        Timber.i("Setting paredStopData: $parkedStopData")
        _parkedStopData.postValue(parkedStopData)
    }

    fun setParkedDate(){
        Timber.i("Setting parked date")
        // Stamps the time of the call, not the time the posted value is delivered.
        _parkedDate.postValue(Date())
    }
}
