/*
 * Provides the zone detail screen's data. Location, zone queue data and the zone the taxi is
 * inside are the repositories' own LiveData, shared with other users of them. stopDetail holds its
 * own value, which starts as a StopData with all fields at their defaults.
 */
package pt.torvalix.taxilinkdriver.screens.main.zones.zones_detail

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.protocol.Zones
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository

class ZoneDetailViewModel : ViewModel() {

    val stopDetail: MutableLiveData<Stops.StopData> = MutableLiveData(Stops.StopData.newBuilder().build())
    val taxiLoc: LiveData<Location> = GPSRepository.location

    val zoneDetails: LiveData<Zones.ZoneQueueData> = ZoneRepository.zoneQueueData
    val zone: LiveData<Zones.Zone> = ZoneRepository.insideZone

}
