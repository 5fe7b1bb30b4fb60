/*
 * Keeps the signed-in driver's session state in one process-wide object: ids, driver info,
 * licence, the known taxis, the active taxi and two flags. Each value lives in a private
 * MutableLiveData and is exposed only as read-only LiveData. Setters either post from any thread
 * or assign directly on the main thread.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import timber.log.Timber

object UserRepository {
    private var _driverId = MutableLiveData<Int>()
    private var _driverInfo = MutableLiveData<TaxiAndDriver.DriverInfo>()
    private var _taxiLicence = MutableLiveData<String>()
    private var _taxis = MutableLiveData<List<Taxi>>()
    private var _activeTaxi = MutableLiveData<Taxi>()
    /**
     * Both flags start as false, but the other holders have no value until a setter runs.
     */
    private var _isLoggedIn = MutableLiveData(false)
    private val _usesZone = MutableLiveData(false)

    /**
     * Seeds an empty list so that reading taxis.value before the first load gives an empty list,
     * not null.
     */
    init {
        _taxis.value = listOf<Taxi>()
    }
    val driverId: LiveData<Int>
        get() = _driverId
    val driverInfo: LiveData<TaxiAndDriver.DriverInfo>
        get() = _driverInfo
    val taxiLicence: LiveData<String>
        get() = _taxiLicence
    val taxis: LiveData<List<Taxi>>
        get() = _taxis
    /**
     * Renames the JVM getter so it does not clash with the getActiveTaxi() function below, which
     * returns the same holder.
     */
    @get:JvmName("activeTaxiLiveData")
    val activeTaxi: LiveData<Taxi>
        get() = _activeTaxi
    fun getActiveTaxi(): LiveData<Taxi> = _activeTaxi
    val isLoggedIn: LiveData<Boolean>
        get() = _isLoggedIn
    val usesZone: LiveData<Boolean>
    get() = _usesZone

    fun setLoggedIn(value: Boolean, driverId: Int) {
        _isLoggedIn.postValue(value)
        _driverId.postValue(driverId)
    }

    /**
     * With post = true the list goes through postValue, so callers off the main thread can use it.
     * The default assigns value, which must run on the main thread. If several posts land before
     * delivery, only the last one reaches observers.
     */
    fun setTaxis(taxis: List<Taxi>, post: Boolean = false) {
        if (post) {
            _taxis.postValue(taxis)
        } else {
            _taxis.value = taxis
        }
    }


    fun setActiveTaxi(taxi: Taxi, post: Boolean = false) {
        Timber.i("Setting active taxi ${taxi}")
        if (post) {
            _activeTaxi.postValue(taxi)
        } else {
            _activeTaxi.value = taxi
        }
    }

    fun setDriverInfo(driverInfo: TaxiAndDriver.DriverInfo) {
        _driverInfo.postValue(driverInfo)
    }

    fun setDriverId(driverId: Int) {
        _driverId.postValue(driverId)
    }

    fun setUsesZone(value: Boolean) {
        _usesZone.postValue(value)
    }
}
