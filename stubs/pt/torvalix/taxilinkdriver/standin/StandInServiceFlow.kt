// Stands in for the dispatch server's side of a service's course (see StandInServer.kt): the
// service each taxi has accepted, and whether its accept, "with client", reject and report stand.
package pt.torvalix.taxilinkdriver.standin

import pt.torvalix.taxilinkdriver.protocol.Services.Service
import pt.torvalix.taxilinkdriver.protocol.Services.ServiceReject
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import java.util.concurrent.ConcurrentHashMap

/** What each device's answers to its assignments leave: the service it is working, until it ends. */
class StandInServiceFlow {
    private val accepted = ConcurrentHashMap<StandInServer.Session, Service>()

    /** A logged-in taxi that is free or parked takes the service and goes to pick the client up. */
    fun accept(session: StandInServer.Session, service: Service): Boolean {
        val taken = session.driver != null && service.id != 0 &&
            (session.status == TaxiStatusType.FREE || session.status == TaxiStatusType.PARKED)
        if (taken) {
            accepted[session] = service
            session.status = TaxiStatusType.PICKUP
        }
        return taken
    }

    /** An assignment turned down, or an accepted service cancelled or rejected with its reason. */
    fun reject(session: StandInServer.Session, reject: ServiceReject): Boolean {
        if (accepted[session]?.id == reject.service.id) accepted.remove(session)
        return session.driver != null && reject.service.id != 0
    }

    /** "With client" stands only for the service the taxi is picking up. */
    fun busy(session: StandInServer.Session, service: Service): Boolean =
        session.status == TaxiStatusType.PICKUP && accepted[session]?.id == service.id

    /** A report with a cost ends the service the taxi has worked. */
    fun report(session: StandInServer.Session, serviceId: Int, cost: Float): Boolean {
        val ends = cost > 0 && accepted[session]?.id == serviceId
        if (ends) accepted.remove(session)
        return ends
    }
}
