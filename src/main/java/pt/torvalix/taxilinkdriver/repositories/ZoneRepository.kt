package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import pt.torvalix.taxilinkdriver.protocol.Zones
import timber.log.Timber

object ZoneRepository {

    /**
     * Left public, so code outside this object can also set it directly.
     */
    var _insideZone = MutableLiveData<Zones.Zone>()

    private var _zoneQueueData = MutableLiveData<Zones.ZoneQueueData>()

    // These two will allow us to react to
    // 1- Zone Enter/Leave
    // 2- Zone Queue Data
    // If Zone Queue Data has zone id 0 it means we left the zone.

    private var _zonedDate = MutableLiveData<Date>(Date())

    val zonedDate: LiveData<Date>
        get() = _zonedDate

    val insideZone : LiveData<Zones.Zone>
        get() = _insideZone

    fun setInsideZone(insideZone: Zones.Zone?) {
        _insideZone.postValue(insideZone)
    }

    val zoneQueueData: LiveData<Zones.ZoneQueueData>
        get() = _zoneQueueData

    /**
     * Zone id 0 marks leaving the zone, so the current zone is cleared before the queue data is
     * posted.
     */
    fun setZoneQueueData(zoneQueueData: Zones.ZoneQueueData) {
        // Left the zone, null it.
        if (zoneQueueData.zoneId == 0) {
            Timber.d("received leave zone")
            setInsideZone(null)
        }

        _zoneQueueData.postValue(zoneQueueData)
    }

    /**
     * Records the time at which this is called, posted so any thread may call it.
     */
    fun setZoneDate() {
        _zonedDate.postValue(Date())
    }

}
