/*
 * Holds the scheduled screen's state: the repository's schedules, the chosen SchedulesFilters
 * (CLOSER_ASC at start) and whether the filter panel is shown. The setters use postValue, so the
 * change reaches the main thread later, and reading value right after a call may still return the
 * old value.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.repositories.ScheduledRepository
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

class ScheduledViewModel : ViewModel() {

    val schedules = ScheduledRepository.schedules
    val activeFilter = MutableLiveData(SchedulesFilters.CLOSER_ASC)
    private val _showFilters = MutableLiveData(false)
    val showFilters: LiveData<Boolean>
        get() { return _showFilters }


    fun setActiveFilter(filter: SchedulesFilters) {
        activeFilter.postValue(filter)
    }

    fun toggleShowFilters() {
        _showFilters.postValue(!_showFilters.value!!)
    }

    fun hideFilters() {
        _showFilters.postValue(false)
    }

    /**
     * Picks the first non-empty of address, stop and zone; for example, an empty address with
     * stopName "Centro" gives "Praça Centro".
     */
    fun getNameByScheduled(scheduled: ScheduleServiceCache): String {
        // Serviço agendado pode não ter paragem definida, nesse caso dar zona de recolha
        return if (scheduled.serviceAddress.isNotEmpty())
            "${scheduled.serviceAddress}"
        else if (scheduled.stopName.isNotEmpty())
            "Praça ${scheduled.stopName}"
        else
            "Zona ${scheduled.zoneName}"
    }

}
