// Stands in for the dispatch server's zone queues, open offers and scheduled services (see
// StandInServer.kt): the queues are kept from the taxis' enteredZone reports; the offers and the
// scheduled services are the fleet's own, made up here around its stands and zones.
package pt.torvalix.taxilinkdriver.standin

import com.google.protobuf.Timestamp
import pt.torvalix.taxilinkdriver.protocol.General.Address
import pt.torvalix.taxilinkdriver.protocol.General.LatLng
import pt.torvalix.taxilinkdriver.protocol.Services.Offer
import pt.torvalix.taxilinkdriver.protocol.Services.OfferApplication
import pt.torvalix.taxilinkdriver.protocol.Services.OfferApplicationResponse
import pt.torvalix.taxilinkdriver.protocol.Services.OfferRejectionType
import pt.torvalix.taxilinkdriver.protocol.Services.Offers
import pt.torvalix.taxilinkdriver.protocol.Services.ScheduleService
import pt.torvalix.taxilinkdriver.protocol.Services.ScheduleServices
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.protocol.Zones.Zone
import pt.torvalix.taxilinkdriver.protocol.Zones.ZoneQueueData
import pt.torvalix.taxilinkdriver.protocol.Zones.ZoneQueueStatus
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** A pickup at [lat], [lng] that a stand or zone of the fleet asked for. */
class Pickup(val address: String, val lat: Double, val lng: Double)

class StandInZones(private val data: StandInData) {
    /** The zone each taxi last reported entering, in order of entry (its place in the queue). */
    private val entered = LinkedHashMap<StandInServer.Session, Int>()

    /** Taxi licences that applied for each offer. */
    private val applications = mutableMapOf<Int, MutableSet<Int>>()

    private val startedTs = System.currentTimeMillis() / 1000

    /** Open offers: dispatched when the server starts, open for their available time. */
    val offers = listOf(
        offer(31, Pickup("Rua Augusta 100, Lisboa", 38.7095, -9.1370), Pickup("Aeroporto de Lisboa", 38.7742, -9.1342), 2 * 3600, 600),
        offer(32, Pickup("Largo do Chiado, Lisboa", 38.7107, -9.1425), Pickup("Estação do Oriente", 38.7678, -9.0990), 5 * 3600, 900))

    /** Scheduled services of the fleet: asked for from a stand, picked up at [pickup], [fromStartOfDay] seconds after today's start. */
    private class Scheduled(val requestId: Int, val stop: Area, val pickup: Pickup, val fromStartOfDay: Long, val info: String)

    private val schedules = listOf(
        Scheduled(41, data.stops[0], Pickup("Rua do Ouro 50, Lisboa", 38.7105, -9.1375), 14 * 3600L, ""),
        Scheduled(42, data.stops[1], Pickup("Avenida da Liberdade 200, Lisboa", 38.7200, -9.1450), 8 * 3600L, "Cliente com cadeira de rodas"),
        Scheduled(43, data.stops[2], Pickup("Aeroporto de Lisboa", 38.7742, -9.1342), 86400 + 9 * 3600L, "Voo TP1350, duas malas"),
        Scheduled(44, data.stops[0], Pickup("Cais do Sodré, Lisboa", 38.7060, -9.1440), 2 * 86400 + 3600L, ""))

    private fun offer(id: Int, pickup: Pickup, destination: Pickup, inSeconds: Long, availableSecs: Int) =
        Offer.newBuilder().setId(id).setPickup(address(pickup)).setDestination(address(destination))
            .setScheduledTs(Timestamp.newBuilder().setSeconds(startedTs + inSeconds))
            .setDispatchTs(Timestamp.newBuilder().setSeconds(startedTs)).setAvailableTimeSecs(availableSecs)
            .setShowPickup(true).setShowDestination(true).build()

    private fun address(p: Pickup) = Address.newBuilder().setAddress(p.address)
        .setCoordinates(LatLng.newBuilder().setLat(p.lat).setLng(p.lng)).build()

