/*
 * Holds the single navigation action from the MB WAY payment screen to its history screen, built
 * as an argument-free NavDirections.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class MbWayPaymentFragmentDirections private constructor() {
    companion object {
        fun actionMbWayPaymentFragmentToMbWayHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mbWayPaymentFragment_to_mbWayHistoryFragment)
    }
}
