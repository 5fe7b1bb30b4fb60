/*
 * Holds a services report: its period, driver, vehicle, service count, total cost, and the bills
 * it covers.
 */
package pt.torvalix.taxilinkdriver.models

import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill

data class ServicesReport (
    val isDailyReport: Boolean = false,
    val driver: String = "",
    val vehicle: String ,
    val startTime: String = "",
    val endTime: String = "",
    val day: String = "",
    val servicesCount: Int,
    val totalCost: Int,
    val bills: List<Bill>
)
