/*
 * Supplies the navigation action from the SumUp payment screen to its history screen. The private
 * constructor leaves only the companion factory.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class SumupPaymentFragmentDirections private constructor() {
    companion object {
        fun actionSumupPaymentFragmentToSumUpHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sumupPaymentFragment_to_sumUpHistoryFragment)
    }
}
