/*
 * Lists the ways the scheduled list can be filtered or ordered.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

enum class SchedulesFilters {
    CLOSER_ASC,
    DISTANCE_ASC,
    TODAY,
    TOMORROW
}
