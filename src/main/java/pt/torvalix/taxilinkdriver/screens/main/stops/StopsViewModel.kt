/*
 * Holds the stops screen state: the shared stop list, whether the filter panel shows, the
 * favorites-only flag, and the active sort filter, which starts at name ascending.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository

class StopsViewModel : ViewModel() {

    val stops = GlobalRepository.stopsList

    private val _showFilters = MutableLiveData<Boolean>(false)
    val showFilters: LiveData<Boolean>
        get() = _showFilters

    fun toggleShowFilters() {
        // postValue can be called from any thread, but the change is applied later on the main
        // thread, so value still shows the old state right after this call.
        _showFilters.postValue(!_showFilters.value!!)
    }

    fun hideFilters() {
        _showFilters.postValue(false)
    }

    var favoriteStopIds: List<Int> = mutableListOf()

    val onlyFavorites: LiveData<Boolean>
        get() = _onlyFavorites
    private var _onlyFavorites = MutableLiveData<Boolean>(false)

    fun setOlyFavorites(value: Boolean) {
        _onlyFavorites.postValue(value)
    }

    val activeFilter = MutableLiveData<StopFilters>(StopFilters.NAME_ASC)

    fun setActiveFilter(filter: StopFilters) {
        activeFilter.postValue(filter)
    }
}
