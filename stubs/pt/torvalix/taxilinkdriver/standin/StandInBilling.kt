// Stands in for the dispatch server's invoicing (see StandInServer.kt): the fleet's billing company,
// its receipt configuration, the clients it knows by tax number, each taxi's last trip, and the
// documents it has issued, some of them elsewhere before the app starts (at the office, in another
// taxi). Most answers are ClientInterface pushes to the calling device.
package pt.torvalix.taxilinkdriver.standin

import com.google.protobuf.Timestamp
import pt.torvalix.taxilinkdriver.protocol.Billing.*
import pt.torvalix.taxilinkdriver.protocol.General.Base64File
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class StandInBilling(private val data: StandInData) {
    val companyId = 1
    val companyName = "Frota Teste, Lda."
    /** Series of the invoice-receipts and its validation code (ATCUD prefix). */
    val series = "FR T1"
    val validationCode = "JFT7K2QX"
    val vatRate = 6
    /** A final consumer's invoice above this (cents) must name the client. */
    val finalConsumerLimit = 100_000

    /** The company's logo printed on top of every receipt: a 32x8 PNG. */
    val headerImage = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAIAQAAAACw/sACAAAAIElEQVR42mNgAIH6////MRR8+PAJQvjz8/NBCLAECAAAOn0OcVXZLckAAAAASUVORK5CYII="

    /** Clients known by tax number (NIF). */
    val clients = mapOf("503004642" to "Hotel Tejo, S.A.", "507181689" to "Agência Lisboa Viagens, Lda.")

    /** Taxi dev_id -> its last trip (pickup, destination). */
    val lastTrips = mapOf(101 to ("Praça do Comércio, Lisboa" to "Aeroporto Humberto Delgado, Lisboa"))

    /** Documents issued, oldest first. */
    val documents = CopyOnWriteArrayList<OnlineBillObsReply>()
    /** E-mails sent: document id and address. */
    val mails = CopyOnWriteArrayList<Pair<String, String>>()
    /** False while the invoicing service is down: a new invoice gets no answer at all. */
    @Volatile var online = true

    private val issuedFor = mutableMapOf<Pair<Int, Long>, OnlineBillObsReply>()

    init {
        // issued yesterday (UTC) for driver 1001, one in another taxi, and one for driver 1002
        val yesterday = (System.currentTimeMillis() / 1000 / 86400 - 1) * 86400
        issue(1001, 101, yesterday + 10 * 3600, "", "", "Partida: Rossio", 1250, 0, 0, InvoicePaymentTypes.MONEY)
        issue(1001, 102, yesterday + 15 * 3600, "503004642", "Hotel Tejo, S.A.", "Partida: Chegadas", 2000, 160, 0, InvoicePaymentTypes.CARD)
        issue(1002, 101, yesterday + 18 * 3600, "", "", "", 800, 0, 0, InvoicePaymentTypes.MONEY)
    }

    /**
     * A document issued now for the driver in that taxi, not from the app (at the fleet's office, for a final
     * consumer): the app learns of it as of those issued the day before, when the driver next logs in.
     */
    fun issueElsewhere(driverId: Int, vehicleId: Int, taximeter: Int, payment: InvoicePaymentTypes): OnlineBillObsReply =
        issue(driverId, vehicleId, System.currentTimeMillis() / 1000, "", "", "", taximeter, 0, 0, payment)

    /** billingGetCompany: the company of a known driver in a known taxi, else companyId 0 (no billing). */
    fun company(to: StandInServer.Session, r: BillingCompanyRequest) {
        val driver = data.drivers.values.firstOrNull { it.id == r.driverId }
        val taxi = data.taxis[r.vehicleId]
        to.client.billingCompanyReply(null, BillingCompanyReply.newBuilder().setDriverId(r.driverId).setVehicleId(r.vehicleId).apply {
            if (driver != null && taxi != null) setCompanyId(this@StandInBilling.companyId).setDriverStr(driver.name)
                .setVehicleStr("Táxi ${taxi.license}").setCanVoidBills(true)
        }.build()) {}
    }

    /** billingGetReceiptConfig: the company's receipt header (logo and text), disclaimer, footnote and certificate. */
    fun receiptConfig(to: StandInServer.Session, r: ReceiptConfigRequest) {
        if (r.companyId != companyId) return
        to.client.billingReceiptConfigReply(null, ReceiptConfigReply.newBuilder()
            .setHeaderImg(Base64File.newBuilder().setFile(headerImage))
            .setHeaderText("$companyName\nNIF 509876544\nRua do Ouro 10, 1100-060 Lisboa")
            .setDisclaimerText("IVA incluído à taxa de $vatRate%")
            .setFootnoteText("Obrigado pela sua preferência")
            .setCert("Processado por programa certificado n.º 0000/AT").setDemo(false).build()) {}
    }

    /** clientGetName: the client's name for a known NIF, else an empty name. */
    fun clientName(to: StandInServer.Session, r: ClientNameRequest) {
        val name = if (r.companyId == companyId) clients[r.nif] ?: "" else ""
        to.client.clientNameReply(null, ClientNameReply.newBuilder().setName(name).setNif(r.nif).build()) {}
    }

    /** serviceGetAddresses: where the calling taxi's last trip began and ended. */
    fun addresses(to: StandInServer.Session) {
        val trip = lastTrips[to.devId]
        to.client.serviceAddressesReply(null, ServiceAddressesReply.newBuilder()
            .setPickupAddress(trip?.first ?: "").setDestinationAddress(trip?.second ?: "").build()) {}
    }

    /**
     * registerOnlineBill: issues the document (the same one again for a repeated request) and
     * pushes it, or pushes the reason it cannot be issued; nothing while the service is down.
     */
    fun register(to: StandInServer.Session, r: RegisterOnlineBillRequest) {
        if (!online) return
        val total = r.taximeterValue + r.suplValue + r.otherValue
        val finalConsumer = r.clientNif.isEmpty() || r.clientNif == FINAL_CONSUMER
        val error = when {
            r.companyId != companyId -> "Empresa sem faturação eletrónica"
            total <= 0 -> "O valor do documento tem de ser positivo"
            finalConsumer && r.paymentType == InvoicePaymentTypes.CREDIT -> "O pagamento a crédito exige o NIF do cliente"
            finalConsumer && total > finalConsumerLimit -> "Fatura a consumidor final acima de 1000,00 € exige o NIF do cliente"
            else -> null
        }
        if (error != null) {
            to.client.onInvoiceError(null, InvoiceError.newBuilder().setCompanyId(r.companyId)
                .setRequestTimestamp(r.requestTimestamp).setErrorMsg(error).build()) {}
            return
        }
        val doc = synchronized(this) {
            issuedFor.getOrPut(r.driverId to r.requestTimestamp.seconds) {
                issue(r.driverId, r.vehicleId, System.currentTimeMillis() / 1000, r.clientNif,
                    r.clientName.ifEmpty { clients[r.clientNif] ?: if (finalConsumer) "Consumidor Final" else "" },
                    r.serviceDescription, r.taximeterValue, r.suplValue, r.otherValue, r.paymentType, r.serviceObs, r.clientEmail)
            }
        }
        to.client.onlineBillRegisterReply(null, RegisterOnlineBillReply.newBuilder()
            .setRequestTimestamp(r.requestTimestamp).setTimestamp(doc.timestamp).setDocId(doc.docId)
            .setClientNif(doc.clientNif).setClientName(doc.clientName).setDocCheckCode(doc.docCheckCode)
            .setTaximeterTax(doc.taximeterTax).setSuplTax(doc.suplTax).setOtherTax(doc.otherTax)
            .setTaxValue(doc.taxValue).addAllTaxes(doc.taxesList).setAtcud(doc.atcud).build()) {}
    }

    /** onlineBillsSinceTimestamp: the times of the driver's documents issued after the given one. */
    fun billsSince(to: StandInServer.Session, r: OnlineBillsSinceObsRequest) {
        to.client.onlineBillsSinceTimestampReply(null, OnlineBillsSinceObsReply.newBuilder()
            .setCompanyId(r.companyId).setDriverId(r.driverId).setVehicleId(r.vehicleId)
            .addAllTimestamps(documents.filter { it.companyId == r.companyId && it.driverId == r.driverId && it.timestamp.seconds > r.timestamp.seconds }
                .map { BillTimestamp.newBuilder().setTimestamp(it.timestamp).build() }).build()) {}
    }

    /** getOnlineBill: the driver's document issued at that time. */
    fun bill(to: StandInServer.Session, r: OnlineBillObsRequest) {
        documents.firstOrNull { it.companyId == r.companyId && it.driverId == r.driverId && it.timestamp.seconds == r.timestamp.seconds }
            ?.let { to.client.getOnlineBillReply(null, it) {} }
    }

    /** cancelInvoice: annuls the document and tells its time; an unknown document gets no answer. */
    fun cancel(to: StandInServer.Session, r: CancelInvoiceRequest) {
        val i = documents.indexOfFirst { it.companyId == r.companyId && it.docId == r.docId && it.timestamp.seconds == r.timestamp.seconds }
        if (i < 0) return
        documents[i] = documents[i].toBuilder().setBillVoid(true).build()
        to.client.cancelInvoiceReply(null, CancelInvoiceReply.newBuilder().setTimestamp(r.timestamp).build()) {}
    }

    /** sendDocByEmail: sends a known document to a well-formed address, or says why not. */
    fun email(r: SendByEmail): SendByEmailReply {
        val known = documents.any { it.companyId == r.companyId && it.docId == r.docId }
        val valid = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(r.email)
        if (known && valid) mails += r.docId to r.email
        return SendByEmailReply.newBuilder().setSent(known && valid).setInfo(when {
            !known -> "Documento ${r.docId} não encontrado"
            !valid -> "Endereço de e-mail inválido: ${r.email}"
            else -> "Documento ${r.docId} enviado para ${r.email}"
        }).build()
    }

    /** A new document of the series; amounts include VAT at [vatRate]. */
    private fun issue(driverId: Int, vehicleId: Int, at: Long, nif: String, name: String, description: String,
                      taximeter: Int, supl: Int, other: Int, payment: InvoicePaymentTypes, obs: String = "",
                      email: String = ""): OnlineBillObsReply = synchronized(documents) {
        val n = documents.size + 1
        val seconds = maxOf(at, (documents.lastOrNull()?.timestamp?.seconds ?: 0) + 1)
        val total = taximeter + supl + other
        val subtotal = Math.round(total * 100.0 / (100 + vatRate)).toInt()
        val docId = "$series/$n"
        // four characters of the document's signature, which is chained to the previous one
        val signature = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
            .digest("$docId;$seconds;$total;${documents.lastOrNull()?.docCheckCode ?: ""}".toByteArray()))
        OnlineBillObsReply.newBuilder().setCompanyId(companyId).setDocId(docId)
            .setDocCheckCode("${signature[0]}${signature[10]}${signature[20]}${signature[26]}")
            .setTimestamp(Timestamp.newBuilder().setSeconds(seconds)).setDriverId(driverId).setVehicleId(vehicleId)
            .setClientNif(nif).setClientName(name).setServiceDescription(description)
            .setTaximeterValue(taximeter).setTaximeterTax(vatRate).setSuplValue(supl).setSuplTax(vatRate)
            .setOtherValue(other).setOtherTax(vatRate).setTaxValue(total - subtotal).setPaymentType(payment)
            .addTaxes(Taxes.newBuilder().setTaxa("$vatRate").setSubtotal(subtotal).setIva(total - subtotal).setTotal(total))
            .setServiceObs(obs).setClientEmail(email).setAtcud("ATCUD:$validationCode-$n").build()
            .also { documents += it }
    }

    companion object {
        const val FINAL_CONSUMER = "999999990"
    }
}
