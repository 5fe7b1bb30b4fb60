/*
 * Runs the driver app as a foreground service: it shows an ongoing notification, owns one
 * TaxiInstance, and feeds location and connectivity state into GPSRepository and GlobalRepository.
 * The first onStartCommand runs startForegroundService, which posts the notification, creates the
 * TaxiInstance, starts observing the location-permission LiveData and registers connectivity
 * monitoring. A true permission value starts both fused and platform GPS updates, and their
 * callbacks push fixes into GPSRepository. Clients bind through LocalBinder and call the public
 * methods, most of which forward to taxiInstance, so a start command must come before those calls.
 * onUnbind or onTaskRemoved runs killService, which undoes the setup.
 */
package pt.torvalix.taxilinkdriver.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.preference.PreferenceManager

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import kotlin.system.exitProcess

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.protocol.RPCException
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository

import timber.log.Timber

/**
 * Both values are in milliseconds and are used only by generateLocationRequest. The fused provider
 * is asked for a fix every 2 s but may deliver one as often as every 1 s when other apps request
 * fixes.
 */
private const val LOCATION_UPDATE_INTERVAL: Long = 2000
private const val LOCATION_UPDATE_FASTEST_INTERVAL: Long = 1000

/**
 * The service extends LifecycleService so it can act as the LifecycleOwner for the LiveData
 * observer in receiveLocationPermissionState; that observer is removed automatically when the
 * service is destroyed.
 */
@AndroidEntryPoint
class ForegroundService : LifecycleService() {

    /**
     * This is set only on devices below API N, where connectivity is polled with a Timer; on newer
     * devices it stays null.
     */
    private var checkConnectivityTimerTask: TimerTask? = null
    private val NOTIFICATION_CHANNEL_ID = "TaxiLinkForegroundService"
    private val NOTIFICATION_CHANNEL_NAME = "TaxiLink Foreground Service"
    private val ONGOING_NOTIFICATION_ID = 1
    /**
     * This guard makes the setup run once even if startService is called repeatedly. killService
     * sets it back to true, so a later start command runs the full setup again.
     */
    private var isFirstRun = true
    /**
     * Assigned in startForegroundService; calling updateNotification before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myForegroundNotification: Notification
    /**
     * Assigned in checkInternetConnectivity. It must be assigned before stopConnectivityUpdates
     * runs on API N and above, because that method reads it unconditionally.
     */
    private lateinit var connectivityCallback: ConnectivityCallback
    /**
     * Created by startTaxiInstance during the first start command. Every delegating method below
     * dereferences it, so none of them may be called before then.
     */
    lateinit var taxiInstance: TaxiInstance
    private val locationListenerCallback = LocationListenerCallback()
    private val fusedLocationCallback = LocationCallback()
    private val capacityBaterry = 60000
    private val binder = LocalBinder()

    /**
     * Interval 0 and distance 0f ask the GPS provider for every fix it produces, with no minimum
     * time or movement between updates.
     */
    private var LOCATION_INTERVAL: Long = 0
    private var LOCATION_DISTANCE = 0f

    private lateinit var locationManager: LocationManager
    lateinit var sharedPref: SharedPreferences
    /**
     * Set by killService so the pre-N polling TimerTask, which runs on the Timer's own thread,
     * stops writing connectivity state once teardown has begun.
     */
    private var serviceKilled = false

    /**
     * Class used for the client Binder.
     */
    inner class LocalBinder : Binder() {
        // Return this service instance so clients can call public methods.
        fun getService(): ForegroundService {
            // Returns the outer service itself, so bound clients in the same process call its
            // methods directly rather than through IPC.
            return this@ForegroundService
        }
    }

