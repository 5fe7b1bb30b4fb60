/*
 * Exposes the repository's current offer and a countdown seeded once from its available seconds,
 * which callers tick down one step at a time.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers.offer_received

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.OffersRepository

class OfferReceivedViewModel : ViewModel() {
    val currentOffer: LiveData<Services.Offer?> = OffersRepository.currentOffer
    var expiryCounter = MutableLiveData<Int>(OffersRepository.currentOffer.value?.availableTimeSecs)
    /**
     * A null counter is left alone, and zero is never decremented, so the count stops at zero.
     */
    fun takeOneSecond() {
        if (expiryCounter.value != null) {
            if (expiryCounter.value != 0) {
                this.expiryCounter.postValue(expiryCounter.value!! - 1)
            }
        }

    }



}
