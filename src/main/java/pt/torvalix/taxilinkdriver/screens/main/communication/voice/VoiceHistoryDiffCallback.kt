/*
 * Matches voice history rows by uuid, so an entry keeps its row across updates; equals then
 * decides whether the row is redrawn.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.voice

import androidx.recyclerview.widget.DiffUtil
import pt.torvalix.taxilinkdriver.protocol.General

class VoiceHistoryDiffCallback: DiffUtil.ItemCallback<General.VoiceCommInfo>() {
    override fun areItemsTheSame(oldItem: General.VoiceCommInfo, newItem: General.VoiceCommInfo): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: General.VoiceCommInfo, newItem: General.VoiceCommInfo): Boolean {
        return oldItem == newItem
    }
}
