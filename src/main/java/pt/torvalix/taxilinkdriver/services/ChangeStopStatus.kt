/*
 * Requests an update of one stop's status through the taxi's service.
 */
package pt.torvalix.taxilinkdriver.services

import pt.torvalix.taxilinkdriver.protocol.Stops
import timber.log.Timber

suspend fun sendStopStatus(stopId: Int, taxi: TaxiInstance) = with(taxi) {
    try {
        Timber.i("Resultado tentar por praça " + stopId)
        val reqStopStatus = Stops.UpdateTaxiStopStatusReq.newBuilder()
                .setStopId(stopId)
                .build()
        // Exceptions from building or sending the request are caught here and not rethrown.
        this.service.updateTaxiStopStatus(reqStopStatus)
    } catch (e: Exception) {

    }
}
