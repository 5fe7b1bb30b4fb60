/*
 * Wraps navigation action IDs from the collect fragment into argument-free NavDirections for
 * NavController.navigate. The private constructor leaves the companion functions as the only way
 * to get them.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class CollectFragmentDirections private constructor() {
    companion object {
        fun actionCollectFragmentToAppPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_collectFragment_to_appPaymentFragment)
        fun actionCollectFragmentToSumupPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_collectFragment_to_sumupPaymentFragment)
        fun actionCollectFragmentToMbWayPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_collectFragment_to_mbWayPaymentFragment)
    }
}
