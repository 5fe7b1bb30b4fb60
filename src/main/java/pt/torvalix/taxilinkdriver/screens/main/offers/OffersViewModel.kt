/*
 * Gives the offers screen the repository's shared offers list and active taxi as LiveData.
 * getAllOffers asks OffersRepository to fetch offers with viewModelScope, so any work launched in
 * that scope ends when this view model is cleared.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.repositories.OffersRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class OffersViewModel : ViewModel() {

    val offers : LiveData<List<Services.Offer>> = OffersRepository.offersList
    val activeTaxi : LiveData<Taxi> = UserRepository.activeTaxi

    fun getAllOffers() {
        OffersRepository.getOffers(viewModelScope)
    }


}
