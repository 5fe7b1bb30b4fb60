/*
 * Wraps a lambda so the row layout can call onClick with that row's ScheduleServiceCache.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

class ScheduledListener(val clickListener: (scheduleService: ScheduleServiceCache) -> Unit) {
    fun onClick(scheduleService: ScheduleServiceCache) = clickListener(scheduleService)
}
