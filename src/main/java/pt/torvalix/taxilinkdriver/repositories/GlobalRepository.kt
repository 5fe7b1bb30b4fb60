/*
 * Application-wide singleton of LiveData state: loading indicator, theme, bar visibility, device
 * location, the assigned service with its booking and state, cancellations, stops and permission
 * flags. Each value sits in a private mutable holder behind a read-only LiveData and changes only
 * through the setters here. Most setters use postValue and can run on any thread, but the bar
 * show/hide methods and setNewDeviceLocation use setValue and need the main thread. Enabling
 * location here also updates GPSRepository.
 */
package pt.torvalix.taxilinkdriver.repositories

import android.location.Location
import android.os.Handler
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.utils.ServiceStates

import timber.log.Timber

/**
 * Repositório global que guarda a maior parte da informação utilizada pela aplicação.
 * Contém métodos para atualização e processamento dos seus dados
 */
object GlobalRepository {

    /**
     * Set by startLoading and cleared by stopLoading, called either directly or by the timed
     * auto-stop.
     */
    private var isLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = isLoading
    /**
     * Built with the no-argument constructor, so it binds to the Looper of whichever thread first
     * initializes this object, and that thread must have one.
     */
    val loadingHandler = Handler()

    private val _selectedTheme = MutableLiveData(0)
    val selectedTheme : LiveData<Int>
        get() = _selectedTheme

    private val _unreadVoiceMsg = MutableLiveData(false)
    val unreadVoiceMsg : LiveData<Boolean>
        get() = _unreadVoiceMsg

    private val _selectDay = MutableLiveData<Int>(0)
    val selectDay: LiveData<Int>
        get() = _selectDay

    private val _selectDayStr = MutableLiveData("")
    val selectDayStr: LiveData<String>
        get() = _selectDayStr

    private var showActionBar =
        MutableLiveData<Boolean>(false)
    /**
     * Maps the flag to View.VISIBLE or View.GONE; the mediator forwards only while observed and
     * gives GONE on first observation since the flag starts false. backBtnVisibility and
     * tabBarVisibility follow the same mapping.
     */
    val actionBarVisibility =
        MediatorLiveData<Int>().also { data ->
            data.addSource(showActionBar) {
                data.value = if (it) View.VISIBLE else View.GONE
            }
        }

    private var showBackBtn =
        MutableLiveData<Boolean>(false)
    val backBtnVisibility =
        MediatorLiveData<Int>().also { data ->
            data.addSource(showBackBtn) {
                data.value = if (it) View.VISIBLE else View.GONE
            }
        }

    private var showTabBar =
        MutableLiveData<Boolean>(false)
    val tabBarVisibility =
        MediatorLiveData<Int>().also { data ->
            data.addSource(showTabBar) {
                data.value = if (it) View.VISIBLE else View.GONE
            }
        }

    private val _deviceLocation = MutableLiveData<Location>()
    val deviceLocation : LiveData<Location>
        get() = _deviceLocation

    private val _assignedService = MutableLiveData<Services.Service?>(null)
    /**
     * Renames the JVM getter so it does not clash with the explicit getAssignedService() below,
     * which returns the same LiveData.
     */
    @get:JvmName("assignedServiceLiveData")
    val assignedService : LiveData<Services.Service?>
        get() = _assignedService
    fun getAssignedService() = assignedService

    private val _assignedServiceBooking = MutableLiveData<Services.Booking?>(null)
    val assignedServiceBooking : LiveData<Services.Booking?>
        get() = _assignedServiceBooking

    private val _assignedServiceState = MutableLiveData(ServiceStates.PENDING)
    val assignedServiceState : LiveData<ServiceStates>
        get() = _assignedServiceState

    private val _assignmentTimeout = MutableLiveData(20)
    val assignmentTimeout : LiveData<Int>
        get() = _assignmentTimeout

    private val _canceledService = MutableLiveData<Services.ServiceCanceledMessage?>(null)
    val canceledService : LiveData<Services.ServiceCanceledMessage?>
        get() = _canceledService

    private val _stopsList = MutableLiveData<Stops.StopsList?>(null)
    val stopsList : LiveData<Stops.StopsList?>
        get() = _stopsList

