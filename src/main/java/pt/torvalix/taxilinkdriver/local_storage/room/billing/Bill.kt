/*
 * Stores a billing document as a Room row keyed by its timestamp in seconds. A row is built either
 * field by field or straight from an online bill reply. The reply constructor copies the reply's
 * fields in order. It takes the numeric payment type value and only the seconds of the reply
 * timestamp, and lets the caller mark the bill as demo. Two bills from the same second share a
 * primary key.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.billing

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.General

/** Bill representation.
 *
 * Full bill representation that clones the reply from other billing endpoints.
 */
@Entity(tableName = "bills_table")
data class Bill(
        val companyId: Int,
        val docId: String,
        val docCheckCode: String,
        @PrimaryKey val timestamp: Long,
        val driverId: Int,
        val vehicleId: Int,
        val clientNif: String,
        val clientName: String,
        val serviceDescription: String,
        val taximeterValue: Int,
        val taximeterTax: Int,
        val suplValue: Int,
        val suplTax: Int,
        val otherValue: Int,
        val otherTax: Int,
        val taxValue: Int,
        val retIrs: Boolean,
        val retIrsValue: Int,
        val paymentType: Int,
        val billVoid: Boolean,
        val taxes: List<Billing.Taxes>,
        val demo: Boolean,
        val serviceObs: String,
        val clientEmail: String,
        val qrCode: General.Base64File,
        val atcud: String
) {
    /**
     * isDemo is the only field not read from the reply and defaults to false; the key comes from
     * the seconds field of the reply timestamp alone.
     */
    constructor(
            billReply: Billing.OnlineBillObsReply,
            isDemo: Boolean = false
    ) : this(
            billReply.companyId,
            billReply.docId,
            billReply.docCheckCode,
            billReply.timestamp.seconds,
            billReply.driverId,
            billReply.vehicleId,
            billReply.clientNif,
            billReply.clientName,
            billReply.serviceDescription,
            billReply.taximeterValue,
            billReply.taximeterTax,
            billReply.suplValue,
            billReply.suplTax,
            billReply.otherValue,
            billReply.otherTax,
            billReply.taxValue,
            billReply.retIrs,
            billReply.retIrsValue,
            billReply.paymentTypeValue,
            billReply.billVoid,
            billReply.taxesList,
            isDemo,
            billReply.serviceObs,
            billReply.clientEmail,
            billReply.qrCode,
            billReply.atcud
    )

    /** Retrieves the total cost associated with the bill. */
    val totalCost: Int get() {
        // Sums the three charged values without any tax field, taxValue or the IRS retention; for
        // example 1000 + 200 + 0 gives 1200.
        return taximeterValue + suplValue + otherValue
    }
}
