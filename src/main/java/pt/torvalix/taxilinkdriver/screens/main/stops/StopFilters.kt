/*
 * Lists the sort or filter choices a stop list can apply.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

enum class StopFilters {
    NAME_ASC,
    NAME_DESC,
    DISTANCE_ASC,
    DISTANCE_DESC,
    BUSY_LAST15,
}
