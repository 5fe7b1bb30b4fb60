/*
 * Wraps a click lambda so a list row can pass its login to the fragment's handler.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin

class ShiftReportHistoryListener(val clickListener: (login: LocalLogin) -> Unit){

    fun onClick(login: LocalLogin) = clickListener(login)

}
