/*
 * Holds the navigation actions that lead away from the ongoing-service screen: to the report
 * screen, the dismiss menu and two payment screens. Each one wraps only an action id, so no
 * arguments go with the navigation.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_ongoing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

/**
 * The private constructor means callers can only use the companion's factory functions, never an
 * instance.
 */
class ServiceOngoingFragmentDirections private constructor() {
    companion object {
        fun actionServiceOngoingFragmentToServiceReportFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_serviceOngoingFragment_to_serviceReportFragment)
        fun actionServiceOngoingFragmentToServiceDismissMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_serviceOngoingFragment_to_serviceDismissMenu)
        fun actionServiceOngoingFragmentToAppPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_serviceOngoingFragment_to_appPaymentFragment)
        fun actionServiceOngoingFragmentToMbWayPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_serviceOngoingFragment_to_mbWayPaymentFragment)
    }
}
