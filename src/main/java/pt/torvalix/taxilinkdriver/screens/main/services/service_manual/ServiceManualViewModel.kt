/*
 * Exposes the active taxi and the taximeter flag to the manual-service layout and decides whether
 * the end-service button shows.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_manual

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.network.models.Taxibox
import pt.torvalix.taxilinkdriver.repositories.TaxiState
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class ServiceManualViewModel : ViewModel() {
    /**
     * Read once at construction, so a later change to UserRepository.activeTaxi is not seen here.
     */
    val activeTaxi: Taxi? = UserRepository.activeTaxi.value

    val taximeterOn: LiveData<Boolean?> = TaxiState.taximeterOn

    /**
     * Hides the button only when the taxibox is not ignored, force-free is not allowed and the
     * taximeter is on, e.g. false, false, true gives INVISIBLE. Flipping any one gives VISIBLE.
     * Null values count as false, so a missing taxi, taxibox or flag shows the button. INVISIBLE
     * keeps the button's space in the layout.
     */
    fun endServiceBtnVisibility(): Int {
        val taxibox: Taxibox? = activeTaxi?.taxibox
        val ignored: Boolean = taxibox?.ignored ?: false
        val allowForceFree: Boolean = activeTaxi?.fleet?.fleetSettings?.allowForceFree ?: false
        val taximeterOn = this.taximeterOn.value ?: false
        return if (!ignored && !allowForceFree && taximeterOn)
            View.INVISIBLE else View.VISIBLE
    }
}
