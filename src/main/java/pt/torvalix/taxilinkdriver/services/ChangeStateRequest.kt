/*
 * Wraps a status value in a TaxiStatus message and sends it through the taxi's service.
 */
package pt.torvalix.taxilinkdriver.services

import pt.torvalix.taxilinkdriver.protocol.RPCExceptions
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import timber.log.Timber

suspend fun sendStateRequest(state: TaxiAndDriver.TaxiStatusType, taxi: TaxiInstance) = with(taxi) {
    val taxiStatus =  TaxiAndDriver.TaxiStatus.newBuilder().setValue(state).build()
    try {
        Timber.d("state changeStateRequest: {" + state + ".value}")
        // Only a MethodCallTimeout is caught and logged, and any other exception propagates to the
        // caller.
        this.service.setTaxiStatus(taxiStatus)
    } catch (e: RPCExceptions.MethodCallTimeout) {
        Timber.d("changeStateRequest: {" + e + "}")
    }
}
