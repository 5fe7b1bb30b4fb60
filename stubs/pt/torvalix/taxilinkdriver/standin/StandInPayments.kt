// Stands in for the payment side of the app's dispatch server (see StandInServer.kt): MB WAY
// payments and SumUp card and e-commerce (in-app) checkouts, as payments/MbWay.kt and
// payments/SumUpEcom.kt expect them. Most answers are ClientInterface pushes to the calling device.
// A payment waits for its client; the client's answer is this server's call (clientPaysMbWay,
// clientPaysEcom), made by a test. Histories list what was done through it, per driver.
// The app handles each push on a thread of its own, so a push that must follow another is sent
// (and a payment waits for its client) once the app has answered the one before.
package pt.torvalix.taxilinkdriver.standin

import com.google.protobuf.Message
import pt.torvalix.taxilinkdriver.protocol.Ecom.*
import pt.torvalix.taxilinkdriver.protocol.Services.Service
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StandInPayments(private val data: StandInData, private val received: Collection<Pair<String, Message>>) {
    /** The methods the fleet offers; the app asks once, when the driver logs in. */
    var mbWayAvailable = true
    var cardAvailable = true
    var ecomAvailable = true
    val affiliateKey = "standin-affiliate-key"

    /** One payment, as the histories list it: status PENDENTE until the client answers. */
    class Payment(val session: StandInServer.Session, val driverId: Int, val transactionId: String, val cents: Int,
                  val uuid: String = "") {
        val date = now()
        var status = "PENDENTE"
        val value get() = String.format(Locale.ROOT, "%d.%02d€", cents / 100, cents % 100)
    }

    val mbWayPayments = CopyOnWriteArrayList<Payment>()
    val ecomPayments = CopyOnWriteArrayList<Payment>()
    /** Card payments taken with the SumUp app, as the app saved them (sumUpSavePayment), with the date saved. */
    val cardPayments = CopyOnWriteArrayList<Pair<String, CardSavePayment>>()

    fun saveCardPayment(request: CardSavePayment) {
        cardPayments += now() to request
    }

    private fun transactionId() = UUID.randomUUID().toString().replace("-", "").take(12).uppercase()

    // ---- MB WAY ----

    fun mbWayAvailable(): MbWayAvailable = MbWayAvailable.newBuilder().setAvailable(mbWayAvailable).build()

    /** The client's phone of the service the app asks about, as the app sent it when accepting it. */
    fun mbWayClientInfo(request: MbWayClientInfo): MbWayClientInfo = MbWayClientInfo.newBuilder().setReqId(request.reqId)
        .setCli(received.map { it.second }.filterIsInstance<Service>().lastOrNull { it.id == request.reqId }?.clientInfo?.number ?: "")
        .build()

    fun mbWayPayment(caller: StandInServer.Session, request: MbWayPayment) {
        val payment = Payment(caller, request.driverId, transactionId(), request.value)
        caller.client.mbWayPaymentReply(null, request.toBuilder().setTransactionId(payment.transactionId).build()) {
            mbWayPayments += payment
        }
    }

    /** The client answers the oldest MB WAY payment waiting for them: pays or refuses it. */
    fun clientPaysMbWay(paid: Boolean) {
        val payment = mbWayPayments.first { it.status == "PENDENTE" }
        payment.status = if (paid) "SUCESSO" else "CANCELADO"
        payment.session.client.mbWayPaymentResult(null, MbWayPaymentResult.newBuilder().setResult(paid).build()) {}
    }

    fun mbWayCancel(caller: StandInServer.Session, request: MbWayCancelPayment) {
        val payment = mbWayPayments.firstOrNull { it.transactionId == request.transactionId && it.status == "PENDENTE" }
        payment?.status = "CANCELADO"
        caller.client.mbWayCancelPaymentReply(null, request) {
            caller.client.mbWayCancelResult(null, MbWayCancelResult.newBuilder().setResult(payment != null).build()) {}
        }
    }

    fun mbWayHistory(request: MbWayHistoryRequest): MbWayHistoryReply = MbWayHistoryReply.newBuilder()
        .addAllHistoryList(mbWayPayments.filter { it.driverId == request.driverId }.map {
            MbWayHistoryEntry.newBuilder().setDate(it.date).setStatus(it.status).setTransactionId(it.transactionId)
                .setValue(it.value).build()
        }).build()

    // ---- SumUp ----

    fun sumUpAvailable(caller: StandInServer.Session) = caller.client.sumUpAvailableMethodsReply(null,
        SumUpAvailableMethods.newBuilder().setEcomAvailable(ecomAvailable).setCardAvailable(cardAvailable)
            .setCompanyId(data.fleetId).setInfo(data.fleetName).setAffiliateKey(if (cardAvailable) affiliateKey else "").build()) {}

    /** An in-app checkout: the server tells the taxi it is processing, then sends it to the client's app. */
    fun ecomCheckout(caller: StandInServer.Session, request: SumUpEComCheckoutRequest) {
        val payment = Payment(caller, request.driverId, transactionId(), request.value, request.uuid)
        caller.client.sumUpEComCheckoutProcessing(null, SumUpEComCheckoutProcessing.newBuilder()
            .setTransactionId(payment.transactionId).setInfo("A aguardar o pagamento do cliente").build()) {
            ecomPayments += payment
        }
    }

    /** The client answers the oldest in-app checkout waiting for them: 1 paid, 2 cancelled, 3 expired, 4 failed. */
    fun clientPaysEcom(result: Int) {
        val payment = ecomPayments.first { it.status == "PENDENTE" }
        payment.status = if (result == 1) "SUCESSO" else if (result == 2) "CANCELADO" else "FALHOU"
        payment.session.client.sumUpEComCheckoutReply(null, SumUpEComCheckoutReply.newBuilder().setCheckoutResult(result)
            .setInfo(payment.status).setTransactionId(payment.transactionId).build()) {}
    }

    /** The taxi cancels its checkout: cancelled (2) while the client has not answered, else that answer stands. */
    fun ecomCancel(caller: StandInServer.Session, request: SumUpEComCheckoutCancelRequest) {
        val payment = ecomPayments.lastOrNull { it.uuid == request.uuid }
        if (payment?.status == "PENDENTE") payment.status = "CANCELADO"
        caller.client.sumUpEComCheckoutCancelProcessing(null, SumUpEComCheckoutCancelProcessing.newBuilder()
            .setTransactionId(payment?.transactionId ?: "").setInfo("A cancelar").build()) {
            caller.client.sumUpEComCheckoutCancelReply(null, SumUpEComCheckoutCancelReply.newBuilder()
                .setCheckoutResult(if (payment?.status == "SUCESSO") 1 else 2).setInfo(payment?.status ?: "").build()) {}
        }
    }

    fun ecomHistory(caller: StandInServer.Session, request: SumUpEComCardHistoryRequest) =
        caller.client.sumUpEComHistoryReply(null, SumUpEComHistoryReply.newBuilder()
            .addAllHistoryList(ecomPayments.filter { it.driverId == request.driverId }.map {
                HistoryEntry.newBuilder().setDate(it.date).setStatus(it.status).setValue(it.value)
                    .setTransactionCode(it.transactionId).build()
            }).build()) {}

    /** The card payments the driver saved, paid (SUCESSO) or not (FALHOU). */
    fun cardHistory(request: SumUpEComCardHistoryRequest): SumUpEComHistoryReply = SumUpEComHistoryReply.newBuilder()
        .addAllHistoryList(cardPayments.filter { it.second.driver == request.driverId }.map { (date, it) ->
            HistoryEntry.newBuilder().setDate(date).setStatus(if (it.int32ResCode == 1) "SUCESSO" else "FALHOU")
                .setValue(it.value).setTransactionCode(it.txCode).build()
        }).build()
}

private fun now(): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(Date())
