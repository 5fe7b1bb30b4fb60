/*
 * Exposes live data for the service booking screen: the taxi's GPS location and the assigned
 * booking come straight from the shared repositories, so every observer sees their updates. The
 * pickup location is the only state held here, and it stays empty until setPickupLocation is
 * called.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_booking

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global

class ServiceBookingViewModel : ViewModel() {
    val taxiLocation: LiveData<Location> = GPSRepository.location
    val service: LiveData<Services.Booking?> = GlobalRepository.assignedServiceBooking

    private val _pickupLocation = MutableLiveData<LatLng>()
    val pickupLocation : LiveData<LatLng> get() = _pickupLocation

    /**
     * Converts the protocol coordinates to a maps LatLng and publishes it with a direct value
     * assignment, which LiveData only allows from the main thread.
     */
    fun setPickupLocation(coordinates: General.LatLng) {

        _pickupLocation.value = Global.coordsToAndroidLocationObj(coordinates)

    }

}
