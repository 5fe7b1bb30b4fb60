/*
 * Shared constants for billing, map display, timing and PIN length, plus Portuguese labels for
 * offer rejection reasons, keyed by OfferRejectionType.
 */
@file:JvmName("GlobalConstsKt")

package pt.torvalix.taxilinkdriver.utils

import pt.torvalix.taxilinkdriver.protocol.Services.OfferRejectionType

const val MIN_CHARS_NIF: Int = 5

const val DEFAULT_COST: String = "0.00€"
/**
 * Text spellings counted as a zero cost, including DEFAULT_COST itself.
 */
val ZERO_COST_VALUES = listOf("0", "0.0", "0.0€", "0.00€")

const val FINAL_CONSUMER_NIF: String = "999999990"
const val FINAL_CONSUMER_NAME: String = "Consumidor Final"
const val MAX_BILL_OBS_CHARS: Int = 200

const val MAP_BITMAP_SIZE: Int = 96
const val DEFAULT_MAP_PADDING: Int = 250
const val DEFAULT_MAP_ANIMATION: Int = 500
const val DEFAULT_MAP_ZOOM: Float = 16F
const val PICKUP_MAP_ZOOM: Float = 18f

const val TAXIMETER_TYPE_BTLE: String = "BT"

/**
 * The value is in milliseconds: 1000 × 60 × 30 = 1,800,000.
 */
const val LAST_REQUEST_VALID_DURATION: Long = 1000 * 60 * 30 // 30m

const val PIN_SIZE: Int = 4

/**
 * This is a mutable map, and any rejection type not listed has no entry, so a lookup for it
 * returns null.
 */
var offerRejectionTranslations = hashMapOf(
    OfferRejectionType.REASON_TOO_MANY to "candidaturas em excesso",
    OfferRejectionType.REASON_ALREADY_APPLIED to "candidatura já existente",
    OfferRejectionType.REASON_EXPIRED to "serviço expirado",
    OfferRejectionType.REASON_INVALID_GPS_POSITION to "problema de localização",
    OfferRejectionType.REASON_PENALIZED to "sem permissões",
    OfferRejectionType.REASON_TOO_FAR to "encontra-se muito distante",
    OfferRejectionType.REASON_INVALID_STATUS to "estado inválido"
)
