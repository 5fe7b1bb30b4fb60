/*
 * Holds the two navigation actions that lead away from the pickup screen, to the ongoing-service
 * screen and to the dismiss menu. Each one wraps only an action id and carries no arguments.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_pickup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class ServicePickupFragmentDirections private constructor() {
    companion object {
        fun actionServicePickupFragmentToServiceOngoingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_servicePickupFragment_to_serviceOngoingFragment)
        fun actionServicePickupFragmentToServiceDismissMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_servicePickupFragment_to_serviceDismissMenu)
    }
}
