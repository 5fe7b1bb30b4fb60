/*
 * Builds the navigation requests that leave the service attribution screen. The request to service
 * pickup carries no arguments. The request to the main screen carries a fromLoginFragment flag.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_attribution

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class ServiceAttributionFragmentDirections private constructor() {
    private data class ActionServiceAttributionFragmentToMainFragment(val fromLoginFragment: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_serviceAttributionFragment_to_mainFragment

        /**
         * The bundle is rebuilt on each read, and the flag is always written, as false when the
         * caller gives none.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromLoginFragment", this.fromLoginFragment)
                return result
            }
    }

    companion object {
        fun actionServiceAttributionFragmentToServicePickupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_serviceAttributionFragment_to_servicePickupFragment)

        fun actionServiceAttributionFragmentToMainFragment(fromLoginFragment: Boolean = false): NavDirections = ActionServiceAttributionFragmentToMainFragment(fromLoginFragment)
    }
}
