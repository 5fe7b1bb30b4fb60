/*
 * Keeps the data of one MB WAY checkout and its status code, using the values named in the
 * companion. createCheckout, setWaitingClient, setCheckoutPaid, setCheckoutCanceled and
 * cancelCheckout each move the state through stateChange, which also sends it to MbWayRepository.
 * clearCheckout resets every field without sending anything.
 */
package pt.torvalix.taxilinkdriver.payments

import pt.torvalix.taxilinkdriver.repositories.MbWayRepository

// statuses - 0: undefined; 1: payment completed; 2: waiting checkout; 3: waiting cancel; 4: payment canceled; 5: waiting client
class MBWayCheckoutCache {
    companion object {
        const val STATUS = 0
        const val STATUS_COMPLETED = 1
        const val STATUS_WAITING_CHECKOUT = 2
        const val STATUS_WAITING_CANCEL = 3
        const val STATUS_CLIENT_CANCELED = 4
        const val STATUS_WAITING_CLIENT = 5
        /**
         * Shares the value 4 with STATUS_CLIENT_CANCELED, so a stored state of 4 can mean either
         * one.
         */
        const val STATUS_TAXI_CANCELED = 4

        const val TRANSACTION_SUCCESSFUL = 1
        const val TRANSACTION_CANCELED = 2
        const val TRANSACTION_TIMEOUT = 3
        const val TRANSACTION_FAILED = 4
    }

    var uuid: String = ""
    var companyId: Int = 0
    var requestTimestamp: Long = 0
    var driverId: Int = 0
    var requestId: Int = 0
    var transactionId: String = ""
    var value: Int = 0
    var phoneNumber: String = ""
    var phoneNumberFromServer: Boolean = false
    var transactionInfo: String = ""
    /**
     * The starting value -1 matches none of the TRANSACTION_ codes.
     */
    var checkoutResult: Int = -1
    var state: Int = 0

    /**
     * Runs after the property initializers above, so the reset writes over their defaults.
     */
    init {
        clearCheckout()
    }

    constructor()

    /**
     * Every transition other than a reset goes through here, so MbWayRepository gets each new
     * state.
     */
    private fun stateChange(nState: Int) {
        state = nState
        MbWayRepository.setCheckoutState(state)
    }

    fun clearCheckout() {
        uuid = ""
        companyId = 0
        requestTimestamp = 0
        driverId = 0
        requestId = 0
        value = 0
        phoneNumber = ""
        phoneNumberFromServer = false
        transactionId = ""
        transactionInfo = ""
        checkoutResult = -1
        // Assigned directly rather than through stateChange, so MbWayRepository is not told about
        // the reset.
        state = STATUS
    }

    fun setPhoneNumberFromServer(phoneNumber: String, fromServer: Boolean, requestId: Int) {
        this.phoneNumber = phoneNumber
        phoneNumberFromServer = fromServer
        this.requestId = requestId
    }

    fun createCheckout(phoneNumber: String, value: Int, driverId: Int) {
        this.phoneNumber = phoneNumber
        this.value = value
        this.driverId = driverId
        stateChange(STATUS_WAITING_CHECKOUT)
    }

    fun setWaitingClient(info: String) {
        // The info argument is kept as the transaction id, and transactionInfo is left unchanged.
        transactionId = info
        stateChange(STATUS_WAITING_CLIENT)
    }

    fun setCheckoutCanceled() {
        stateChange(STATUS_CLIENT_CANCELED)
    }

    fun setCheckoutPaid() {
        stateChange(STATUS_COMPLETED)
    }

    fun cancelCheckout() {
        stateChange(STATUS_WAITING_CANCEL)
    }

}
