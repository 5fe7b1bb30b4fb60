// Stands in for the dispatch server's communication and driver-account side (see StandInServer.kt):
// the voice messages drivers send, kept and handed back per day and by uuid, and each driver's
// account (services done, MB WAY top-ups) from which the statement, balance, payment reference and
// day service count are computed.
package pt.torvalix.taxilinkdriver.standin

import com.google.protobuf.RpcCallback
import com.squareup.moshi.Moshi
import pt.torvalix.taxilinkdriver.protocol.Ecom.MbWayCharge
import pt.torvalix.taxilinkdriver.protocol.Ecom.MbWayChargeResult
import pt.torvalix.taxilinkdriver.protocol.General.InfoReply
import pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPaymentReference
import pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsPhrases
import pt.torvalix.taxilinkdriver.protocol.General.TaxiPaymentsStateReply
import pt.torvalix.taxilinkdriver.protocol.General.VoiceComm
import pt.torvalix.taxilinkdriver.protocol.General.VoiceCommRequest
import pt.torvalix.taxilinkdriver.protocol.General.VoiceCommResult
import pt.torvalix.taxilinkdriver.protocol.Protocol.ClientInterface
import pt.torvalix.taxilinkdriver.protocol.Protocol.Empty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** A service a driver did (seconds, kind of service) and a top-up paid (seconds, cents). */
class DriverAccount(val services: MutableList<Pair<Long, String>>, val topUps: MutableList<Pair<Long, Int>> = CopyOnWriteArrayList())

class StandInComm(data: StandInData) {
    /** Voice messages sent with addVoiceComm, in the order received. */
    val voiceComms = CopyOnWriteArrayList<VoiceComm>()

    /** Whether the client confirms an MB WAY top-up on the phone: unpaid unless a test sets it. */
    var mbWayChargesPaid = false

    /** What the central charges the driver per service, in cents. */
    val serviceFee = 50

    /** The kinds of service the statement counts, with the phrase the app lists each under. */
    val serviceKinds = linkedMapOf("central" to "Serviços de Central", "app" to "Serviços da App", "street" to "Serviços de Rua")

    private val moshi = Moshi.Builder().build()
    private val day = 24 * 3600L

    private fun startOfToday() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000

    /** Driver id -> account: two central services and an app one today, a street one the day before. */
    val accounts = data.drivers.values.associate {
        val today = startOfToday() + 300
        it.id to DriverAccount(CopyOnWriteArrayList(listOf(today to "central", today + 60 to "central", today + 120 to "app",
            today - day to "street")))
    }

    fun voiceComms(request: VoiceCommRequest): VoiceCommResult = VoiceCommResult.newBuilder().addAllVoiceComms(
        voiceComms.map { it.info }.filter { it.timestamp.seconds >= request.since.seconds }
            .sortedBy { it.timestamp.seconds }.take(request.maxCount)).build()

    /** Keeps a voice message sent, before telling the app it arrived. */
    fun add(voiceComm: VoiceComm, done: RpcCallback<Empty>) {
        voiceComms += voiceComm
        done.run(Empty.getDefaultInstance())
    }

    fun voiceComm(uuid: String): VoiceComm = voiceComms.firstOrNull { it.info.uuid == uuid } ?: VoiceComm.getDefaultInstance()

    /** Services of today by [driver]. */
    fun dayServiceCount(driver: Driver?): InfoReply = InfoReply.newBuilder()
        .setServicesCount(accounts[driver?.id]?.services?.count { it.first >= startOfToday() } ?: -1).build()

    /** Top-ups less the fee of every service, in cents. */
    private fun balance(account: DriverAccount) = account.topUps.sumOf { it.second } - serviceFee * account.services.size

    /** The statement of [month] (1-12) of this year: balance, the last top-up ["date", cents] and services per kind. */
    fun state(driver: Driver?, month: Int): TaxiPaymentsStateReply {
        val account = accounts[driver?.id] ?: return TaxiPaymentsStateReply.getDefaultInstance()
        val calendar = Calendar.getInstance()
        val inMonth = account.services.filter {
            calendar.timeInMillis = it.first * 1000
            calendar.get(Calendar.MONTH) + 1 == month
        }
        val last = account.topUps.lastOrNull()?.let {
            moshi.adapter(Any::class.java).toJson(listOf(SimpleDateFormat("dd/MM/yyyy").format(Date(it.first * 1000)), it.second))
        } ?: ""
        return TaxiPaymentsStateReply.newBuilder().setBalance(balance(account)).setLastPayment(last)
            .setServices(moshi.adapter(Any::class.java).toJson(serviceKinds.keys.associateWith { kind -> inMonth.count { it.second == kind } }))
            .build()
    }

    fun phrases(): TaxiPaymentsPhrases = TaxiPaymentsPhrases.newBuilder()
        .setPhrases(moshi.adapter(Any::class.java).toJson(serviceKinds.mapValues { "\"${it.value}\"" })).build()

    /** The Multibanco reference that pays [driver]'s debt. */
    fun paymentReference(driver: Driver?): TaxiPaymentsPaymentReference {
        val account = accounts[driver?.id] ?: return TaxiPaymentsPaymentReference.getDefaultInstance()
        return TaxiPaymentsPaymentReference.newBuilder().setEntity("21098")
            .setReference("%03d %03d %03d".format(driver!!.id / 1000, driver.id % 1000, 9))
            .setValue("%.2f".format(maxOf(0, -balance(account)) / 100f)).build()
    }

    /** Asks the client's phone to pay [charge]; tells the app it waits, then the outcome, and credits a paid top-up. */
    fun charge(charge: MbWayCharge, client: ClientInterface.Stub, done: RpcCallback<Empty>) {
        done.run(Empty.getDefaultInstance())
        if (mbWayChargesPaid) accounts[charge.driverId]?.topUps?.add(System.currentTimeMillis() / 1000 to charge.value)
        // the outcome once the app has answered that it waits (it handles each push on a thread of its own)
        client.mbWayChargeReply(null, charge.toBuilder().setTransactionId(UUID.randomUUID().toString()).build()) {
            client.mbWayChargeResult(null, MbWayChargeResult.newBuilder().setResult(mbWayChargesPaid).build()) {}
        }
    }
}
