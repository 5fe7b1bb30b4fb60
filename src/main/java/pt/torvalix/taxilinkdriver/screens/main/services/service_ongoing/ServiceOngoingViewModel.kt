/*
 * Gathers the state an ongoing-service screen shows. Repository LiveData for taxi status, the
 * extra info a service needs, GPS location and the assigned service is read once at construction.
 * Helper methods turn the assigned service into View visibility constants, colours and strings.
 * Each helper reads service.value when called and observes nothing, so the view must call them
 * again whenever the service changes. A scroll flag and marker flags hold screen state that
 * outlives the view.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing

import android.app.Application
import android.location.Location
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Date

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class ServiceOngoingViewModel(application: Application) : AndroidViewModel(application) {

    private val context = this.getApplication<Application>().applicationContext

    /**
     * This is read once in init, so a later change to UserRepository.activeTaxi is not seen here,
     * and endServiceBtnVisibility keeps using this copy.
     */
    val activeTaxi: Taxi?
    val taxiState: LiveData<TaxiAndDriver.TaxiStatusType>
    val serviceNeededExtraInfo: LiveData<Services.Service?>
    val taxiLocation: LiveData<Location>
    val service: LiveData<Services.Service?>
    /**
     * While false, getClientPhone returns an empty string even if the service has a number.
     */
    var showClientPhone = false

    private val _scrollAtBottom = MutableLiveData(false)
    val scrollAtBottom : LiveData<Boolean>
        get() = _scrollAtBottom
    /**
     * postValue can be called from any thread but delivers on the main thread later, so reading
     * scrollAtBottom.value right after may still give the old value.
     */
    fun setScrollAtBottom(value: Boolean) {
        _scrollAtBottom.postValue(value)
    }

    init {
        activeTaxi = UserRepository.activeTaxi.value
        taxiState = TaxiState.state
        serviceNeededExtraInfo = TaxiState.serviceNeededExtraInfo
        taxiLocation = GPSRepository.location
        service = GlobalRepository.assignedService
    }

    /**
     * This holds the time the ViewModel was created, not the time of any service event, and
     * nothing shown here changes it.
     */
    private val _occupiedDate = MutableLiveData(Date())
    val occupiedDate: LiveData<Date>
        get() = _occupiedDate


    var reAddTaxiMarker = false
    var reAddDestinationMarker = false

    /**
     * The section hides only when name and number are both non-null and empty; a null service or
     * clientInfo leaves it visible.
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
     * Elvis binds tighter than the comparison, so a missing service counts as 0 and hides the
     * flags; a negative value also hides them.
     */
    fun flagsVisible(): Int {
        return if (service.value?.taxiFlags ?: 0L > 0L) View.VISIBLE else View.GONE
    }

    /**
     * The mask is applied before the comparison: flags 0x13 have bit 0x10 set and give colorLight,
     * while 0x03 gives colorPrimary.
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
    /**
     * INVISIBLE rather than GONE keeps the button's layout space when it is hidden.
     */
    fun endServiceBtnVisibility(): Int {
        return if (activeTaxi?.taxibox?.ignored == true ||
                activeTaxi?.fleet?.fleetSettings?.allowForceFree == true)
            View.VISIBLE
        else
            View.INVISIBLE
    }

    fun getClientName(): String {
        return service.value?.clientInfo?.name ?: ""
    }

    /**
     * Both a missing number and a false showClientPhone give an empty string, so callers cannot
     * tell these cases apart.
     */
    fun getClientPhone(): String {
        return if (showClientPhone)
            service.value?.clientInfo?.number ?: ""
        else
            ""
    }
}
