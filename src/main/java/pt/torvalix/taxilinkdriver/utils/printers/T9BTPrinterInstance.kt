/*
 * Prints taxi bills, shift or daily service reports and a test line on a Bluetooth receipt printer
 * through the SDK's PrinterInstance. The constructor opens the device, fixes the layout to the 80
 * mm widths, and starts a once-a-second poll on the main looper that reports success or failure
 * through the inherited isConnected and connectionFailed holders. The print methods set the Cp860
 * encoding and build each row with the format helpers, which pad to maxLineSize. They then send
 * rows through printNormalLine or printBoldLine, which record any send error in the shared
 * lineFailed flag. Each print call resets that flag at its start and returns its negation at the
 * end.
 */
package pt.torvalix.taxilinkdriver.utils.printers

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.android.print.sdk.PrinterInstance
import kotlinx.coroutines.delay
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.models.ServicesReport
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.utils.Global
import timber.log.Timber

/**
 * The Handler is passed straight to the SDK PrinterInstance, which uses it for its own callbacks;
 * this class never posts to it.
 */
class T9BTPrinterInstance( val context : Context,
                           val connectedDevice : BluetoothDevice,
                           private val handler: Handler) : MyPrinterInstanceAbstract() {

    /**
     * Poll budget for the connection loop: ten checks, the first immediately and the rest one
     * second apart, so about nine seconds in all. Set to 0 on success to stop polling.
     */
    var connectionRetries = 10
    var printerInstance : PrinterInstance? = null
    /**
     * Only configureT9BTInstance assigns this field. The layout values below come from
     * configureSizeByPaperSize's argument, not from this field.
     */
    var paperSize = SIZE_58MM

    var maxLineSize =  MAXSIZELINE_58MM
    var maxLineSizeBold =  MAXSIZELINEBOLD_58MM
    var horizontalLine = HORIZONTAL_LINE_58MM
    var imageSize = IMAGE_SIZE_58MM
    var euroSign = EURO_SIGN_CP860
    /**
     * Set by any failed printNormalLine or printBoldLine call. It is not reset between rows, so
     * one failure makes the whole print call return false while printing continues.
     */
    private var lineFailed = false

    init {
        printerInstance = PrinterInstance(context, connectedDevice, handler)
        configureT9BTInstance()
        // Must run after printerInstance is assigned, because the first poll calls openConnection
        // on it.
        startCheckConnectionSuccessLoop()
    }



    /**
     * Trace: the first run decrements 10 to 9, and checkConnectionSuccess opens the connection.
     * Later runs only check. Run ten brings the count to 0, so checkConnectionSuccess posts
     * connectionFailed if still unconnected and the 0 > 0 test ends the loop.
     */
    private fun startCheckConnectionSuccessLoop() {
        val mainLooper = Looper.getMainLooper()
        val mMainHandler = Handler(mainLooper)
        mMainHandler.post(object : Runnable {
            override fun run() {
                connectionRetries--
                checkConnectionSuccess()
                Timber.i("Retrying -> connection retries: $connectionRetries")
                if (connectionRetries > 0)
                    mMainHandler.postDelayed(this, 1000)
            }
        })
    }

    override fun checkConnectionSuccess() {
        Timber.i("Checking connection: ${isConnected.value}, $printerInstance")

        // openConnection is tried only once, on the first poll, when the counter has just dropped
        // to 9; later polls only read the state.
        if (isConnected.value != true && connectionRetries == 9) {
            printerInstance?.openConnection()
        }
        // This local shadows the inherited isConnected holder, so the holder is reached through
        // this. below.
        val isConnected: Boolean = printerInstance != null && printerInstance!!.isConnected
        if (isConnected) {
            // Zeroing the counter stops the loop, because the runnable reposts only while the
            // counter is above 0.
            connectionRetries = 0
            this.isConnected.postValue(true)
        } else if (connectionRetries == 0) {
            connectionFailed.postValue(true)
        }
    }

    private fun configureT9BTInstance() {
        paperSize = SIZE_80MM
        configureSizeByPaperSize(SIZE_80MM)
    }

    /**
     * Any value other than SIZE_58MM, including unknown ones, selects the 80 mm widths. euroSign
     * is assigned only in the 80 mm branch, so the 58 mm branch leaves its current value.
     */
    fun configureSizeByPaperSize(paperSize : Int){
        if (paperSize == SIZE_58MM) {
            maxLineSize = MAXSIZELINE_58MM
            maxLineSizeBold = MAXSIZELINEBOLD_58MM
            horizontalLine = HORIZONTAL_LINE_58MM
            imageSize = IMAGE_SIZE_58MM
        } else {
            maxLineSize = MAXSIZELINE_80MM
            maxLineSizeBold = MAXSIZELINEBOLD_80MM
            horizontalLine = HORIZONTAL_LINE_80MM
            imageSize = IMAGE_SIZE_80MM
            euroSign = EURO_SIGN_CP860
        }
    }


    /**
     * Returns only the test line's result. The instance is closed through BluetoothHelper
     * afterwards, so a later print needs a new connection.
     */
    override suspend fun printTest(removeDiacritics : Boolean) : Boolean {
        printerInstance?.setEncoding("Cp860")
        val result = printNormalLine(TEST_PRINTER_MSG, CMP_ALIGNMENT_CENTER)
        BluetoothHelper.closePrinterInstance()
        return result
    }

    override suspend fun printBill(bill: Bill,
                                   duplicate : Boolean,
                                   removeDiacritics : Boolean) : Boolean {
        Timber.i("Starting to print bill... $bill ")
        printerInstance?.setEncoding("Cp860")
        lineFailed = false

        // Both values are read once. If either is null the method returns false before anything is
        // printed.
        val receiptConfig = BillingRepository.receiptConfig.value
        val billingCompany = BillingRepository.billingCompany.value
        if (receiptConfig == null || billingCompany == null) {
            Timber.i("receiptConfig $receiptConfig and company $billingCompany")
            return false
        }

        // Demo bills are framed by the DEMO_MODE_STR_2 banner here and again at the end.
        // DEMO_MODE_STR separators are printed between the sections.
        if(bill.demo){
            printBoldLine(DEMO_MODE_STR_2, CMP_ALIGNMENT_CENTER)
            printNormalLine(horizontalLine)
            printNormalLine("\n")
        }

        // Print Header Img
        if (receiptConfig.headerImg.file != "") {
            printImage(Global.base64ToBitmap(receiptConfig.headerImg.file) )
        }

        printNormalLine("\n")

        // Print Header Text
        var res = receiptConfig.headerText
        printNormalLine(res, CMP_ALIGNMENT_CENTER)
        printNormalLine(horizontalLine)
        // On a voided bill the "Fatura Anulada" banner prints here only for duplicates, but it
        // prints again further down whether or not the bill is a duplicate.
        if (duplicate) {
            if (bill.billVoid) {
                res = "Fatura Anulada"
                printBoldLine(res, CMP_ALIGNMENT_CENTER)
            }
            else {
                res = "2a Via"
                printNormalLine(res, CMP_ALIGNMENT_CENTER)
            }
            printNormalLine(horizontalLine)
        }

        // Print doc info
        res = if (bill.docId.contains("FR")) {
            formatTicketLine("Fatura Recibo:", bill.docId)
        } else {
            formatTicketLine("Fatura:", bill.docId)
        }
        printNormalLine(res, CMP_ALIGNMENT_CENTER)
        res = formatTicketLine("Data:", Global.getFormattedDateAndTime(bill.timestamp))
        printNormalLine(res, CMP_ALIGNMENT_CENTER)

        // The driver row appears only when the bill's driverId matches the company's configured
        // driver.
        if(bill.driverId == billingCompany.driverId){
            res = formatTicketLine("Condutor:", billingCompany.driverStr)
            printNormalLine(res, CMP_ALIGNMENT_CENTER)
        }

        res = formatTicketLine("Viatura / Numero:", billingCompany.vehicleStr)
        printNormalLine(res, CMP_ALIGNMENT_CENTER)
        var text = "Cliente"
        if (bill.clientName != "") text = bill.clientName
        res = formatTicketLine("Nome:", text)
        printNormalLine(res, CMP_ALIGNMENT_CENTER)
        // An empty client NIF is replaced by the fixed default shown here, and an empty name by
        // "Cliente" above.
        text = if (bill.clientNif == "") "999999990" else bill.clientNif
        res = formatTicketLine("N.I.F.:", text)
        printNormalLine(res, CMP_ALIGNMENT_CENTER)

        printNormalLine(horizontalLine)

        if(bill.demo){
            printBoldLine(DEMO_MODE_STR, CMP_ALIGNMENT_CENTER)
            printNormalLine(horizontalLine)
        }


        res = formatProductLine("Servico de Taxi", bill.taximeterTax.toString(),
            Global.costFromIntToStr(bill.taximeterValue, true)+euroSign)
        printNormalLine(res, CMP_ALIGNMENT_CENTER)

        // print service description
        if (bill.serviceDescription != "") {
            printNormalLine(bill.serviceDescription, CMP_ALIGNMENT_LEFT)
        }

        // Print Suplementos
        if( bill.suplValue != 0) {
            printNormalLine(formatProductLine(
                "Suplementos", bill.suplTax.toString(),
                Global.costFromIntToStr(bill.suplValue, true)+euroSign),
                CMP_ALIGNMENT_CENTER)
        }
        // Print Outros
        if( bill.otherValue != 0) {
            printNormalLine(formatProductLine(
                "Outros", bill.otherTax.toString(),
                Global.costFromIntToStr(bill.otherValue, true)+euroSign),
                CMP_ALIGNMENT_CENTER)
        }

        if (bill.serviceObs != ""){
            printNormalLine("\n")
            printNormalLine(bill.serviceObs, CMP_ALIGNMENT_LEFT)
            printNormalLine("\n")
        }

        printNormalLine(horizontalLine)

        if(bill.demo){
            printBoldLine(DEMO_MODE_STR, CMP_ALIGNMENT_CENTER)
            printNormalLine(horizontalLine)
        }


        res = formatTaxesDescLine("Taxa", "Sujeito", "IVA", "Total")
        printNormalLine(res, CMP_ALIGNMENT_CENTER)
        // Tax rows are sent without an alignment, so printNormalLine takes its non-centre branch.
        for (taxes in bill.taxes) {
            res = formatTaxesDescLine(
                taxes.taxa + "%",
                Global.costFromIntToStr(taxes.subtotal, true)+euroSign,
                Global.costFromIntToStr(taxes.iva, true)+euroSign,
                Global.costFromIntToStr(taxes.total, true)+euroSign
            )
            printNormalLine(res)
        }
        printNormalLine(horizontalLine)
        // Sum of the integer amounts before formatting. For example, 1000 taximeter + 150
        // supplement + 0 other gives 1150, which costFromIntToStr then formats.
        res = Global.costFromIntToStr((bill.taximeterValue + bill.suplValue + bill.otherValue), true)
        // The label is padded to one less than the bold width so that the appended euroSign fills
        // the last column. For example, with a bold width of 24, the padded text is 23 characters
        // plus the sign.
        printBoldLine(formatTicketLine("Total", res, maxLineSizeBold -1) + euroSign, CMP_ALIGNMENT_CENTER)

        res = formatTicketLine(
            "Pagamento",
            Global.getBillPaymentTypeString(bill.paymentType)
        )
        printNormalLine(res, CMP_ALIGNMENT_CENTER)
        printNormalLine(horizontalLine)

        if (bill.billVoid) {
            res = "Fatura Anulada"
            printBoldLine(res, CMP_ALIGNMENT_CENTER)
            printNormalLine(horizontalLine)
        }

        // Print disclaimer
        res = receiptConfig.disclaimerText
        printNormalLine(res, CMP_ALIGNMENT_CENTER)

        // Print footnote
        res = receiptConfig.footnoteText
        printNormalLine(res, CMP_ALIGNMENT_CENTER)

        // Print doc SaftCode-Certification
        if(!bill.demo){
            res = bill.docCheckCode + " - " + receiptConfig.cert
            printNormalLine(res, CMP_ALIGNMENT_CENTER)
        }

        //print QrCode
        if (bill.qrCode.file != "") {
            val bmp = Global.base64ToBitmap(bill.qrCode.file)
            // The second argument is the left margin passed to the SDK. The QR code uses 16, the
            // footnote image 20, and the default is 5.
            printImage(bmp, 16)
        }

        //Footnote image
        if (receiptConfig.footnoteImg.file != "") {
            val bmp = Global.base64ToBitmap(receiptConfig.footnoteImg.file)
            printImage(bmp, 20)
        }
        printNormalLine("\n")


        if(bill.demo){
            printNormalLine(horizontalLine)
            printBoldLine(DEMO_MODE_STR_2, CMP_ALIGNMENT_CENTER)
            printNormalLine("\n")
            printNormalLine("\n")
        }

        // Closing here ends the session; the next print needs a new connection.
        BluetoothHelper.closePrinterInstance()

        // printImage calls are outside the try blocks, so image errors propagate to the caller
        // instead of setting lineFailed.
        return !lineFailed
    }

    override suspend fun printReport(report: ServicesReport,
                                     removeDiacritics : Boolean) : Boolean {

        printerInstance?.setEncoding("Cp860")
        lineFailed = false

        val receiptConfig = BillingRepository.receiptConfig.value
        val billingCompany = BillingRepository.billingCompany.value
        // Daily reports print the day; shift reports print the driver, start time and end time
        // instead.
        val isDailyReport = report.isDailyReport

        if (receiptConfig == null || billingCompany == null)
            return false

        // Print Header Img
        if (receiptConfig.headerImg.file != "") {
            printImage(Global.base64ToBitmap(receiptConfig.headerImg.file) )
        }

        printNormalLine("\n")
        if (isDailyReport)
            printBoldLine("Relatório Diário", CMP_ALIGNMENT_CENTER)
        if (!isDailyReport) {
            printBoldLine("Relatório de Turno", CMP_ALIGNMENT_CENTER)
            var res = formatTicketLine("Condutor:", report.driver)
            printNormalLine(res, CMP_ALIGNMENT_CENTER)
        }
        var res = formatTicketLine("Viatura/Número:", report.vehicle)
        printNormalLine(res, CMP_ALIGNMENT_CENTER)

        if (!isDailyReport) {
            res = formatTicketLine("Início de turno:", report.startTime)
            printNormalLine(res, CMP_ALIGNMENT_CENTER)

            res = formatTicketLine("Fim de turno:", report.endTime)
            printNormalLine(res, CMP_ALIGNMENT_CENTER)
        }
        if (isDailyReport) {
            res = formatTicketLine("Data:", report.day)
            printNormalLine(res, CMP_ALIGNMENT_CENTER)
        }

        printNormalLine(horizontalLine)

        for (bill in report.bills) {
            // Print SINGLE BILL HEADER
            res = formatTicketLine(bill.docId, Global.getFormattedDateAndTime(bill.timestamp))
            printNormalLine(res)

            var type = ""
            // Payment type codes 1, 2 and 3 map to cash, card and credit. Any other code leaves
            // the label empty, so the row starts with padding.
            if (bill.paymentType == 1) {
                type = "Dinheiro"
            }
            if (bill.paymentType == 2) {
                type = "Cartão"
            }
            if (bill.paymentType == 3) {
                type = "Crédito"
            }
            // This call to costFromIntToStr omits the second argument used in printBill, so the
            // amount is formatted with that function's default.
            res = formatTicketLine(type, Global.costFromIntToStr(bill.totalCost)+euroSign)
            printNormalLine(res, CMP_ALIGNMENT_CENTER)
        }
        printNormalLine(horizontalLine)
        // Services Count
        res = formatTicketLine("Serviços", "${report.servicesCount}")
        printNormalLine(res, CMP_ALIGNMENT_CENTER)
        printNormalLine(horizontalLine)
        res = formatTicketLine("Total", Global.costFromIntToStr(report.totalCost)+euroSign)
        printBoldLine(res, CMP_ALIGNMENT_CENTER)

        printNormalLine("\n\n", CMP_ALIGNMENT_CENTER)
        // Unlike printBill and printTest, this method does not call closePrinterInstance.
        return !lineFailed
    }

    override suspend fun printerDisconnect() {
        // Performs no disconnect of its own; it only suspends for one millisecond.
        delay(1)
    }

    /**
     * Centre alignment passes 1 as the second argument to setPrinter(13, …), while any other
     * value, including null, passes 0. If printerInstance is null, every call is skipped and the
     * method still returns true.
     */
    private fun printNormalLine(text: String, alignment: Int? = null): Boolean {
        try {
            when (alignment) {
                CMP_ALIGNMENT_CENTER -> {
                    printerInstance?.setPrinter(13, 1)
                    printerInstance?.setFont(0, 0, 0, 0)
                }
                else -> {
                    printerInstance?.setPrinter(13, 0)
                    printerInstance?.setFont(0, 0, 0, 0)
                }
            }
            printerInstance?.printText(text)
            // Sent after every row, the same as in printBoldLine.
            printerInstance?.setPrinter(1, 1)
        } catch (e: Exception) {
            Timber.i("Exception in printNormal: $e")
            lineFailed = true
            return false
        }
        return true
    }

    /**
     * Both branches are identical, so the alignment argument has no effect. Bold rows always use
     * setPrinter(13, 1) with 1 as the third setFont argument.
     */
    private fun printBoldLine(text: String, alignment: Int? = null): Boolean {
        try {
            when (alignment) {
                CMP_ALIGNMENT_CENTER -> {
                    printerInstance?.setPrinter(13, 1)
                    printerInstance?.setFont(0, 0, 1, 0)
                }
                else -> {
                    printerInstance?.setPrinter(13, 1)
                    printerInstance?.setFont(0, 0, 1, 0)
                }
            }
            printerInstance?.printText(text)
            printerInstance?.setPrinter(1, 1)
        } catch (e: Exception) {
            Timber.i("Exception in printNormal: $e")
            lineFailed = true
            return false
        }
        return true
    }

    fun printImage(bitmap: Bitmap, leftMargin: Int = 5) {
        printerInstance?.printImage(bitmap, leftMargin)
    }

    /**
     * The width defaults to the instance's maxLineSize, and the bold total row passes its own
     * width. Example at width 32: "Total" (5) and "12,50" (5) get 22 spaces, giving exactly 32
     * characters. If the texts are too long, 2 spaces are used and the row exceeds the width.
     */
    private fun formatTicketLine(leftText: String, rightText: String,
                                 maxLineSize : Int = this@T9BTPrinterInstance.maxLineSize): String {

        var spaces = maxLineSize - rightText.length - leftText.length
        // Fall back to two spaces when the text doesn't fit
        if (spaces < 1 ) spaces = 2
        return leftText+" ".repeat(spaces)+rightText
    }

    private fun formatProductLine(leftText: String, taxValue: String, value: String): String{

        // The extra 5 + 1 reserves the fixed five-space gap and the "%" sign. Example at width 32:
        // "Servico de Taxi" (15), "6" (1) and "7,50€" (5) leave 32 − 15 − 1 − 5 − 5 − 1 = 5
        // spaces, giving 32 characters.
        var spaces = maxLineSize - leftText.length - taxValue.length - value.length - 5 -1
        // Fall back to two spaces when the text doesn't fit
        if (spaces < 1 ) spaces = 2
        return leftText+" ".repeat(spaces)+taxValue+"%"+" ".repeat(5)+value
    }

    private fun formatTaxesDescLine(tax: String, subject: String, iva: String, total: String): String{

        // The row is split into two halves of (width / 2 − 3). Example at width 32: halves of 13,
        // so "Taxa" + 2 spaces + "Sujeito" and "IVA" + 5 spaces + "Total". The middle gap is 32 −
        // 26 = 6.
        val separators = 3
        val halfUpSize = (maxLineSize / 2) - separators
        // There is no fallback here, and String.repeat throws IllegalArgumentException for a
        // negative count. Each pair of columns must fit within its half.
        val spacesUp: Int = halfUpSize - tax.length - subject.length
        val spacesDown = halfUpSize - iva.length - total.length
        val up = tax+" ".repeat(spacesUp)+subject
        val down = iva+" ".repeat(spacesDown)+total
        val spaces = maxLineSize - up.length - down.length

        return up+" ".repeat(spaces)+down
    }


}
