/*
 * Holds the taxi lock for the whole 5000 ms wait, cancels the service if the taxi is still waiting
 * for acceptance, then clears that state.
 */
package pt.torvalix.taxilinkdriver.services

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import pt.torvalix.taxilinkdriver.protocol.Services

suspend fun handleAssignmentTimeout(taxi: TaxiInstance, service: Services.Service?) = with(taxi) {
    lock.withLock {
        if(isWaitingAcceptanceState)
        {
            delay(5000)
            if(isWaitingAcceptanceState)
                // A null service sends id 0 to cancelService.
                cancelService(service?.id ?: 0, 254)
            stopAssignmentTimeout()
            isWaitingAcceptanceState = false
        }
    }
}
