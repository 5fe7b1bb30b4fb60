/*
 * Lists the sound kinds, in declaration order, which sets each ordinal.
 */
package pt.torvalix.taxilinkdriver.utils

enum class Ringtones {
    MESSAGE_IN,
    SERVICE_ASSIGNED,
    SERVICE_CANCELED,
    SERVICE_OFFER,
    SERVICE_OFFER_BEEP,
    SERVICE_BOOKING,
    VOICE_MESSAGE_IN
}
