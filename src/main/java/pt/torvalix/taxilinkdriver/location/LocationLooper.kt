/*
 * Buffers the device's GPS fixes as protocol location records and uploads them in batches to the
 * RPC server, and flips the GPS repository's enabled flag when fixes stop or resume. The
 * constructor subscribes to location updates for the service's lifecycle and starts a thread that
 * polls every 200 ms. That thread sends the buffer once it reaches updateLocationInterval fixes
 * and checks the fix timeout. The fix list is shared by the observer and the thread, so both lock
 * on it.
 */
package pt.torvalix.taxilinkdriver.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Location
import pt.torvalix.taxilinkdriver.protocol.RPCExceptions
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class LocationLooper(
    private val lifecycleService: LifecycleService,
    posLocationInterval: Int
) {
    private val MAX_POS_REPORT_INTERVAL = 10

    private var MAX_TIME_WITHOUT_LOCATION_UPDATE = 300
    /**
     * Holds the fix's own timestamp in milliseconds, not the time of arrival; 0 means no fix yet
     * or a timeout has been reported, and checkLocationUpdates then does nothing.
     */
    private var lastLocationTimeUpdate: Long = 0

    private var locationFixes = mutableListOf<Location.LocationData>()

    // How many fixes to buffer before sending to the server
    private var updateLocationInterval = 10

    companion object {
        /**
         * Holds the most recently created looper, which is replaced when a different service asks.
         */
        private var instance: LocationLooper? = null

        /**
         * Later calls for the same service return its instance and ignore their arguments, so a new
         * interval must go through setUpdateInterval.
         */
        fun getInstance(
            lifecycleService: LifecycleService,
            posLocationInterval: Int
        ): LocationLooper {
            instance?.takeIf { it.lifecycleService === lifecycleService }?.let {
                return it
            }
            return LocationLooper(lifecycleService, posLocationInterval).also {
                instance = it
            }
        }
    }

    init {

        val taxi = UserRepository.activeTaxi.value
        // The fleet timeout, or 300 if it is absent, is taken as seconds and turned into
        // milliseconds to match currentTimeMillis differences, so 300 becomes 300000 ms, five
        // minutes.
        MAX_TIME_WITHOUT_LOCATION_UPDATE =
            (taxi?.fleet?.fleetSettings?.unparkGpsLossTimeout ?: MAX_TIME_WITHOUT_LOCATION_UPDATE) * 1000

        updateLocationInterval = posLocationInterval
        // The observer is bound to the service's lifecycle.
        GPSRepository.location.observe(lifecycleService) {
            onLocationChanged(it)
        }

        // The polling loop exits once the service is destroyed.
        Thread { run() }.start()
    }

    fun setUpdateInterval(locationInterval: Int) {
        updateLocationInterval = locationInterval
    }

    /**
     * For example, with a 300000 ms timeout and a last fix 301 s old, GPS is marked disabled and
     * the timestamp is reset. It is re-enabled only after a new fix sets it again.
     */
    private fun checkLocationUpdates() {
        if (lastLocationTimeUpdate > 0) {
            if (System.currentTimeMillis() - this.lastLocationTimeUpdate > MAX_TIME_WITHOUT_LOCATION_UPDATE) {
                Timber.d("GPS Timed out")
                this.lastLocationTimeUpdate = 0
                GPSRepository.setGpsEnabled(false)
            } else {
                if (GPSRepository.gpsEnabled.value == false) {
                    GPSRepository.setGpsEnabled(true)
                }
            }
        }
    }


    private fun run() {
        while (lifecycleService.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            try {
                synchronized(locationFixes) {
                    // The check is "at least", so with an interval of 10 and 12 buffered fixes all
                    // 12 go out together. The batch list is built before clear runs.
                    if (locationFixes.size >= updateLocationInterval) {
                        this.flushFixes(locationFixes)
                        locationFixes.clear()
                    }
                }

                checkLocationUpdates()
                Thread.sleep(200)
            } catch (e: Exception) {
                Timber.d("LocationLooper: {$e}")
            }
        }
    }

    private fun onLocationChanged(location: android.location.Location) {
        this.addFix(location)
        lastLocationTimeUpdate = location.time
    }

    private fun addFix(androidLocation: android.location.Location) {
        var satellites = 0
        try {
            val bundle = androidLocation.extras
            if (bundle != null) {
                // Stays 0 when the provider supplies no satellite extra.
                satellites = bundle.getInt("satellites")
            }
        } catch (ignored: Exception) {
        }

        val fix = pt.torvalix.taxilinkdriver.protocol.Location.LocationData.newBuilder()
            .setCoordinates(
                pt.torvalix.taxilinkdriver.protocol.General.LatLng.newBuilder()
                    .setLat(androidLocation.latitude)
                    .setLng(androidLocation.longitude).build()
            )
            .setSatellites(satellites)
            .setSpeed(androidLocation.speed)
            .setAccuracy(androidLocation.accuracy)
            .setTime(androidLocation.time / 1000.0)
            .build()

        synchronized(locationFixes) {
            locationFixes.add(fix)
        }
    }

    private fun flushFixes(locationFixes: List<Location.LocationData>) {
        val locationList = pt.torvalix.taxilinkdriver.protocol.Location.LocationList.newBuilder()
            .addAllLocations(locationFixes).build()

        this.sendLocations(locationList)
    }

    private fun sendLocations(locationList: pt.torvalix.taxilinkdriver.protocol.Location.LocationList) {
        // The polling thread does not wait for the upload. Only call timeouts are caught, and the
        // coroutine ends with the service's lifecycle.
        lifecycleService.lifecycleScope.launch {
            try {
                Global.rpcServerCaller.updateLocation(locationList)
            } catch (e: RPCExceptions.MethodCallTimeout) {
                Timber.d("sendTaxiLocation: {${e}}")
            }
        }
    }

}