    /**
     * The super call lets LifecycleService dispatch its lifecycle event before the local binder is
     * returned.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    /**
     * The system calls this once all clients have unbound, and at that point the whole service is
     * torn down rather than left running in the foreground.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Timber.i("Service onUnbind...")
        killService()
        return super.onUnbind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.i("Service onCreate...")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("Service onDestroy...")
    }

    /**
     * Swiping the app away from recents tears the service down and then ends the whole process,
     * which also ends every other component running in it.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        killService()
        super.onTaskRemoved(rootIntent)
        exitProcess(0)
    }

    /**
     * START_NOT_STICKY means the system will not recreate the service by itself if it kills the
     * process. A new start command is needed to bring it back.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.i("Service onStartCommand...")

        if (isFirstRun) {
            startForegroundService()
            isFirstRun = false
        }

        return START_NOT_STICKY
    }

    private fun startForegroundService() {
        Timber.d("ForegroundService started.")

        // The PendingIntent to launch our activity if the user selects
        // this notification
        val contentIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // On Android O and above the channel must exist before the notification that names it is
        // posted. Re-creating an existing channel with the same values does nothing.
        createNotificationChannel()

        myForegroundNotification = buildNotification(contentIntent)

        //Start forefront service
        startForeground(ONGOING_NOTIFICATION_ID, myForegroundNotification)

        //Start TaxiInstance
        startTaxiInstance()

        // Each value the permission LiveData emits, including the current one, is delivered on the
        // main thread to onLocationEnabled.
        receiveLocationPermissionState()

        checkInternetConnectivity()

        // This is assigned last, so sharedPref is uninitialized until the first start command has
        // finished.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this)

    }


    /**
     * The flags are set first so the polling task sees serviceKilled before anything else is
     * stopped. stopForeground(true) then removes the ongoing notification, and stopSelf ends the
     * started state.
     */
    private fun killService() {
        serviceKilled = true
        isFirstRun = true
        stopConnectivityUpdates()
        stopLocationUpdates()
        stopTaxiInstance()
        stopForeground(true)
        stopSelf()
    }

    /**
     * The repositories come from the application object, so applicationContext must be a
     * TaxiLinkDriverApplication or these casts throw ClassCastException.
     */
    private fun startTaxiInstance() {
        val msgRepository =
            (applicationContext as TaxiLinkDriverApplication).msgRepository
        val billStorageRepository =
            (applicationContext as TaxiLinkDriverApplication).billStorageRepository
        val loginStorageRepository =
            (applicationContext as TaxiLinkDriverApplication).loginStorageRepository
        // Each call builds a new TaxiInstance bound to this service and replaces the previous one.
        // This happens once per setup cycle because of the isFirstRun guard.
        taxiInstance = TaxiInstance(
            this,
            msgRepository,
            billStorageRepository,
            loginStorageRepository

        )
    }

    private fun stopTaxiInstance() {
        // Throws if startTaxiInstance never ran, for example when unbinding happens without any
        // prior start command.
        taxiInstance.stop()
    }

    /**
     * Build initial notification with empty message
     */
    private fun buildNotification(pendingIntent: PendingIntent?): Notification {
        val notification: Notification
        // On Android O and above the builder needs the channel id created in
        // createNotificationChannel, and tapping the notification opens MainActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getText(R.string.notification_title))
                .setSmallIcon(R.mipmap.ic_not)
                .setContentIntent(pendingIntent)
                .build()
        } else {
            @Suppress("DEPRECATION")
            notification = Notification.Builder(this)
                .setContentTitle(getText(R.string.notification_title))
                .setSmallIcon(R.mipmap.ic_not)
                .build()
        }

