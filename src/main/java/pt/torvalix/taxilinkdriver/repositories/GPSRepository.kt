/*
 * Filters incoming location fixes before publishing them as LiveData, and holds GPS-enabled and
 * lost-GPS flags. setLocation checks satellite count, accuracy and speed in turn, returning at the
 * first failure, and an emulator skips all three checks. It stores a fix only if its whole-second
 * timestamp differs from the last stored one. MinSats is shared state that rises as fixes arrive,
 * so the order of fixes changes which later ones pass.
 */
package pt.torvalix.taxilinkdriver.repositories

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils

import timber.log.Timber

/**
 * Classe Repository que processa a informação sobre a última localização recebida pelo GPS
 */
object GPSRepository {
    private val _location = MutableLiveData<Location>()
    val location : LiveData<Location>
        get() = _location

    private val isEmulator = TaxiLinkUtils.isEmulator()

    var posReportInterval = 15

    /**
     * Minimum satellite count a fix must reach; starts at 0 and only ever grows, never past 4,
     * inside setLocation.
     */
    private var MinSats = 0

    private const val MAX_ACCURACY = 20

    var useFusedLocation = false

    /**
     * Gates only the server message for the accuracy rejection; the satellite and speed rejections
     * always send theirs.
     */
    var debugTs = false

    fun setLocation(location: Location) {
        var nSats =
            try {
                // A missing extras bundle or any exception here gives 0, so such a fix passes only
                // while MinSats is still 0.
                location.extras?.getInt("satellites") ?: 0
            } catch (ex: Exception) {
                0
            }

        // Accurate fused fixes carry no satellite count, so treat them as meeting the minimum
        if(location.provider == "fused" &&
            location.accuracy < MAX_ACCURACY) {
            nSats = MinSats
        }

        if (nSats < MinSats && !isEmulator) {
            Timber.d(
                "Ignoring data with low n satellites %s",
                nSats
            )
            Global.sendMTInfo("Ignoring data with low n satellites $nSats < $MinSats")
            return
        }

        // Raise the satellite threshold while the count stays below 5
        if (MinSats + 1 <= nSats && nSats < 5) {
            // Example: with MinSats 0, a 3-satellite fix sets it to 3 and a later 2-satellite fix
            // is rejected; a 7-satellite fix leaves it unchanged.
            MinSats = nSats
        }
        // Accuracy is the radius in metres, so fixes at 125 m or worse are dropped.
        if (location.accuracy >= 125 && !isEmulator) {
            Timber.d("Ignoring data with high accuracy value ${location.accuracy}")
            if(debugTs) {
                Global.sendMTInfo("Ignoring data with high accuracy value ${location.accuracy}")
            }
            return
        }
        if(location.speed >= 100 && !isEmulator) {
            Global.sendMTInfo("Ignoring data with high speed ${location.speed}")
            Timber.d("Ignoring data with high speed ${location.speed}")
            return
        }
        val lastData = _location.value?.time ?: 0
        // Example: last 12345678 ms and new 12345999 ms both give 12345, so the new fix is not
        // stored. This uses setValue, so it must run on the main thread.
        if(lastData/1000 != location.time/1000)
            _location.value = location
    }

    private val _gpsEnabled = MutableLiveData<Boolean>(false)
    val gpsEnabled: LiveData<Boolean> = _gpsEnabled

    fun setGpsEnabled(enabled: Boolean){
        _gpsEnabled.postValue(enabled)
    }

    private val _unParkedDueGpsLoss = MutableLiveData<Boolean>(false)
    val unParkedDueGpsLoss: LiveData<Boolean> = _unParkedDueGpsLoss

    fun setUnParkedDueGpsLoss(enabled: Boolean){
        _unParkedDueGpsLoss.postValue(enabled)
    }
}
