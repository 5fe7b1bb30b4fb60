/*
 * Holds the single navigation action from the app payment screen to the service report screen,
 * built as an argument-free NavDirections.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class AppPaymentFragmentDirections private constructor() {
    companion object {
        fun actionAppPaymentFragmentToServiceReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appPaymentFragment_to_serviceReportFragment)
    }
}
