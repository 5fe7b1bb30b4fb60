/*
 * Groups the integer codes for why a service was rejected, not carried out or not assigned, as
 * compile-time constants. The values are not contiguous and are not declared in numeric order, so
 * code should compare against these names and not against ranges.
 */
package pt.torvalix.taxilinkdriver.utils

object RejectReasons {
    const val SEM_MOTORISTA = 0
    const val PAUSA = 1
    const val OCUPADO_EM_RECOLHA = 4
    const val OCUPADO = 5
    const val PAUSA_POSTURA = 3
    const val CLIENTE_NAO_SE_ENCONTRAVA_NO_LOCAL = 20
    const val AVARIA_NA_VIATURA = 21
    const val ENDERECO_NAO_ENCONTRADO = 22
    const val PRESO_NO_TRANSITO = 23
    /**
     * This is the only negative code, so code that handles these values must not assume they are
     * non-negative.
     */
    const val TAXI_INEXISTENTE = -2
    const val CLIENTE_JA_SEGUIU_NOUTRA_VIATURA = 101
    const val CLIENTE_JA_NAO_QUER_SERVICO = 102
    const val CLIENTE_NAO_PODE_SER_TRANSPORTADO = 103
    const val CLIENTE_NA_VIATURA = 200
    const val SEM_TERMINAL = 248
    const val SEM_LOGIN = 249
    const val NAO_FOI_RECEBIDA_RESPOSTA_DO_TAXI = 252
    const val TAXI_DESCONHECIDO = 253
    const val MOTORISTA_NAO_RESPONDEU = 254
    const val MOTORISTA_REJEITOU = 255
}
