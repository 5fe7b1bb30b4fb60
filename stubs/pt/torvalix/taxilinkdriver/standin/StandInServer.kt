// Stands in for the app's REST API (network/TaxiLinkApi) and its dispatch server (the WebSocket RPC
// server at the fleet.callcenter host and port of the REST answer). Loopback only. Both speak what
// the app speaks: REST JSON of network/models, and binary RPCMessage frames of the project's .proto
// messages (protocol/RPCCaller.kt, protocol/RPC.kt). Answers come from StandInData and what the app sends.
package pt.torvalix.taxilinkdriver.standin

import com.google.protobuf.Descriptors.MethodDescriptor
import com.google.protobuf.Internal
import com.google.protobuf.Message
import com.google.protobuf.RpcCallback
import com.google.protobuf.RpcChannel
import com.google.protobuf.RpcController
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString.Companion.toByteString
import pt.torvalix.taxilinkdriver.network.models.CallCenter
import pt.torvalix.taxilinkdriver.network.models.CheckUpdateReq
import pt.torvalix.taxilinkdriver.network.models.CheckUpdateRes
import pt.torvalix.taxilinkdriver.network.models.CodeRegisterReq
import pt.torvalix.taxilinkdriver.network.models.Fleet
import pt.torvalix.taxilinkdriver.network.models.FleetSupplements
import pt.torvalix.taxilinkdriver.network.models.RegisterReq
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.network.models.Taxibox
import pt.torvalix.taxilinkdriver.protocol.Billing.*
import pt.torvalix.taxilinkdriver.protocol.Ecom.*
import pt.torvalix.taxilinkdriver.protocol.General.*
import pt.torvalix.taxilinkdriver.protocol.Location.*
import pt.torvalix.taxilinkdriver.protocol.Protocol.*
import pt.torvalix.taxilinkdriver.protocol.Services.*
import pt.torvalix.taxilinkdriver.protocol.Stops.*
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.*
import pt.torvalix.taxilinkdriver.protocol.Zones.*
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * REST on [restPort] (base URL http://127.0.0.1:<restPort>/), dispatch WebSocket on [dispatchPort]
 * (ws://127.0.0.1:<dispatchPort>/<dev_id>). Port 0 picks a free port.
 */
class StandInServer(private val restPort: Int = 8080, private val dispatchPort: Int = 8081,
                    private val heartbeatSeconds: Long = 15) {
    val data = StandInData()
    /** Voice messages and the drivers' accounts (StandInComm.kt). */
    val comm = StandInComm(data)
    /** Zone queues, open offers and scheduled services (StandInZones.kt). */
    val zones = StandInZones(data)
    /** The invoicing: company, receipt configuration, clients and the documents issued (StandInBilling.kt). */
    val billing = StandInBilling(data)
    /** The app version that has no update, and the oldest that may still run. */
    var latestVersion = "1.6.9"
    var minVersion = "1.6.9"
    /** Registration requests filed through POST register. */
    val registrations = CopyOnWriteArrayList<RegisterReq>()
    /** Every ServerInterface call received, in order: rpc name and request. */
    val received = LinkedBlockingQueue<Pair<String, Message>>()
    /** MB WAY and SumUp payments (StandInPayments.kt); a test answers for the client through it. */
    val payments = StandInPayments(data, received)
    /** While set, calls are received but left unanswered, as by a server that stalls. */
    @Volatile var holdAnswers = false

    private val loopback = InetAddress.getByName("127.0.0.1")
    private val rest = MockWebServer()
    private val dispatch = MockWebServer()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val sessions = CopyOnWriteArrayList<Session>()
    private val pending = ConcurrentHashMap<String, (com.google.protobuf.ByteString) -> Unit>()
    private val heartbeat = Executors.newSingleThreadScheduledExecutor { Thread(it, "standin-heartbeat").apply { isDaemon = true } }
    private val server = Dispatch()
    private val services = StandInServiceFlow()
    private lateinit var caller: Session

    /** Pushes a ClientInterface call to every connected device; done runs with the app's answer. */
    val client: ClientInterface.Stub = ClientInterface.newStub(Channel { sessions })

    val baseUrl: String get() = "http://127.0.0.1:${rest.port}/"

    fun start() {
        rest.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                try { answerRest(request) } catch (e: Exception) { MockResponse().setResponseCode(400) }
        }
        dispatch.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().withWebSocketUpgrade(Listener(request.path!!.trim('/').toIntOrNull() ?: 0))
        }
        rest.start(loopback, restPort)
        dispatch.start(loopback, dispatchPort)
        heartbeat.scheduleAtFixedRate({ client.heartbeat(null, Empty.getDefaultInstance()) {} },
            heartbeatSeconds, heartbeatSeconds, TimeUnit.SECONDS)
    }

    /** Closes the devices' open dispatch sockets, as their apps going away would. */
    fun closeSessions() = sessions.forEach { it.ws.close(1001, null) }

    fun shutdown() {
        heartbeat.shutdownNow()
        closeSessions()
        rest.shutdown()
        dispatch.shutdown()
    }

    // ---- REST (paths of network/TaxiLinkApi.kt) ----

    private fun answerRest(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val url = request.requestUrl!!
        return when ("${request.method} ${url.encodedPath}") {
            "POST /check_update" -> {
                val version = parse<CheckUpdateReq>(body).version
                json(CheckUpdateRes(older(version, latestVersion), older(version, minVersion), ""))
            }
            "GET /taxis" -> json(taxisOf(url.queryParameter("device_id") ?: ""))
            "POST /code_register" -> {
                val req = parse<CodeRegisterReq>(body)
                val devId = data.codes[req.code] ?: return MockResponse().setResponseCode(404)
                data.devices[req.deviceId] = devId
                json(taxisOf(req.deviceId))
            }
            "POST /register" -> {
                registrations += parse<RegisterReq>(body)
                json(mapOf("registered" to true))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private inline fun <reified T> parse(body: String): T = moshi.adapter(T::class.java).fromJson(body)!!

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(moshi.adapter(Any::class.java).toJson(value))

    private fun older(version: String, than: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }
            .firstOrNull { it != 0 }?.let { it < 0 } ?: false
    }

    private fun taxisOf(deviceId: String): List<Taxi> = listOfNotNull(data.devices[deviceId]?.let { data.taxis[it] }).map {
        Taxi(it.devId, it.license, it.city, Fleet(data.fleetId, data.fleetName, CallCenter("127.0.0.1", dispatch.port),
            FleetSupplements(0.8f, 1.6f, 1.6f),
            data.fleetSettings),
            data.fleetName, Taxibox("BT", it.boxMac, 0, false, it.boxMac == null))
    }

    // ---- dispatch WebSocket: one binary frame = one RPCMessage (protocol/RPC.kt:203-215, RPCCaller.kt:126-136) ----

    inner class Session(val ws: WebSocket, val devId: Int) {
        var status: TaxiStatusType = TaxiStatusType.LOGGED_OUT
        var driver: Driver? = null
        var stopId = 0
        var parkedTs = 0L
        /** ClientInterface calls pushed to this device only. */
        val client: ClientInterface.Stub = ClientInterface.newStub(Channel { listOf(this) })
        val licence get() = data.taxis[devId]?.license?.toIntOrNull() ?: 0

        fun send(type: RPCMessageType, content: Message) {
            ws.send(RPCMessage.newBuilder().setMessageType(type).setMessageContent(content.toByteString())
                .build().toByteArray().toByteString())
        }
    }

    private inner class Listener(val devId: Int) : WebSocketListener() {
        lateinit var session: Session
        override fun onOpen(webSocket: WebSocket, response: Response) {
            session = Session(webSocket, devId).also { sessions += it }
            // the first heartbeat at once: the app counts the socket as connected from its first message
            session.client.heartbeat(null, Empty.getDefaultInstance()) {}
        }
        override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) = receive(session, bytes.toByteArray())
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sessions -= session
            webSocket.close(code, null)
        }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sessions -= session
        }
    }

    private fun receive(session: Session, bytes: ByteArray) {
        val message = RPCMessage.parseFrom(bytes)
        if (message.messageType == RPCMessageType.RPCReturnType) {
            val ret = RPCReturn.parseFrom(message.messageContent)
            pending.remove(ret.uuid)?.invoke(ret.retobj)
            return
        }
        val call = RPCCall.parseFrom(message.messageContent)
        // A call the contract lacks gets no answer, so the app times out as it would on a real server.
        val method = ServerInterface.getDescriptor().findMethodByName(call.methodName)
        if (call.serviceName != ServerInterface.getDescriptor().name || method == null) return
        val request = server.getRequestPrototype(method).parserForType.parseFrom(call.argument)
        received += call.methodName to request
        if (holdAnswers) return
        synchronized(this) {
            caller = session
            server.callMethod(method, null, request) {
                session.send(RPCMessageType.RPCReturnType, RPCReturn.newBuilder().setUuid(call.uuid).setRetobj(it.toByteString()).build())
            }
        }
    }

    /** Frames a ClientInterface stub's calls to the sessions, as the app's RPCCaller does the other way. */
    private inner class Channel(val to: () -> List<Session>) : RpcChannel {
        /**
         * The controller is ignored and done runs only when an answer comes back. Under
         * RpcChannel's contract, a failed call would instead run done with null and leave the
         * reason on the controller. Here a session that closes or never answers leaves its entry
         * in pending, and done never runs. When the call goes to several sessions, only the first
         * answer reaches done, because pending.remove hands the callback out once.
         */
        override fun callMethod(method: MethodDescriptor, controller: RpcController?, request: Message,
                                responsePrototype: Message, done: RpcCallback<Message>?) {
            val call = RPCCall.newBuilder().setUuid(UUID.randomUUID().toString()).setServiceName(method.service.name)
                .setMethodName(method.name).setArgument(request.toByteString()).build()
            if (done != null) pending[call.uuid] = { done.run(responsePrototype.parserForType.parseFrom(it)) }
            to().forEach { it.send(RPCMessageType.RPCCallType, call) }
        }
    }

    // ---- ServerInterface: every rpc answers its declared return type; `caller` is the calling device ----

    private fun status(s: TaxiStatusType) = TaxiStatus.newBuilder().setValue(s).build()

    /** Sets the caller's status and tells the app (taxiStatusChanged), as the server confirms each change. */
    private fun changeStatus(to: TaxiStatusType) {
        val change = TaxiStatusChange.newBuilder().setPrevious(status(caller.status)).setCurrent(status(to)).build()
        caller.status = to
        if (to != TaxiStatusType.PARKED) caller.stopId = 0
        if (to == TaxiStatusType.LOGGED_OUT) caller.driver = null
        caller.client.taxiStatusChanged(null, change) {}
    }

    private fun stopData(stop: Area, of: Session = caller): StopData {
        val queue = sessions.filter { it.stopId == stop.id }.sortedBy { it.parkedTs }
        return StopData.newBuilder().setId(stop.id).setName(stop.name)
            .setCoordinates(LatLng.newBuilder().setLat(stop.lat).setLng(stop.lng))
            .setPosition(queue.indexOf(of) + 1).setParkedTS(if (of in queue) of.parkedTs else 0)
            .setNTaxisInStop(queue.size)
            .addAllTaxisInQueue(queue.mapIndexed { i, s ->
                TaxiQueueStatus.newBuilder().setLicence(s.licence).setPosition(i + 1)
                    .setIsPaused(s.status == TaxiStatusType.PAUSE).build()
            }).build()
    }

    private fun result(success: Boolean) = Result.newBuilder().setSuccess(success).build()

    private inline fun <reified T : Message> none(d: RpcCallback<T>) = d.run(Internal.getDefaultInstance(T::class.java))

    private inner class Dispatch : ServerInterface() {
        override fun driverLogin(c: RpcController?, r: DriverLogin, d: RpcCallback<DriverLoginResult>) {
            val driver = data.drivers[r.id]?.takeIf { hashedPinCode(it.pin) == r.pin }
            if (driver != null) caller.driver = driver
            // a driver logging in takes the taxi from LOGGED_OUT to PAUSE, told before the answer
            if (driver != null && caller.status == TaxiStatusType.LOGGED_OUT) changeStatus(TaxiStatusType.PAUSE)
            d.run(DriverLoginResult.newBuilder().setSuccess(driver != null).apply {
                if (driver != null) driverInfo = DriverInfo.newBuilder().setId(driver.id).setName(driver.name)
                    .setCompanyConfig(CompanyConfig.newBuilder().setId(data.fleetId).setUsername(data.sumUpUsername)).build()
            }.build())
            if (driver == null) return
            // the fleet's stands and zones, which the app tracks by GPS
            caller.client.updateStops(null, StopsQueue.newBuilder().addAllStopQueue(data.stops.map {
                StopQueue.newBuilder().setStopId(it.id).setName(it.name).setCoordinatesIn(it.ring(lonFirst = true)).setCoordinatesOut(it.ring(0.001, true)).build()
            }).build()) {}
            data.zones.forEach {
                caller.client.updateZone(null, Zone.newBuilder().setZoneId(it.id).setName(it.name).setCoordinates(it.ring()).build()) {}
            }
        }
        override fun setTaxiStatus(c: RpcController?, r: TaxiStatus, d: RpcCallback<TaxiStatus>) {
            d.run(r)
            changeStatus(r.value)
        }
        override fun getTaxiStatus(c: RpcController?, r: Empty, d: RpcCallback<TaxiStatus>) = d.run(status(caller.status))
        override fun updateTaxiStopStatus(c: RpcController?, r: UpdateTaxiStopStatusReq, d: RpcCallback<Empty>) {
            none(d)
            val stop = data.stops.firstOrNull { it.id == r.stopId }
            if (stop == null) return changeStatus(TaxiStatusType.FREE)
            caller.parkedTs = System.currentTimeMillis() / 1000
            changeStatus(TaxiStatusType.PARKED)
            caller.stopId = stop.id
            caller.client.parkedStopData(null, stopData(stop)) {}
        }
        override fun giveUpStopPlace(c: RpcController?, r: Empty, d: RpcCallback<Result>) {
            // to the end of the stand's queue; the taxis in the stand are told its new queue
            if (caller.stopId != 0) caller.parkedTs = System.currentTimeMillis() / 1000 + sessions.size
            d.run(result(caller.stopId != 0))
            val stop = data.stops.firstOrNull { it.id == caller.stopId } ?: return
            sessions.filter { it.stopId == stop.id }.forEach { it.client.parkedStopData(null, stopData(stop, it)) {} }
        }
        override fun getStopByTaxiId(c: RpcController?, r: Empty, d: RpcCallback<StopData>) =
            d.run(data.stops.firstOrNull { it.id == caller.stopId }?.let { stopData(it) } ?: StopData.getDefaultInstance())
        override fun getStopsListInfo(c: RpcController?, r: Empty, d: RpcCallback<StopsList>) =
            d.run(StopsList.newBuilder().addAllStops(data.stops.map { stopData(it) }).build())
        override fun changePin(c: RpcController?, r: ChangePinReq, d: RpcCallback<Result>) {
            val driver = data.drivers.values.firstOrNull { it.id == r.driverId && hashedPinCode(it.pin).toInt() == r.currentPin }
            driver?.pin = r.newPin
            d.run(result(driver != null))
        }
        override fun serviceAccept(c: RpcController?, r: Service, d: RpcCallback<Result>) = d.run(result(services.accept(caller, r)))
        override fun serviceBusy(c: RpcController?, r: Service, d: RpcCallback<Result>) {
            val busy = services.busy(caller, r)
            d.run(result(busy))
            if (busy) changeStatus(TaxiStatusType.BUSY)
        }
        override fun serviceReject(c: RpcController?, r: ServiceReject, d: RpcCallback<Result>) = d.run(result(services.reject(caller, r)))
        override fun requestContactFromCentral(c: RpcController?, r: Empty, d: RpcCallback<Result>) = d.run(result(caller.driver != null))
        override fun serviceTaxilinkReport(c: RpcController?, r: ServiceTaxilinkReportReq, d: RpcCallback<Result>) = d.run(result(services.report(caller, r.serviceId, r.cost)))
        override fun serviceSpecialReport(c: RpcController?, r: ServiceSpecialReportReq, d: RpcCallback<Result>) = d.run(result(services.report(caller, r.serviceId, r.cost)))
        override fun offerApplication(c: RpcController?, r: OfferApplication, d: RpcCallback<OfferApplicationResponse>) =
            d.run(zones.apply(caller, r))

        // the rest: answered by their part (comm, zones, billing, payments), else the default instance of the declared return type
        override fun updateLocation(c: RpcController?, r: LocationList, d: RpcCallback<Empty>) = none(d)
        override fun heartbeat(c: RpcController?, r: Empty, d: RpcCallback<Empty>) = none(d)
        override fun taxiStatus(c: RpcController?, r: TaxiStatusInfo, d: RpcCallback<Empty>) = none(d)
        override fun enteredZone(c: RpcController?, r: Zone, d: RpcCallback<Empty>) = none(d).also { zones.enteredZone(caller, r, sessions) }
        override fun getVoiceComms(c: RpcController?, r: VoiceCommRequest, d: RpcCallback<VoiceCommResult>) = d.run(comm.voiceComms(r))
        override fun offerGetCurrentOffers(c: RpcController?, r: Empty, d: RpcCallback<Offers>) = d.run(zones.currentOffers(caller))
        override fun sendMTInfo(c: RpcController?, r: Info, d: RpcCallback<Empty>) = none(d)
        override fun bookingServiceResponse(c: RpcController?, r: BookingResponse, d: RpcCallback<Empty>) = none(d)
        override fun scheduleServices(c: RpcController?, r: Empty, d: RpcCallback<ScheduleServices>) = d.run(zones.scheduleServices(caller))
        override fun dayServiceCount(c: RpcController?, r: Empty, d: RpcCallback<InfoReply>) = d.run(comm.dayServiceCount(caller.driver))
        override fun getImage(c: RpcController?, r: ImageRequest, d: RpcCallback<Empty>) = none(d)
        override fun serviceGetAddresses(c: RpcController?, r: Empty, d: RpcCallback<Empty>) = none(d).also { billing.addresses(caller) }
        override fun billingGetCompany(c: RpcController?, r: BillingCompanyRequest, d: RpcCallback<Empty>) = none(d).also { billing.company(caller, r) }
        override fun clientGetName(c: RpcController?, r: ClientNameRequest, d: RpcCallback<Empty>) = none(d).also { billing.clientName(caller, r) }
        override fun onlineBillsSinceTimestamp(c: RpcController?, r: OnlineBillsSinceObsRequest, d: RpcCallback<Empty>) = none(d).also { billing.billsSince(caller, r) }
        override fun getOnlineBill(c: RpcController?, r: OnlineBillObsRequest, d: RpcCallback<Empty>) = none(d).also { billing.bill(caller, r) }
        override fun getVoiceComm(c: RpcController?, r: VoiceCommInfo, d: RpcCallback<VoiceComm>) = d.run(comm.voiceComm(r.uuid))
        override fun taxiPaymentsEnabled(c: RpcController?, r: Empty, d: RpcCallback<TaxiPaymentsEnabled>) =
            d.run(TaxiPaymentsEnabled.newBuilder().setEnabled(payments.mbWayAvailable || payments.cardAvailable || payments.ecomAvailable).build())
        override fun taxiPaymentsPhrases(c: RpcController?, r: Empty, d: RpcCallback<TaxiPaymentsPhrases>) = d.run(comm.phrases())
        override fun taxiPaymentsPaymentReference(c: RpcController?, r: Empty, d: RpcCallback<TaxiPaymentsPaymentReference>) = d.run(comm.paymentReference(caller.driver))
        override fun taxiPaymentsStateRequest(c: RpcController?, r: TaxiPaymentsStateRequest, d: RpcCallback<TaxiPaymentsStateReply>) = d.run(comm.state(caller.driver, r.month))
        override fun sendDocByEmail(c: RpcController?, r: SendByEmail, d: RpcCallback<SendByEmailReply>) = d.run(billing.email(r))
        override fun mbWayAvailableMethods(c: RpcController?, r: Empty, d: RpcCallback<MbWayAvailable>) = d.run(payments.mbWayAvailable())
        override fun mbWayHistoryRequest(c: RpcController?, r: MbWayHistoryRequest, d: RpcCallback<MbWayHistoryReply>) = d.run(payments.mbWayHistory(r))
        override fun billingGetReceiptConfig(c: RpcController?, r: ReceiptConfigRequest, d: RpcCallback<Empty>) = none(d).also { billing.receiptConfig(caller, r) }
        override fun registerOnlineBill(c: RpcController?, r: RegisterOnlineBillRequest, d: RpcCallback<Empty>) = none(d).also { billing.register(caller, r) }
        override fun mbWayClientInfoRequest(c: RpcController?, r: MbWayClientInfo, d: RpcCallback<MbWayClientInfo>) = d.run(payments.mbWayClientInfo(r))
        override fun cancelInvoice(c: RpcController?, r: CancelInvoiceRequest, d: RpcCallback<Empty>) = none(d).also { billing.cancel(caller, r) }
        override fun mbWayPaymentRequest(c: RpcController?, r: MbWayPayment, d: RpcCallback<Empty>) = none(d).also { payments.mbWayPayment(caller, r) }
        override fun mbWayCancelPaymentRequest(c: RpcController?, r: MbWayCancelPayment, d: RpcCallback<Empty>) = none(d).also { payments.mbWayCancel(caller, r) }
        override fun mbWayChargeRequest(c: RpcController?, r: MbWayCharge, d: RpcCallback<Empty>) = comm.charge(r, caller.client, d)
        override fun mbWayConfirmResultReceived(c: RpcController?, r: MbWayResultReceived, d: RpcCallback<Empty>) = none(d)
        override fun addVoiceComm(c: RpcController?, r: VoiceComm, d: RpcCallback<Empty>) = comm.add(r, d)
        override fun sumUpAvailableMethods(c: RpcController?, r: Empty, d: RpcCallback<Empty>) = none(d).also { payments.sumUpAvailable(caller) }
        override fun sumUpHistoryRequest(c: RpcController?, r: SumUpEComCardHistoryRequest, d: RpcCallback<SumUpEComHistoryReply>) = d.run(payments.cardHistory(r))
        override fun sumUpEComCardHistoryRequest(c: RpcController?, r: SumUpEComCardHistoryRequest, d: RpcCallback<Empty>) = none(d).also { payments.ecomHistory(caller, r) }
        override fun sumUpEComCheckoutRequest(c: RpcController?, r: SumUpEComCheckoutRequest, d: RpcCallback<Empty>) = none(d).also { payments.ecomCheckout(caller, r) }
        override fun sumUpEComCheckoutCancelRequest(c: RpcController?, r: SumUpEComCheckoutCancelRequest, d: RpcCallback<Empty>) = none(d).also { payments.ecomCancel(caller, r) }
        override fun sumUpEComInfoReceived(c: RpcController?, r: SumUpEComInfoReceived, d: RpcCallback<Empty>) = none(d)
        override fun sumUpSavePayment(c: RpcController?, r: CardSavePayment, d: RpcCallback<Empty>) = none(d).also { payments.saveCardPayment(r) }
    }

    companion object {
        /** Runs on its own: [restPort] [dispatchPort] (defaults 8080 8081) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.toInt() ?: 8081)
            server.start()
            println("stand-in REST at ${server.baseUrl}, dispatch at ws://127.0.0.1:${server.dispatch.port}/<dev_id>")
            Thread.currentThread().join()
        }
    }
}
