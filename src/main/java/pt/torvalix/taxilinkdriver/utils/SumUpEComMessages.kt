/*
 * Integer codes for ECOM server statuses and transaction outcomes; both groups reuse 1 to 4, so a
 * code reads only within its group.
 */
package pt.torvalix.taxilinkdriver.utils

object SumUpEComMessages {

    //ECOM server message
    val STATUS_COMPLETED = 1
    val STATUS_WAITING_CHECKOUT = 2
    val STATUS_WAITING_CANCEL = 3
    val STATUS_CLIENT_CANCELED = 4
    val STATUS_TAXI_CANCELED = 4



    val TRANSACTION_SUCCESSFUL = 1
    val TRANSACTION_CANCELED = 2
    val TRANSACTION_TIMEOUT = 3
    val TRANSACTION_FAILED = 4


}
