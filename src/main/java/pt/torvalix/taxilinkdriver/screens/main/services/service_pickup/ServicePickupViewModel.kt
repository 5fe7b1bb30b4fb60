/*
 * Gathers the state a pickup screen shows. Repository LiveData for taxi status, GPS location and
 * the assigned service is read once in init. Helper methods turn the current assigned service into
 * View visibility constants, colours and client strings. The helpers read service.value when
 * called and observe nothing, so the bound view must call them again after the service changes.
 * Unlike the ongoing-service model, it has no extra-info feed, occupied date, marker flags or
 * end-service button logic.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_pickup

import android.app.Application
import android.location.Location
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class ServicePickupViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context is used so colour lookups do not hold on to an Activity after a
     * configuration change.
     */
    private val context = this.getApplication<Application>().applicationContext

    /**
     * This copy is taken once in init and does not follow later changes to the repository's active
     * taxi.
     */
    val activeTaxi: Taxi?
    val taxiState: LiveData<TaxiAndDriver.TaxiStatusType>
    val taxiLocation: LiveData<Location>
    val service: LiveData<Services.Service?>

    var showClientPhone = false

    private val _scrollAtBottom = MutableLiveData(false)
    val scrollAtBottom : LiveData<Boolean>
        get() = _scrollAtBottom
    /**
     * The value is posted and applied later on the main thread, so it is safe from background
     * threads but not visible right away.
     */
    fun setScrollAtBottom(value: Boolean) {
        _scrollAtBottom.postValue(value)
    }

    init {
        activeTaxi = UserRepository.activeTaxi.value
        taxiState = TaxiState.state
        taxiLocation = GPSRepository.location
        service = GlobalRepository.assignedService
    }

    /**
     * The section is GONE only when both fields are present and empty; a null service, clientInfo
     * or field gives VISIBLE.
     */
    fun clientInfoVisibility(): Int {
        return if (service.value?.clientInfo?.number?.isEmpty() == true &&
                service.value?.clientInfo?.name?.isEmpty() == true)
            View.GONE
        else
            View.VISIBLE
    }

    fun clientNameInfoVisibility(): Int {
        return if (service.value?.clientInfo?.name?.isEmpty() == true)
            View.GONE
        else
            View.VISIBLE
    }

    fun clientPhoneInfoVisibility(): Int {
        return if (service.value?.clientInfo?.number?.isEmpty() == true)
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * The service flags default to 0 when there is no service, so the flags view is hidden until a
     * positive value arrives.
     */
    fun flagsVisible(): Int {
        return if (service.value?.taxiFlags ?: 0L > 0L) View.VISIBLE else View.GONE
    }

    /**
     * The 0x10 bit decides the colour: flags 0x11 give colorLight, while 0x01 or a missing service
     * give colorPrimary.
     */
    fun getFlagColor(): Int {
        return if (service.value != null) {
            if (service.value!!.taxiFlags and 0x10L == 0x10L)
                ContextCompat.getColor(context, R.color.colorLight)
            else
                ContextCompat.getColor(context, R.color.colorPrimary)
        } else
            ContextCompat.getColor(context, R.color.colorPrimary)
    }
    fun getTextColor(): Int {
        return if (service.value != null) {
            if (service.value!!.taxiFlags and 0x10L == 0x10L)
                ContextCompat.getColor(context, R.color.colorLight)
            else
                ContextCompat.getColor(context, R.color.colorDarkGray)
        } else
            ContextCompat.getColor(context, R.color.colorDarkGray)
    }
    fun getClientName(): String {
        return service.value?.clientInfo?.name ?: ""
    }

    /**
     * The number stays hidden as an empty string until the view sets showClientPhone to true.
     */
    fun getClientPhone(): String {
        return if (showClientPhone)
            service.value?.clientInfo?.number ?: ""
        else
            ""
    }

}