        return notification
    }

    /**
     * Create notification channel for Android Oreo and above
     */
    private fun createNotificationChannel() {
        // Notification channels exist only from Android O. IMPORTANCE_DEFAULT lets the ongoing
        // notification make sound, while it stays silent on lower levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Changes the ticker text on the stored notification and reposts it under the foreground id,
     * so it replaces the existing notification instead of adding a second one.
     */
    private fun updateNotification(text: String) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        myForegroundNotification.tickerText = text
        notificationManager.notify(ONGOING_NOTIFICATION_ID, myForegroundNotification)

    }

    /**************** Update channels *******************************/

    private fun stopConnectivityUpdates() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering only on API N and above mirrors checkInternetConnectivity, which registers
        // the callback only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(connectivityCallback)
        }
        try {
            // On API N and above no task was ever created, so the method returns here.
            if (checkConnectivityTimerTask == null) return
            // Cancelling the task stops its future runs. The Timer object is not kept, so the task
            // is the only handle left to stop polling.
            checkConnectivityTimerTask!!.cancel()
            checkConnectivityTimerTask = null
        } catch (e: java.lang.Exception) {
            Timber.d("stopConnectivityUpdates: $e")
        }
    }




    private fun checkInternetConnectivity() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityCallback = ConnectivityCallback()

        // On API N and above the system pushes changes of the default network to
        // ConnectivityCallback. Older devices poll instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.i("Registering default network callback...")
            connectivityManager.registerDefaultNetworkCallback(connectivityCallback)
        } else {
            Timber.i("SKD lower than N...")
            val checkConnectivityTimer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    if (!serviceKilled) {
                        // The serviceKilled check stops a run that was already queued from writing
                        // state after killService.
                        GlobalRepository.setGsmEnabled(isNetworkConnected(connectivityManager))
                    }
                }
            }

            // The first check runs immediately (delay 0) and then every 15 seconds on the Timer's
            // background thread.
            checkConnectivityTimer.schedule(task, 0, 15000)
            checkConnectivityTimerTask = task
        }
    }

    /**
     * Returns true only when there is an active network and it reports itself connected; no active
     * network yields false.
     */
    private fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
        if (connectivityManager.activeNetworkInfo != null
            && connectivityManager.activeNetworkInfo!!.isConnected
        ) {
            return true
        }

        return false
    }

    /**************** Update channels *******************************/
    /**************** Start location updates *******************************/
    private fun startLocationUpdates() {
        val locationRequest = generateLocationRequest()
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Without ACCESS_FINE_LOCATION neither request is made and nothing is logged, so no fixes
        // arrive until permission is granted and a new true value is observed.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Both sources are requested. Fused results arrive on the main looper and are
            // forwarded only when GPSRepository.useFusedLocation is set, while GPS_PROVIDER fixes
            // are always forwarded.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                fusedLocationCallback,
                Looper.getMainLooper()
            )

            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                LOCATION_INTERVAL,
                LOCATION_DISTANCE,
                locationListenerCallback
            )
        }
    }

    private fun stopLocationUpdates() {
        // locationManager is assigned only after a true permission value arrives, so killing the
        // service before that would otherwise throw.
        if (this::locationManager.isInitialized) {
            locationManager.removeUpdates(locationListenerCallback)
        }
        LocationServices.getFusedLocationProviderClient(this)
            .removeLocationUpdates(fusedLocationCallback)
    }


    private fun receiveLocationPermissionState() {
        GlobalRepository.isLocationPermissionEnabled.observe(this) {

            onLocationEnabled(it)
        }
    }

    /**
     * Each true emission requests updates again with the same listener and callback. Both location
     * APIs replace an existing request for the same listener or callback rather than adding a
     * second one.
     */
    private fun onLocationEnabled(onLocationEnabled: Boolean) {
        if (!onLocationEnabled) {
            Global.sendMTInfo("onLocationEnabled False")
            return
        }

        locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        startLocationUpdates()

        // A disabled state is reported here, but an enabled state is not; GPSRepository learns
        // that a provider is enabled only through onProviderEnabled. When a provider is on, the
        // code only reports the provider list.
        if (!isLocationEnabled()) {
            GPSRepository.setGpsEnabled(false)
        } else {
            try {
                Global.sendMTInfo(
                    "allProviders " + locationManager.allProviders +
                            " gpsEnabled: " + isLocationEnabled()
                )
            } catch (e: Exception) {
                Global.sendMTInfo("Exception allProviders")
            }
        }
    }

    /**
     * Returns true as soon as one provider is on, checked in the order GPS, fused, network. For
     * example, with GPS off and network location on, the GPS and fused checks return false and the
     * network check returns true.
     */
    private fun isLocationEnabled(): Boolean {
        var gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (gpsEnabled == false)
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)

        if (gpsEnabled == false)
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        return gpsEnabled
    }

    private fun generateLocationRequest(): LocationRequest {
        val locationRequest = LocationRequest()
        locationRequest.interval = LOCATION_UPDATE_INTERVAL
        locationRequest.fastestInterval = LOCATION_UPDATE_FASTEST_INTERVAL
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }

    /**************** Location callback classes *******************************/

    class LocationCallback : com.google.android.gms.location.LocationCallback() {
        /**
         * lastLocation is the newest fix in the batch. It is forwarded only when the repository
         * flag selects fused locations.
         */
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            if (location != null && GPSRepository.useFusedLocation) {
                Timber.i("New location2: " + locationResult.lastLocation!!.time + " " + locationResult.lastLocation!!.provider + " " + locationResult.lastLocation!!.accuracy)
                GPSRepository.setLocation(locationResult.lastLocation!!)
            }
        }
    }

    class LocationListenerCallback : LocationListener {
        override fun onLocationChanged(location: Location) {
            Timber.i("New location: " + location.time + " " + location.provider)
            // Platform GPS fixes are forwarded unconditionally, so when useFusedLocation is set
            // both sources write to GPSRepository.
            GPSRepository.setLocation(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
            Timber.i("onStatusChanged: $provider status $status")
        }

        override fun onProviderEnabled(provider: String) {
            Timber.i("onProviderEnabled: $provider")
            // Because this listener is registered only for GPS_PROVIDER, these enabled and
            // disabled events refer to GPS and set GPSRepository's flag to match.
            GPSRepository.setGpsEnabled(true)
        }

        override fun onProviderDisabled(provider: String) {
            Timber.i("onProviderDisabled: $provider")
            GPSRepository.setGpsEnabled(false)
        }
    }
    /**************** GPS Callbacks *******************************/

    /**************** ConnectivityManager Callbacks *******************************/
    class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // Only the INTERNET capability is checked, not validation, so a network that declares
            // internet access but cannot reach it still counts as connected.
            val connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Timber.i("Network capabilities changed, connected? %s", connected)
            
            GlobalRepository.setGsmEnabled(connected)

            if (!connected) {
                onInternetConnectionLost()
            }
        }

        override fun onLost(network: Network) {
            Timber.i("Network connection lost...")
            // Fires when the default network goes away. Connectivity is then marked off until
            // onCapabilitiesChanged reports a network with internet capability.
            GlobalRepository.setGsmEnabled(false)

            onInternetConnectionLost()
        }

        private fun onInternetConnectionLost() {
        }
    }
    /**************** ConnectivityManager Callbacks *******************************/

    /**************** Setters and Getters *****************************/

    @get:JvmName("taxiStateValue") @set:JvmName("taxiStateValue")
    var taxiState: TaxiAndDriver.TaxiStatusType
        get() = taxiInstance.taxiState
        set(state) {
            taxiInstance.setTaxiState(state)
        }
    /**
     * The property's JVM accessors are renamed to taxiStateValue so these explicit functions can
     * keep the JVM names getTaxiState and setTaxiState without a signature clash.
     */
    fun getTaxiState() = taxiState
    fun setTaxiState(state: TaxiAndDriver.TaxiStatusType) { taxiState = state }


    fun setStopStatus(stopId: Int) {
        taxiInstance.setStopStatus(stopId)
    }

    fun leaveStop() {
        taxiInstance.leaveStop()
    }


    fun setBusy(withClient: Boolean) {
        taxiInstance.setBusy(withClient)
    }

     /**
      * fromEndService defaults to false, so callers that do not pass it are treated as not coming
      * from the end of a service.
      */
     fun taximeterChanged(isBusy: Boolean, fromEndService: Boolean = false) {
        taxiInstance.onTaximeterChanged(isBusy, fromEndService)
    }

    fun deleteAssignedService() {
        taxiInstance.deleteAssignedService()
    }

    /**************** Other methods *****************************/

    suspend fun acceptService(service_id: Int): Boolean {
        return taxiInstance.acceptService(service_id)
    }

    @Throws(RPCException::class)
    suspend fun serviceBusy(): Boolean {
        return taxiInstance.serviceBusy()
    }

    suspend fun rejectService(service_id: Int): Boolean {
        return taxiInstance.rejectService(service_id, 255)
    }

    /**
     * Unlike the accept and reject calls, this one does not suspend, and it returns TaxiInstance's
     * result directly.
     */
    fun cancelService(service_id: Int, reason_id: Int): Boolean {
        return taxiInstance.cancelService(service_id, reason_id)
    }

    suspend fun acceptServiceBooking(service_id: Int) {
        taxiInstance.acceptServiceBooking(service_id)
    }

    suspend fun rejectServiceBooking(service_id: Int) {
        taxiInstance.rejectServiceBooking(service_id, 255)
    }

    fun driverLogout() {
        taxiInstance.onDriverLogout()
    }

    fun setForegroundState(isAppInForeground: Boolean) {
        taxiInstance.setForegroundState(isAppInForeground)
    }

    fun serviceCanceledViewed(message: Services.ServiceCanceledMessage) {
        taxiInstance.serviceCanceledViewed(message)
    }

    // SUMUP BILLING METHODS ********************************************************
    fun newCheckout(value: Int) {
        // The billing methods below forward to helper objects held by taxiInstance, so they too
        // require the service to have been started.
        taxiInstance.sumUpEcom.newCheckout(value)
    }

    fun cancelActiveCheckout() {
        taxiInstance.sumUpEcom.checkoutCancel()
    }

    // MULTIPAY BILLING METHODS ********************************************************
    fun requestClientInfo() {
        taxiInstance.mbWay.requestClientInfo()
    }

    fun requestCheckout(phoneNumber: String, value: Int, driverId: Int) {
        taxiInstance.mbWay.requestCheckout(phoneNumber, value, driverId)
    }

    fun cancelCheckout() {
        taxiInstance.mbWay.cancelCheckout()
    }

    fun sendResultShowed() {
        taxiInstance.mbWay.sendResultShowed()
    }

    fun sendHistRequest(driverId: Int) {
        taxiInstance.mbWay.sendHistRequest(driverId)
    }

    /**
     * Unlike the surrounding methods, which use mbWay, this one goes to taxiInstance's mpBilling
     * object.
     */
    fun requestReceiptConfig() {
        taxiInstance.mpBilling.requestReceiptConfig()
    }

    fun requestCharge(phoneNumber: String, value: Int, driverId: Int) {
        taxiInstance.mbWay.requestCharge(phoneNumber, value, driverId)
    }

    
}