    private var _isLocationPermissionEnabled = MutableLiveData<Boolean>(false)
    val isLocationPermissionEnabled : LiveData<Boolean>
        get() = _isLocationPermissionEnabled
    private var _isBackgroundLocationEnabled = MutableLiveData<Boolean>(false)
    val isBackgroundLocationEnabled : LiveData<Boolean>
        get() = _isBackgroundLocationEnabled
    private var _isBluetoothPermissionEnabled = MutableLiveData<Boolean>(false)
    val isBluetoothPermissionEnabled : LiveData<Boolean>
        get() = _isBluetoothPermissionEnabled



    /**
     * Each call first clears everything queued on loadingHandler, which here is only the
     * auto-stop, so repeated calls restart the timer. With autoStop the indicator clears after
     * Global.callTimeout seconds; for example 30 gives a 30000 ms delay.
     */
    fun startLoading(autoStop:Boolean = true) {
        isLoading.postValue(true)
        loadingHandler.removeCallbacksAndMessages(null)
        if(autoStop){
            loadingHandler.postDelayed({
                stopLoading(true)
            }, Global.callTimeout * 1000)
        }
    }

    /**
     * Cancels any pending auto-stop before posting false, so no stale timer is left queued.
     */
    fun stopLoading(post:Boolean = false) {
        loadingHandler.removeCallbacksAndMessages(null)
        isLoading.postValue(false)
    }

    fun showActionBar() {
        // Writes only when the flag actually changes, so observers are not re-notified with the
        // same value; setValue here requires the main thread. The other show/hide methods follow
        // the same pattern.
        if (showActionBar.value == false)
            showActionBar.value = true
    }

    fun hideActionBar() {
        if (showActionBar.value == true)
            showActionBar.value = false
    }

    fun showBackBtn() {
        if (showBackBtn.value == false)
            showBackBtn.value = true
    }

    fun hideBackBtn() {
        if (showBackBtn.value == true)
            showBackBtn.value = false
    }

    fun showTabBar() {
        if (showTabBar.value == false)
            showTabBar.value = true
    }

    fun hideTabBar() {
        if (showTabBar.value == true)
            showTabBar.value = false
    }

    /**
     * Unlike the other setters this uses setValue, so it must be called on the main thread and
     * observers get the location at once.
     */
    fun setNewDeviceLocation(location: Location) {
        _deviceLocation.value = location
    }

    /**
     * Accepts null, which clears the current assignment for observers.
     */
    fun setAssignedService(service: Services.Service?) {
        _assignedService.postValue(service)
    }

    fun setAssignedServiceBooking(service: Services.Booking?) {
        _assignedServiceBooking.postValue(service)
    }

    fun setAssignmentTimeout(timeout: Int) {
        _assignmentTimeout.postValue(timeout)
    }

    fun setAssignedServiceState(state: ServiceStates) {
        _assignedServiceState.postValue(state)
    }

    fun setCanceledService(canceledService: Services.ServiceCanceledMessage?) {
        _canceledService.postValue(canceledService)
    }

    /**
     * Takes a non-null list, so stopsList is null only until the first call.
     */
    fun setStopsList(stopsList: Stops.StopsList) {
        _stopsList.postValue(stopsList)
    }

    /**
     * Sends the same value to the permission flag here and to GPSRepository's gpsEnabled; with no
     * argument both become false.
     */
    fun setLocationEnabled(enabled: Boolean = false) {
        Timber.i("location enabled: $enabled")
        _isLocationPermissionEnabled.postValue(enabled)
        GPSRepository.setGpsEnabled(enabled)
    }
    fun setBluetoothEnabled(enabled: Boolean = false) {
        Timber.i("Bluetooth enabled: $enabled")
        _isBluetoothPermissionEnabled.postValue(enabled)
    }
    fun setBackgroundLocationEnabled(enabled: Boolean = false) {
        _isBackgroundLocationEnabled.postValue(enabled)
    }

    private val _gsmEnabled = MutableLiveData<Boolean>(false)
    val gsmEnabled: LiveData<Boolean> = _gsmEnabled

    fun setGsmEnabled(enabled: Boolean){
        _gsmEnabled.postValue(enabled)
    }

    fun setSelectedTheme(value:Int) {
        _selectedTheme.postValue(value)
    }

    fun setUnreadVoiceMsg(value:Boolean) {
        _unreadVoiceMsg.postValue(value)
    }

    fun setSelectDay(day:Int){
        _selectDay.postValue(day)
    }

    fun setSelectDayStr(day:String){
        _selectDayStr.postValue(day)
    }
}
