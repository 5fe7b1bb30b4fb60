/*
 * Wraps a click lambda in an object that each row's binding holds; onClick passes the clicked bill
 * straight to that lambda.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history

import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill

class BillingHistoryListener(val clickListener: (bill: Bill) -> Unit) {
    fun onClick(bill: Bill) = clickListener.invoke(bill)
}
