/*
 * Holds one SumUp online checkout's fields and status code as plain mutable properties, with no
 * methods, so callers set state and checkoutResult directly.
 */
package pt.torvalix.taxilinkdriver.payments

// statuses - 0: undefined; 1: payment completed; 2: waiting checkout; 3: waiting cancel; 4: payment canceled
class SumUpEComCheckoutCache {
    /**
     * These are instance vals, not companion constants, so they are read through an object.
     */
    final val STATUS_COMPLETED = 1
    final val STATUS_WAITING_CHECKOUT = 2
    final val STATUS_WAITING_CANCEL = 3
    final val STATUS_CLIENT_CANCELED = 4
    /**
     * Equal to STATUS_CLIENT_CANCELED, so a state of 4 covers both.
     */
    final val STATUS_TAXI_CANCELED = 4

    final val TRANSACTION_SUCCESSFUL = 1
    final val TRANSACTION_CANCELED = 2
    final val TRANSACTION_TIMEOUT = 3
    final val TRANSACTION_FAILED = 4

    var uuid: String = ""
    var companyId: Int = 0
    var requestTimestamp: Long = 0
    var driverId: Int = 0
    var requestId: Int = 0
    var transactionId: String = ""
    var value: Int = 0
    var phoneNumber: String = ""
    var transactionInfo: String = ""
    var checkoutResult: Int = -1
    var state: Int = 0


}
