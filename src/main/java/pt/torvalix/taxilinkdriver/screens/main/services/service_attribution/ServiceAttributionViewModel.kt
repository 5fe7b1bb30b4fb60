/*
 * Exposes the service attribution screen's state: the taxi's GPS location, the assigned service, a
 * pickup point and a scroll-at-bottom flag. The location and service are shared LiveData taken
 * from the repositories. The pickup point is converted from the protocol LatLng to the maps
 * LatLng. The flag and color helpers read the current service's taxiFlags and fall back to
 * defaults when no service is assigned.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_attribution

import android.app.Application
import android.content.Context
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global

class ServiceAttributionViewModel(application: Application) : AndroidViewModel(application) {
    private var _scrollAtBottom = MutableLiveData(false)
    /**
     * The application context is used, so keeping it here does not tie this view model to an
     * activity.
     */
    private val context = getApplication<Application>().applicationContext
    val taxiLocation: LiveData<Location> = GPSRepository.location
    private val _pickupLocation = MutableLiveData<LatLng>()
    val service: LiveData<Services.Service?> = GlobalRepository.assignedService
    val scrollAtBottom: LiveData<Boolean> get() { return _scrollAtBottom }

    fun setScrollAtBottom(value: Boolean) {
        _scrollAtBottom.postValue(value)
    }

    val pickupLocation: LiveData<LatLng> get() = _pickupLocation

    fun setPickupLocation(coordinates: General.LatLng) {
        // This uses setValue rather than postValue, so it must be called on the main thread and
        // updates observers at once.
        _pickupLocation.value = Global.coordsToAndroidLocationObj(coordinates)
    }

    /**
     * Returns VISIBLE when any flag bit is set (taxiFlags above zero) and GONE when no bit is set
     * or there is no service.
     */
    fun flagsVisible(): Int = if (this.service.value != null && this.service.value!!.taxiFlags > 0) View.VISIBLE else View.GONE

    // Flag bit 0x10 switches to the light color scheme
    fun getFlagColor(): Int {
        return if (this.service.value != null)
            // The mask keeps only that bit; for example, flags 0x11 masked give 16, so the light
            // color is used.
            if (this.service.value!!.taxiFlags.and(0x10L) == 16L)
                ContextCompat.getColor(context, R.color.colorLight)
            else
                ContextCompat.getColor(context, R.color.colorPrimary)
        else
            ContextCompat.getColor(context, R.color.colorPrimary)
    }
    /**
     * Uses the same bit test as getFlagColor, but falls back to dark gray, and also uses dark gray
     * when there is no service.
     */
    fun getTextColor(): Int {
        return if (this.service.value != null)
            if (this.service.value!!.taxiFlags.and(0x10L) == 16L)
                ContextCompat.getColor(context, R.color.colorLight)
            else
                ContextCompat.getColor(context, R.color.colorDarkGray)
        else
            ContextCompat.getColor(context, R.color.colorDarkGray)
    }
}
