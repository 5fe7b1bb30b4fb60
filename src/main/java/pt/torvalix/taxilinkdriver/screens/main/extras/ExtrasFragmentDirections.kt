/*
 * Builds navigation requests for leaving the extras screen. Each companion function wraps one
 * navigation-graph action id in an ActionOnlyNavDirections, which carries no arguments, for a
 * caller to pass to NavController.navigate.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

/**
 * The private constructor keeps the class from being instantiated, so callers use only the
 * companion functions.
 */
class ExtrasFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new directions object, and the destination is resolved from the
         * action id when navigate runs.
         */
        fun actionExtrasFragmentToConfigurationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extrasFragment_to_configurationFragment)
        fun actionExtrasFragmentToChangePinFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extrasFragment_to_changePinFragment)
        fun actionExtrasFragmentToAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extrasFragment_to_accountFragment)
        fun actionExtrasFragmentToBillingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extrasFragment_to_billingFragment)

        fun actionExtrasFragmentToCollectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extrasFragment_to_collectFragment)

        fun actionExtrasFragmentToDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extrasFragment_to_dashboardFragment)

        fun actionMainFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment)


    }
}
