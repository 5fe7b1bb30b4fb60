/*
 * Supplies the single argument-free action from the account screen to the MB WAY charge screen,
 * which the charge button uses.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class AccountFragmentDirections private constructor() {
    companion object {
        fun actionAccountFragmentToMbWayChargeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_mbWayChargeFragment)
    }
}
