/*
 * Lists the navigation actions that leave the main screen. Each factory wraps one action id in an
 * ActionOnlyNavDirections, so none passes arguments and each destination receives an empty
 * argument Bundle. The private constructor leaves the companion functions as the only way in.
 */
package pt.torvalix.taxilinkdriver.screens.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainFragmentToExtrasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_extrasFragment)

    fun actionMainFragmentToServiceManualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_serviceManualFragment)

    fun actionMainFragmentToServicePickupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_servicePickupFragment)

    fun actionMainFragmentToZoneDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_zoneDetailFragment)

    /**
     * Unlike the landing-to-main action, this one does not tell the destination which screen it
     * came from.
     */
    fun actionMainFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment)

    fun actionMainFragmentToServiceReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_serviceReportFragment)
  }
}
