/*
 * Wraps a click lambda so a bound row can pass its BillCount back to the fragment through onClick.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount

class DailyReportHistoryListener(val clickListener: (bill: BillCount) -> Unit) {
    fun onClick(bill: BillCount) {
        clickListener(bill)
    }
}
