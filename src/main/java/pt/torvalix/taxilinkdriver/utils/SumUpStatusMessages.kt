/*
 * String constants naming API payment statuses, from success through cancellation and failure to
 * refund.
 */
package pt.torvalix.taxilinkdriver.utils

object SumUpStatusMessages {


    // API status
    const val SUCCESSFUL = "SUCESSO"
    const val CANCELLED = "CANCELADO"
    const val FAILED = "FALHOU"
    const val CHARGE_BACK = "CHARGE_BACK"
    const val REFUNDED = "REFUNDED"

}
