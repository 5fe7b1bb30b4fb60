/*
 * Publishes live dashboard readings (speed, state of charge and distance) as LiveData that is
 * updated from any thread through postValue.
 */
package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object DashboardRepository {
    private val _speed = MutableLiveData<Int>(0)
    val speed: LiveData<Int>
        get() = _speed
    fun setSpeed(value: Int) {
        _speed.postValue(value)
    }

    private val _soc = MutableLiveData<Float>(0f)
    val soc: LiveData<Float>
        get() = _soc
    /**
     * Posts the raw value and its text form together. Example: 87.6 becomes "88%".
     */
    fun setSoc(value: Float) {
        _soc.postValue(value)
        // String.format uses the default locale, with no decimal places.
        _socStr.postValue(String.format("%.0f%%", value))
    }

    /**
     * Empty until the first setSoc call.
     */
    private val _socStr = MutableLiveData<String>("")
    val socStr: LiveData<String>
        get() = _socStr

    private val _dist = MutableLiveData<Float>(0f)
    val dist: LiveData<Float>
        get() = _dist
    fun setDist(value: Float) {
        _dist.postValue(value)
    }
}
