/*
 * Bit flags for taxi features and payment options. Each is a distinct power of two in a Long, so
 * several combine with or and one is tested with and. For example, FLG_AC or FLG_VAN gives 0x9.
 */
package pt.torvalix.taxilinkdriver.utils

object TaxiFlags{
    const val FLG_AC = 1L
    const val FLG_TPC = 0x2L
    const val FLG_TA = 0x4L
    const val FLG_VAN = 0x8L
    const val FLG_SS = 0x10L
    const val FLG_TPD = 0x20L
    const val FLG_NS = 0x40L
    const val FLG_RM = 0x80L
    const val FLG_UM = 0x100L
    const val FLG_WPT = 0x200L
    const val FLG_P7 = 0x400L
    const val FLG_MEO = 0x800L
    const val FLG_CENTRAL = 0x1000L
    const val FLG_TAXIMETER =  0x2000L
    const val FLG_ACCOUNTING =  0x4000L
    const val FLG_SUMUPECOM =    0x8000L
    const val FLG_EV =    0x0001_0000L
    const val FLG_HEV =    0x0002_0000L
    const val FLG_P9 =     0x0004_0000L
    const val FLG_AMEX =     0x0008_0000L
    const val FLG_ECO =     0x0010_0000L
    const val FLG_MBWAY =     0x0020_0000L
}
