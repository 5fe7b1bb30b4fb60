/*
 * Wraps the navigation action from the offers list to the scheduled services screen as
 * argument-free NavDirections.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class OffersFragmentDirections private constructor() {
    companion object {
        fun actionOffersFragmentToScheduledFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_offersFragment_to_scheduledFragment)
    }
}
