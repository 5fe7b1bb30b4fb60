/*
 * Calls ScheduledFragment's private sortSchedules through reflection on a fixed list of five
 * services. The services are placed relative to the start of today and given distances from the
 * taxi. Each filter is then checked against the order of request ids it returns.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

/** The order and day filters of the scheduled services list (ScheduledFragment.sortSchedules). */
@RunWith(RobolectricTestRunner::class)
class ScheduledFiltersTest {
    /**
     * scheduledTs is Global.startOfDayTs plus an offset in seconds, so negative offsets fall on
     * yesterday.
     */
    private fun service(requestId: Int, fromStartOfDay: Long, taxiDistance: Int) = ScheduleServiceCache().apply {
        this.requestId = requestId
        this.scheduledTs = Global.startOfDayTs + fromStartOfDay
        this.taxiDistance = taxiDistance
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown(list: List<ScheduleServiceCache>, filter: SchedulesFilters): List<Int> {
        val sort = ScheduledFragment::class.java.getDeclaredMethod(
            "sortSchedules", List::class.java, SchedulesFilters::class.java).apply { isAccessible = true }
        // A bare fragment instance is enough as the receiver of the reflective call.
        return (sort.invoke(ScheduledFragment(), list, filter) as List<ScheduleServiceCache>).map { it.requestId }
    }

    @Test
    fun schedulesSortByTimeOrDistanceAndFilterByDay() {
        val list = listOf(
            service(1, 14 * 3600, 900),            // today 14:00
            service(2, 86400 + 9 * 3600, 100),     // tomorrow 09:00
            service(3, -3600, 500),                // yesterday 23:00
            service(4, 8 * 3600, 300),             // today 08:00
            service(5, 2 * 86400 + 3600, 700))     // the day after tomorrow
        // By time: 3 at -3600, then 4 at 28800, 1 at 50400, 2 at 118800 and 5 at 176400.
        assertEquals(listOf(3, 4, 1, 2, 5), shown(list, SchedulesFilters.CLOSER_ASC))
        // By distance: 100, 300, 500, 700, 900, which gives ids 2, 4, 3, 5, 1.
        assertEquals(listOf(2, 4, 3, 5, 1), shown(list, SchedulesFilters.DISTANCE_ASC))
        // Today keeps the input order 1 then 4, even though 4 is earlier; yesterday's 3 is
        // dropped.
        assertEquals(listOf(1, 4), shown(list, SchedulesFilters.TODAY))
        assertEquals(listOf(2), shown(list, SchedulesFilters.TOMORROW))
    }
}
