/*
 * Creates the navigation actions that lead from the dismiss menu to the reject and cancel screens.
 * The private constructor leaves only the companion functions, and each action carries no
 * arguments.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_dismiss.service_dismiss_menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class ServiceDismissMenuDirections private constructor() {
  companion object {
    fun actionServiceDismissMenuToServiceRejectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceDismissMenu_to_serviceRejectFragment)

    fun actionServiceDismissMenuToServiceCancelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceDismissMenu_to_serviceCancelFragment)
  }
}
