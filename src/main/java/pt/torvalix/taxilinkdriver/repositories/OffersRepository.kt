package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Services.Offer
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import timber.log.Timber

object OffersRepository {
    private val _currentOffer = MutableLiveData<Offer?>()
    val currentOffer: LiveData<Offer?>
        get() = _currentOffer

    private val _offersList = MutableLiveData<List<Offer>>(emptyList<Offer>())
    val offersList: LiveData<List<Offer>>
        get() = _offersList

    private val _offerForSnackbar = MutableLiveData<Offer?>()
    val offerForSnackbar: LiveData<Offer?>
        get() = _offerForSnackbar

    /**
     * Only ever grows; ids are never removed here, so a reused id stays seen.
     */
    var seenOffersSet = mutableSetOf<Int>()

    /**
     * Plain copy of the last list, readable at once from any thread; offersList only reflects
     * setList after the posted value lands.
     */
    private var offersListCopy = emptyList<Offer>()

    /**
     * Plain copy of the current offer, set at once; currentOffer only reflects it after the
     * posted value lands.
     */
    private var currentOfferCopy: Offer? = null

    //se a currentOffer já tiver valor retornar false
    @Synchronized
    fun setCurrentOffer(offer: Offer): Boolean{
        // postValue is applied later on the main thread, so the plain copy is checked instead.
        if(currentOfferCopy == null){
            currentOfferCopy = offer
            _currentOffer.postValue(offer)
            return true
        }
        return false
    }

    @Synchronized
    fun resetCurrentOffer(){
        currentOfferCopy = null
        _currentOffer.postValue(null)
    }

    fun setOfferForSnackbar(offer: Offer){
        _offerForSnackbar.postValue(offer)
    }
    fun resetOfferForSnackbar(){
        _offerForSnackbar.postValue(null)
    }

    fun setList(offers: List<Offer>){
        // Assigned before posting so isCurrentListSeen sees the new list even while the LiveData
        // still holds the old one.
        offersListCopy = offers
        _offersList.postValue(offers)
    }

    /**
     * Does nothing when the taxi is logged out; otherwise fetches on the IO dispatcher and
     * replaces the list. A failed call only logs and keeps the previous list.
     */
    fun getOffers(scope: CoroutineScope){
        //se estiver logged out nem tenta
        if(TaxiState.state.value == TaxiAndDriver.TaxiStatusType.LOGGED_OUT)
            return

        val server =
            Global.rpcServerCaller


        scope.launch(Dispatchers.IO) {
            try {
                val res = server.offerGetCurrentOffers()
                Timber.i("Offers result " + res)
                val resList = res.offersList
                setList(resList)
            } catch (ex: Exception) {
                Timber.i( "Exception getting offers " + ex)
            }
        }
    }


    fun addOffersToSeenOffers(offers: List<Offer>){
        offers.forEach {
            seenOffersSet.add(it.id)
        }
    }

    fun addCurrentOfferToSeenOffers(offer: Offer){
        seenOffersSet.add(offer.id)
    }

    //apenas se tiver offers ao qual ainda nao ficou seen
    //nao estar a ser atualmente mostrada uma oferta
    fun listHasNewOffers(offers: List<Offer>): Boolean{
        offers.forEach {
            if (!seenOffersSet.contains(it.id)){
                if(currentOffer.value == null || it.id != currentOffer.value!!.id){
                    return true
                }
            }
        }
        return false
    }
    //returna true se todas as offers da lista já foram seen
    fun isCurrentListSeen(): Boolean{
        offersListCopy.forEach {
            //todas elas devem ter sido seen
            if (!seenOffersSet.contains(it.id))
                return false
        }
        return true
    }

    fun offerWasAlreadySeen(offer: Offer) = seenOffersSet.contains(offer.id)
}
