/*
 * Turns bills, service reports and a test page into formatted text for the ESC/POS printer library
 * and sends it to a paired Bluetooth printer. Each public print call resets an attempt counter and
 * reruns its private worker until the worker returns true or the counter passes maxPrintAttempts.
 * Each worker opens a fresh printer through printerConnect and reads receipt settings and company
 * data from BillingRepository. It then builds tagged text with the padding helpers and prints it
 * in one call. The layout fields chosen in init, and the euroSymbol set by each worker, are shared
 * state that the helpers read.
 */
package pt.torvalix.taxilinkdriver.utils.printers

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import com.dantsu.escposprinter.EscPosCharsetEncoding
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.EscPosPrinterSize
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import kotlinx.coroutines.delay
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.models.ServicesReport
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import timber.log.Timber

/**
 * Holds one Bluetooth printer device and its type. The type picks the paper layout once, in init,
 * and also decides the connection encoding, the warm-up step and the footer text.
 */
class GenericPrinterInstance(val connectedDevice: BluetoothDevice , var printerType: String)
    : MyPrinterInstanceAbstract() {

    override var isConnected: MutableLiveData<Boolean> = MutableLiveData(true)

    var myPrinterInstance : Void? = null
    /**
     * Counts failed worker calls for the current print request; each public print method sets it
     * back to 0 first.
     */
    var printAttempts = 0
    var printer: EscPosPrinter? = null

    var removeDiacritics = false

    /**
     * These defaults describe the narrow layout; init overwrites them for the wide printer types.
     */
    var horizontalLine: String = HORIZONTAL_LINE_58MM
    var maxLineSize: Int = MAXSIZELINE_58MM
    var printerWidth: Float = PRINTER_WIDTH_58MM

    /**
     * With a limit of 5, a request makes at most six worker calls: the sixth failure raises the
     * counter to 6, which is above 5, so the loop returns false.
     */
    var maxPrintAttempts = 5


    /**
     * Appended after every amount. Each worker resets it to the symbol and clears it when
     * diacritics are removed, so the value from one request does not carry into the next.
     */
    var euroSymbol = "€"

    init {
        Timber.i("instance being created, type $printerType")
        // An empty type is treated as T9_BT_PRINTER, so it gets the wide layout below.
        if(printerType.isEmpty()){
            printerType = T9_BT_PRINTER
        }
        if(printerType == GENERIC_58MM_PRINTER){
            horizontalLine = HORIZONTAL_LINE_58MM
            maxLineSize = MAXSIZELINE_58MM
            printerWidth = PRINTER_WIDTH_58MM
        }
        // Any type not named in either check keeps the narrow defaults.
        if(printerType == GENERIC_80MM_PRINTER || printerType == T9_BT_PRINTER || printerType == CITIZEN_PRINTER){
            horizontalLine = HORIZONTAL_LINE_80MM
            maxLineSize = MAXSIZELINEBOLD_80MM
            printerWidth = PRINTER_WIDTH_80MM
        }
    }

    override fun checkConnectionSuccess() {
        TODO("Not yet implemented")
    }

    /**
     * Releases any previous connection before opening a new one, so each retry starts from a fresh
     * link; a failure while disconnecting is only logged.
     */
    private fun printerConnect() : EscPosPrinter? {
        try{
            printer?.disconnectPrinter()
        } catch (exception: Exception){
            Timber.e("printerConnect: $exception")
        }

        val macAddress = connectedDevice.address
        // Looks up the device among paired printers by its MAC address. If none matches, null is
        // returned and the caller counts a failed attempt.
        val bluetoothConnection = MyBluetoothPrintersConnections().selectPaired(macAddress) ?: return null

        printer = try {
            // Only T9_BT_PRINTER gets an explicit Cp858 charset encoding; the other types use the
            // library default. The 203 is the resolution in dots per inch that the library
            // constructor takes.
            if(printerType == T9_BT_PRINTER){
                EscPosPrinter(bluetoothConnection, 203, printerWidth, maxLineSize, EscPosCharsetEncoding("Cp858", 19))
            }else{
                EscPosPrinter(bluetoothConnection, 203, printerWidth, maxLineSize)
            }
        } catch (exception: Exception){
            Timber.e("printerConnect: $exception")
            return null
        }

        // The new printer is also kept in the field, so printerDisconnect and the next
        // printerConnect can close it.
        return printer
    }

     override suspend fun printerDisconnect(){
        try{
            printer?.disconnectPrinter()
        } catch (exception: Exception){
            Timber.e("printerDisconnect: $exception")
        }
    }

    override suspend fun printTest(removeDiacritics: Boolean): Boolean{
        printAttempts = 0
        while (printTest_(removeDiacritics) == false ){
            printAttempts += 1
            if(printAttempts > maxPrintAttempts ){
                return false
            }
        }
        return true
    }

    fun printTest_(removeDiacritics: Boolean): Boolean {
        // Returns false only when no connection could be made, which is the case the retry loop in
        // printTest repeats.
        val printer = printerConnect() ?: return false


        var testStr = "[L]\n" +
                "[L]\n" +
                "[C]Impressão de Teste\n" +
                "[L]\n" +
                "[L]\n" +
                "[C]Powered by Acme\n" +
                "[L]\n"

        // Stripping non-spacing marks turns accented letters into their base letters.
        if(removeDiacritics){
            testStr = TaxiLinkUtils.removeNonSpacingMarks(testStr)
        }

        printer.printFormattedText(
            testStr
        )
        return true
    }

    override suspend fun printBill(
        bill: Bill,
        duplicate: Boolean,
        removeDiacritics: Boolean,
    ): Boolean {
        printAttempts = 0
        while (printBill_(bill, duplicate, removeDiacritics) == false ){
            printAttempts += 1
            if(printAttempts > maxPrintAttempts ){
                return false
            }
        }
        return true
    }
    /**
     * Builds the receipt in separate strings: receiptImg holds the header image, receiptStr a demo
     * banner, receiptHead the document data and receiptService the lines, totals and footer.
     * receiptAtcud and receiptQrCode follow them. Returning false on missing settings or a failed
     * connection lets printBill retry.
     */
    private suspend fun printBill_(
        bill: Bill,
        duplicate: Boolean,
        removeDiacritics: Boolean
    ): Boolean {

        val config = BillingRepository.receiptConfig.value
        val company = BillingRepository.billingCompany.value
        euroSymbol = "€"
        if (removeDiacritics) {
            euroSymbol = ""
        }
        // Both values come from LiveData and stay null until loaded; returning false here lets the
        // loop retry up to its limit.
        if (config == null || company == null) {
            Timber.i("receiptConfig $config and company $company")
            return false
        }

        val printer = printerConnect() ?: return false

        // For CITIZEN_PRINTER the worker waits one second and prints a blank line before the
        // receipt. If that first print throws, the attempt fails without printing the receipt.
        if (printerType == CITIZEN_PRINTER){
            delay(1000L)
            try {
                printer.printFormattedText("[L]\n",2.0f)
            } catch (e: Exception){
                Timber.e(e.toString())
                return false
            }
            Timber.i("encoding: ${printer.encoding}")
        }

        //Header Image
        var receiptImg = ""
        var receiptHead = ""
        // An empty file string means no header image is configured.
        if (config.headerImg.file != ""){
            receiptImg = printImage(config.headerImg.file, printer)
            receiptImg += ("[L]\n")
        }

        //Header Text
        var receiptStr = ""
        if (bill.demo){
            receiptStr += DEMO_MODE_STR_2
            receiptStr += ("[C]${horizontalLine}</b>\n")
        }
        val header = config.headerText
        receiptHead += formatCenterPremadeText(header, false)

        if (duplicate){
            receiptHead += ("[C]${horizontalLine}\n")
            // On a copy, a voided bill is labelled as voided instead of being marked as a second
            // copy.
            receiptHead += if(bill.billVoid){
                "[C]Fatura Anulada\n"
            }else{
                "[C]<font size='wide'>2a Via</font>\n"
            }
            receiptHead += ("[C]${horizontalLine}\n")
        }
        // Any document id containing FR gets the invoice-receipt label; all others get the plain
        // invoice label.
        receiptHead += if(bill.docId.contains("FR")){
            formatTicketLine("Fatura Recibo:", bill.docId)
        } else {
            formatTicketLine("Fatura:", bill.docId)
        }
        receiptHead += formatTicketLine("Data:", Global.getFormattedDateAndTime(bill.timestamp))

        // The driver line is printed only when the bill belongs to the driver stored in the
        // company data.
        if (bill.driverId == company.driverId){
            receiptHead += formatTicketLine("Condutor:",  company.driverStr)
        }

        receiptHead += formatTicketLine("Viatura/Número:", company.vehicleStr)
        // A blank client name or NIF is replaced by a generic final-consumer name and a fixed NIF.
        receiptHead += formatTicketLine(
            "Nome:", if (bill.clientName == "") "Consumidor Final" else bill.clientName)
        receiptHead += formatTicketLine(
            "N.I.F.:" , if (bill.clientNif == "") "999999990" else bill.clientNif)
        receiptHead += ("[C]$horizontalLine\n")

        //Service Body
        var receiptService = ""
        if (bill.demo){
            receiptService += formatCenterPremadeText(DEMO_MODE_STR, true )
            receiptService += ("[C]${horizontalLine}\n")
        }
        receiptService += formatProductLine("Serviço de Táxi", bill.taximeterTax, bill.taximeterValue)
        if (bill.serviceDescription != ""){

            receiptService += ("[L]${bill.serviceDescription}\n")

        }
        // Supplements and other charges are listed only when non-zero, while the taxi service line
        // is always printed.
        if (bill.suplValue != 0 ){
            receiptService += formatProductLine(
                "Suplementos", bill.suplTax, bill.suplValue)
        }
        if (bill.otherValue != 0 ){
            receiptService += formatProductLine("Outros", bill.otherTax, bill.otherValue)
        }

        if (bill.serviceObs != ""){
            receiptService += ("[L]Observações:\n")
            receiptService += ("[L]${bill.serviceObs}\n")
            receiptService += ("[L]\n")
        }
        receiptService += ("[C]$horizontalLine\n")

        if (bill.demo){
            receiptService += formatCenterPremadeText(DEMO_MODE_STR, true )
            receiptService += ("[C]${horizontalLine}\n")
        }
        receiptService += formatTaxesDescLine("Taxa", "Sujeito", "IVA", "Total")
        // Each tax entry becomes one row of rate, taxable amount, VAT and total, aligned under the
        // header row above it.
        bill.taxes.forEach {
            receiptService += formatTaxesDescLine(
                "${it.taxa}%",
                "${Global.costFromIntToStr(it.subtotal, true)}${euroSymbol}",
                "${Global.costFromIntToStr(it.iva, true)}${euroSymbol}",
                "${Global.costFromIntToStr(it.total, true)}${euroSymbol}"
            )
        }
        receiptService += ("[C]$horizontalLine\n")

        // The printed total is the sum of the three charge values, not a figure read from the
        // taxes list, and it uses the bold wide font.
        receiptService += formatTicketLine("Total",
            "${Global.costFromIntToStr(bill.taximeterValue + bill.suplValue + bill.otherValue, true)}${euroSymbol}" ,
            true)
        // When the euro sign has been dropped, a separate EUR line below the total names the
        // currency.
        if(removeDiacritics){
            receiptService += formatTicketLine("", "EUR", false)
        }
        receiptService += formatTicketLine(
            "Pagamento:",  Global.getBillPaymentTypeString(bill.paymentType))
        receiptService += ("[C]$horizontalLine\n")

        if(bill.billVoid){
            receiptService += ("[C]<b>Fatura Anulada</b>\n")
            receiptService += ("[C]$horizontalLine\n")
        }

        //Footer
        receiptService += ("[C]${config.disclaimerText}\n")
        receiptService += formatCenterPremadeText(config.footnoteText, false )

        // Demo bills skip the check code and the certificate. Newlines inside the certificate are
        // removed so it prints as one centred line.
        if (!bill.demo) {
            val cert = config.cert.replace("\n","")
            receiptService += ("[C]${bill.docCheckCode} - \n")
            receiptService += ("[C]$cert\n")
        }

        receiptService += ("[L]\n")

        if (bill.demo){
            receiptService += ("[C]$horizontalLine\n")
            receiptService += (DEMO_MODE_STR_2)
            receiptService += ("[C]${horizontalLine}</b>\n")
            receiptService += ("[L]\n")
            receiptService += ("[L]\n")
        }

        //ATCUD
        var receiptAtcud = ""
        if (bill.atcud.isNotEmpty()) {
            receiptAtcud += ("[C]${bill.atcud}</b>\n")
        }

        //Qr Code
        var receiptQrCode = ""
        if (bill.qrCode.file != ""){
            receiptQrCode = printImage(bill.qrCode.file, printer)
        }

        val receiptPoweredBy = genPoweredByText()

        try {
            // Only the text sections go through removeNonSpacingMarks; the image hex, ATCUD, QR
            // image and footer are sent as built. The second argument is the millimetres of paper
            // the library feeds after the text.
            printer.printFormattedText(
                receiptImg + (if (removeDiacritics) TaxiLinkUtils.removeNonSpacingMarks(receiptStr + receiptHead + receiptService) else receiptStr + receiptHead + receiptService) + receiptAtcud + receiptQrCode + receiptPoweredBy,
                2.0F)
        }catch (e: Exception){
            Timber.e(e.toString())
            return false
        }
        // After a successful print the coroutine waits three seconds before reporting success, so
        // a following job does not start at once.
        delay(3000L)

        return true
    }

    override suspend fun printReport(
        report: ServicesReport,
        removeDiacritics: Boolean
    ): Boolean {
        printAttempts = 0
        while (printReport_(report, removeDiacritics) == false ){
            printAttempts += 1
            if(printAttempts > maxPrintAttempts ){
                return false
            }
        }
        return true
    }

    /**
     * Builds a daily report or a shift report from a ServicesReport. A daily report shows only the
     * date, while a shift report adds the driver and the start and end times.
     */
    suspend fun printReport_(
        report: ServicesReport,
        removeDiacritics: Boolean): Boolean {
        val receiptConfig = BillingRepository.receiptConfig.value
        val company = BillingRepository.billingCompany.value
        val isDailyReport = report.isDailyReport
        euroSymbol = "€"
        if(removeDiacritics){
            euroSymbol = ""
        }
        if (receiptConfig == null || company == null) {
            return false
        }
        val printer = printerConnect() ?: return false

        var receiptImg = ""
        if (receiptConfig.headerImg.file != ""){
            receiptImg = printImage(receiptConfig.headerImg.file, printer)
            receiptImg += ("[L]\n")
        }

        var receiptStr = ""
        if (isDailyReport){
            receiptStr += ("[C]<b>Relatório Diário</b>\n")
        }
        if (!isDailyReport){
            receiptStr += ("[C]<b>Relatório de Turno</b>\n")
            receiptStr += formatTicketLine("Condutor:", report.driver)
        }
        receiptStr += formatTicketLine("Viatura/Número:", report.vehicle)

        if (!isDailyReport){
            receiptStr += formatTicketLine("Início:", report.startTime)
            receiptStr += formatTicketLine("Fim:", report.endTime)
        }
        if (isDailyReport){
            receiptStr += formatTicketLine("Data:", report.day)
        }
        receiptStr += ("[C]$horizontalLine\n")

        var cashTotal = 0
        var cardTotal = 0
        var creditTotal = 0

        // Each bill adds two lines: its id with its date, then its payment label with its amount.
        // Payment types 1, 2 and 3 are summed as cash, card and credit. Any other type prints with
        // an empty label and is left out of all three sub-totals.
        report.bills.forEach {

            val billDate = Global.getFormattedDateAndTime(it.timestamp)
            receiptStr += (formatTicketLine(it.docId, billDate))

            var paymentStr = ""
            if (it.paymentType == 1){
                cashTotal += it.totalCost
                paymentStr = "Dinheiro"
            }
            if (it.paymentType == 2){
                cardTotal += it.totalCost
                paymentStr = "Cartão"
            }
            if (it.paymentType == 3){
                creditTotal += it.totalCost
                paymentStr = "Crédito"
            }
            receiptStr += (formatTicketLine(paymentStr, "${Global.costFromIntToStr(it.totalCost, true)}${euroSymbol}"))
        }

        receiptStr += ("[C]$horizontalLine\n")
        receiptStr += (formatTicketLine("Serviços", report.servicesCount.toString()))

        receiptStr += ("[C]$horizontalLine\n")
        // Sub-totals print only when positive, so a report with only cash bills shows a single
        // sub-total line.
        if (cashTotal > 0){
            receiptStr += (formatTicketLine("Total Dinheiro", "${Global.costFromIntToStr(cashTotal, true)}${euroSymbol}", false))

        }
        if (cardTotal > 0){
            receiptStr += (formatTicketLine("Total Cartão", "${Global.costFromIntToStr(cardTotal, true)}${euroSymbol}", false))
        }
        if (creditTotal > 0){
            receiptStr += (formatTicketLine("Total Crédito", "${Global.costFromIntToStr(creditTotal, true)}${euroSymbol}", false))
        }
        receiptStr += ("[L]\n")
        // The grand total comes from report.totalCost, not from the three sub-totals.
        receiptStr += (formatTicketLine("Total", "${Global.costFromIntToStr(report.totalCost, true)}${euroSymbol}", true))
        receiptStr += if (removeDiacritics) formatTicketLine("", "EUR", false) else ("[L]\n")

        val receiptPoweredBy = genPoweredByText()

        try {
            // Diacritics are removed just before printing, and the image and footer strings are
            // left out of this step.
            if(removeDiacritics){
                receiptStr = TaxiLinkUtils.removeNonSpacingMarks(receiptStr)
            }
            printer.printFormattedText(
                receiptImg + receiptStr + receiptPoweredBy, 2.0F)
        }catch (e: Exception){
            Timber.e(e.toString())
            return false
        }
        delay(3000L)
        return true
    }

    /**
     * The 58 mm type gets a shorter credit line.
     */
    private fun genPoweredByText(): String {
        return if(printerType == GENERIC_58MM_PRINTER){
            "[R]Powered by acme.example[L]\n" +
                    "[L]\n" +
                    "[L]\n"
        }else{
            "[R]Powered by partner.example and acme.example\n" +
                    "[L]\n" +
                    "[L]\n"
        }
    }

    /**
     * Pads the gap between two texts so the centred line fills lineSize characters. Non-bold
     * example: lineSize 32 with "Data:" and a 16-character date gives 2 + 32 - 16 - 5 = 13 spaces.
     * Bold text uses the wide font, which doubles character width, so only half the line is
     * counted: lineSize 48 with "Total" and "12,50€" gives 24 - 6 - 5 + 1 = 14 spaces. A result
     * below 1 falls back to 2 spaces, so overlong lines still keep a gap and wrap.
     */
    private fun formatTicketLine(leftText: String,
                                 rightText: String,
                                 bold: Boolean = false,
                                 lineSize: Int = maxLineSize ): String {

        var fixedDigit = 2
        if (bold){
            fixedDigit = lineSize/2 - rightText.length - leftText.length + 1
        }else{
            fixedDigit += lineSize - rightText.length  - leftText.length
        }
        if (fixedDigit < 1){
            fixedDigit = 2
        }
        val textToDigit = leftText + (" ".repeat(fixedDigit)) + rightText
        return if(bold){
            "[C]<b><font size='wide'>${textToDigit}</font></b>\n"
        }else{
            "[C]${textToDigit}\n"
        }
    }

    /**
     * Lays out the name, padding, the tax rate with a percent sign, five spaces and the amount
     * with euroSymbol. Example: lineSize 32 with "Outros", tax 23 and "5,00€" gives 32 - 6 - 2 - 5
     * - 5 = 14 spaces after the name; a result below 1 becomes 2.
     */
    private fun formatProductLine(product: String, tax: Int, cost: Int, lineSize: Int = maxLineSize): String {

        val rightPart = "${Global.costFromIntToStr(cost, true)}${euroSymbol}"
        var fixedDigit = 5

        fixedDigit = lineSize - product.length - tax.toString().length - rightPart.length - fixedDigit
        if (fixedDigit < 1){
            fixedDigit = 2

        }

        return "$product${" ".repeat(fixedDigit)}$tax%${" ".repeat(5)}$rightPart\n"
    }
    /**
     * Splits the line into two halves of maxLineSize/2 - 3 characters, each holding two columns.
     * With maxLineSize 48 each half is 21 wide. The header pair "Taxa" and "Sujeito" gets 21 - 4 -
     * 7 = 10 spaces, and "IVA" and "Total" get 21 - 3 - 5 = 13. The remaining 48 - 42 = 6 spaces
     * go between the halves. A gap below 1 becomes 2.
     */
    private fun formatTaxesDescLine(tax: String, subject: String, iva: String, total: String): String {


        var fixedDigit = (maxLineSize/2) - 3
        var fixedDigit1 = 2
        fixedDigit1 = fixedDigit - tax.length - subject.length
        var fixedDigit2 = 2
        fixedDigit2 = fixedDigit - iva.length - total.length
        if (fixedDigit1 < 1){
            fixedDigit1 = 2
        }
        if (fixedDigit2 < 1){
            fixedDigit2 = 2
        }

        val leftText = "$tax${" ".repeat(fixedDigit1)}$subject"
        val rightText = "$iva${" ".repeat(fixedDigit2)}$total"

        // This is the padding left over once both halves are laid out. It can be negative on
        // narrow paper, and then no extra padding is added.
        fixedDigit = (maxLineSize - leftText.length - rightText.length).coerceAtLeast(0)

        return "[C]$leftText " + " ".repeat(fixedDigit) + " $rightText\n"
    }

    /**
     * Centres each line of a multi-line text separately, optionally in the bold wide font. A
     * trailing newline in the input leaves an empty last piece and so adds one blank centred line;
     * an empty input yields a single blank line.
     */
    private fun formatCenterPremadeText(receiptStr: String, bold: Boolean = false) : String{
        var fixedStr = ""
        receiptStr.split("\n").forEach {
            fixedStr += if (bold) {
                "[C]<b><font size='wide'>${it}</font></b>\n"
            }else{
                "[C]${it}\n"
            }
        }
        return fixedStr
    }

    /**
     * Decodes the base64 image to a bitmap and lets the library convert it, using the printer's
     * size settings, into the hex form its img tag expects.
     */
    private fun printImage(imageBase64: String, printer: EscPosPrinterSize): String {
        val imgBitmap = Global.base64ToBitmap(imageBase64)

        val hexadecimalString = PrinterTextParserImg.bitmapToHexadecimalString(
            printer,
            imgBitmap
        )
        return "[C]<img>$hexadecimalString</img>\n"
    }

    private fun genQrCode(bill: Bill): String {
        val receiptConfig = BillingRepository.receiptConfig.value
        return "[C]<qrcode size='26'>A:123456789*B:987654321*C:PT*D:FR*E:N*F:20221125*G:FR 202212/42*H:0*I1:PT*I3:296.13*I4:17.77*N:17.77*O:313.90*Q:YCqR*R:2912*</qrcode>\n"
    }
}