    /** Records the taxi in the zone it entered (0: none) and sends the queues that changed to the taxis in them. */
    fun enteredZone(caller: StandInServer.Session, zone: Zone, sessions: List<StandInServer.Session>) {
        val (left, now) = synchronized(entered) {
            val left = entered.remove(caller)
            if (data.zones.any { it.id == zone.zoneId }) entered[caller] = zone.zoneId
            left to entered[caller]
        }
        // a taxi that left its zone is told it is in none (zoneId 0)
        if (left != null && now == null) caller.client.updateZoneQueueData(null, ZoneQueueData.getDefaultInstance()) {}
        for (zoneId in setOfNotNull(left, now)) {
            val queue = synchronized(entered) { entered.filterValues { it == zoneId }.keys.filter { it in sessions } }
            val queueData = ZoneQueueData.newBuilder().setZoneId(zoneId).addAllZoneQueue(queue.mapIndexed { i, s ->
                ZoneQueueStatus.newBuilder().setLicence(s.licence).setPosition(i + 1)
                    .setIsPaused(s.status == TaxiStatusType.PAUSE).build()
            }).build()
            queue.forEach { it.client.updateZoneQueueData(null, queueData) {} }
        }
    }

    /** The offers still open, each marked applied when this taxi applied for it. */
    fun currentOffers(caller: StandInServer.Session): Offers = Offers.newBuilder().addAllOffers(
        offers.filter { open(it) }.map { it.toBuilder().setApplied(caller.licence in applications[it.id].orEmpty()).build() }
    ).build()

    private fun open(offer: Offer) = System.currentTimeMillis() / 1000 < offer.dispatchTs.seconds + offer.availableTimeSecs

    fun apply(caller: StandInServer.Session, request: OfferApplication): OfferApplicationResponse {
        val offer = offers.firstOrNull { it.id == request.requestId }
        val rejection = when {
            offer == null || !open(offer) -> OfferRejectionType.REASON_EXPIRED
            caller.driver == null -> OfferRejectionType.REASON_INVALID_STATUS
            !synchronized(applications) { applications.getOrPut(offer.id) { mutableSetOf() }.add(caller.licence) } ->
                OfferRejectionType.REASON_ALREADY_APPLIED
            else -> null
        }
        return OfferApplicationResponse.newBuilder().setRejected(rejection != null)
            .setRejectionType(rejection ?: OfferRejectionType.REASON_NONE).build()
    }

    /** The fleet's scheduled services, with the distance from the taxi's stand or zone (when it is in one) to each pickup. */
    fun scheduleServices(caller: StandInServer.Session): ScheduleServices {
        val startOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        val taxiAt = data.stops.firstOrNull { it.id == caller.stopId }
            ?: data.zones.firstOrNull { it.id == synchronized(entered) { entered[caller] } }
        return ScheduleServices.newBuilder().addAllScheduleServices(schedules.map {
            val ts = startOfDay + it.fromStartOfDay
            ScheduleService.newBuilder().setRequestId(it.requestId).setStopName(it.stop.name).setInfo(it.info)
                .setZoneName(data.zones.minBy { zone -> metres(zone.lat, zone.lng, it.stop.lat, it.stop.lng) }.name)
                .setServiceTime(Instant.ofEpochSecond(ts).atZone(ZoneId.systemDefault()).toLocalTime().toString())
                .setScheduledTs(Timestamp.newBuilder().setSeconds(ts)).setServiceAddress(it.pickup.address)
                .setCoordinates(LatLng.newBuilder().setLat(it.pickup.lat).setLng(it.pickup.lng))
                .setStopCoordinates(LatLng.newBuilder().setLat(it.stop.lat).setLng(it.stop.lng))
                .setDistance(metres(it.stop.lat, it.stop.lng, it.pickup.lat, it.pickup.lng))
                .setTaxiDistance(taxiAt?.let { at -> metres(at.lat, at.lng, it.pickup.lat, it.pickup.lng) } ?: 0).build()
        }).build()
    }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
        val rad = Math.PI / 180
        val h = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return (2 * 6_371_000 * asin(sqrt(h))).toInt()
    }
}
