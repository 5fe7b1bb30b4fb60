/*
 * Gives the navigation actions that leave the communication screen. Each function wraps one
 * navigation-graph action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class CommunicationFragmentDirections private constructor() {
  public companion object {
    public fun actionCommunicationFragmentToVoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_communicationFragment_to_voiceFragment)

    public fun actionCommunicationFragmentToTextMsgsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_communicationFragment_to_textMsgsListFragment)
  }
}
