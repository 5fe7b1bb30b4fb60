/*
 * Wraps a caller-supplied lambda so row bindings can pass a clicked voice message item to it.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.voice

import pt.torvalix.taxilinkdriver.protocol.General

class VoiceHistoryListener(val clickListener: (bill: General.VoiceCommInfo) -> Unit) {
    fun onClick(bill: General.VoiceCommInfo) = clickListener(bill)
}
