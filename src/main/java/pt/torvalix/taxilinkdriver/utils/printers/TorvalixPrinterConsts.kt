package pt.torvalix.taxilinkdriver.utils.printers

// Printer Sizes
val SIZE_58MM = 1
val SIZE_80MM = 0
val MAXSIZELINE_58MM = 30
/**
 * Bold glyphs take two columns on the 58mm layout, so a bold line holds half as many characters:
 * 30/2 = 15.
 */
val MAXSIZELINEBOLD_58MM = MAXSIZELINE_58MM/2
val MAXSIZELINE_80MM = 47
/**
 * On the 80mm layout bold keeps almost the full width: 47 - 1 = 46 characters.
 */
val MAXSIZELINEBOLD_80MM = MAXSIZELINE_80MM - 1
/**NORMAL TEXT SIZE**/
val TEXTSIZENORMAL = 0
/**BOLD TEXT SIZE**/
val TEXTSIZEBOLD = 16
/**EURO SIGN (based on ENCODING: CP860)**/
val EURO_SIGN_CP860 = "ε"
/**ENCODING: Portuguese**/
val ENCODING = "Cp860"
/**MESSAGES**/
val TEST_PRINTER_MSG= "\n\nImpressao de Teste\n\n\nPowered by Northwind\n\n\n"
val DEMO_MODE_STR = """DOCUMENTO EMITIDO PARA
FINS DE FORMACAO"""
val DEMO_MODE_STR_2 = """[C]<b>ESTA FATURA APENAS SERVE PARA FORMAÇÃO.</b>
[C]<b>SE FOR CLIENTE NAO ACEITE ESTA FATURA.</b>
"""
/**ALIGNMENT CONFIG**/
val CMP_ALIGNMENT_CENTER = 1
val CMP_ALIGNMENT_LEFT = 0
/**SIZE 58mm**/
val IMAGE_SIZE_58MM = 340
val PRINTER_WIDTH_58MM = 49f
/**
 * Sized for the 58mm printer's own line width, which differs from MAXSIZELINE_58MM.
 */
val HORIZONTAL_LINE_58MM = "--------------------------------"
/**SIZE 80mm **/
val IMAGE_SIZE_80MM = 340
/**FIXED THERMAL PRINTERS **/
val T9_PRINTER_NAMES = arrayOf("T9 BT Printer","DD-RMT9BT")
val PRINTER_WIDTH_80MM = 70f
/**HORIZONTAL LINE 80mm **/
val HORIZONTAL_LINE_80MM = "-----------------------------------------------"
val GENERIC_58MM_PRINTER = "GENERIC_58MM_PRINTER"
val GENERIC_80MM_PRINTER = "GENERIC_80MM_PRINTER"
val T9_PRINTER = "T9_PRINTER"
val CITIZEN_PRINTER = "CITIZEN_PRINTER"
val SUMNI_PRINTER = "InnerPrinter"
val T9_BT_PRINTER = "T9 BT Printer"
val T9_BT_PRINTER_2 = "DD-RMT9BT"
/**
 * GENERIC BLUETOOTH PRINTER
 */
val GENERIC_PRINTER = "BlueTooth Printer"
/**
 * Names in this list are handled by the generic printer path; entries must match the device name
 * exactly.
 */
val GENERIC_PRINTERS = arrayOf("BlueTooth Printer", "InnerPrinter")
val T9BT_PIN = "1234".toByteArray()
