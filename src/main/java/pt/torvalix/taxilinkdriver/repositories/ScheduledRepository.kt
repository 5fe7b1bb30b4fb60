package pt.torvalix.taxilinkdriver.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

object ScheduledRepository {
    private val _schedules = MutableLiveData<List<ScheduleServiceCache>>()
    val schedules: LiveData<List<ScheduleServiceCache>>
        get() = _schedules

    /**
     * Posted, not set, so callers on any thread may use it; schedules stays null until the first
     * call. A copy is posted, taken under the list's lock, so the screen never reads a list that
     * is still changing.
     */
    fun setSchedules(schedules: List<ScheduleServiceCache>) {
        _schedules.postValue(synchronized(schedules) { schedules.toList() })
    }

    private val _isScheduledFragmentVisible = MutableLiveData<Boolean>(false)
    val isScheduledFragmentVisible: LiveData<Boolean>
        get() = _isScheduledFragmentVisible

    /**
     * Posted value, so isScheduledFragmentVisible may briefly read stale right after a call.
     */
    fun setScheduledFragmentVisible(visible: Boolean){
        _isScheduledFragmentVisible.postValue(visible)
    }
}
