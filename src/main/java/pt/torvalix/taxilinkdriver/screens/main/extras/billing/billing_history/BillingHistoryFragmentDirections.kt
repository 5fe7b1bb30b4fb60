/*
 * Builds the navigation action from the billing history screen to the bill detail screen, carrying
 * one bill timestamp as a Long argument.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

/**
 * The private constructor and the private action class leave the companion function as the only
 * way to obtain this action.
 */
class BillingHistoryFragmentDirections private constructor() {
  private data class
      ActionBillingHistoryFragmentToBillingHistoryDetailFragment(val billTs: Long) :
      NavDirections {
    override val actionId: Int =
        R.id.action_billingHistoryFragment_to_billingHistoryDetailFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, and the receiving screen reads the value under the
        // key billTs.
        val result = Bundle()
        result.putLong("billTs", this.billTs)
        return result
      }
  }

  companion object {
    fun actionBillingHistoryFragmentToBillingHistoryDetailFragment(billTs:
        Long): NavDirections = ActionBillingHistoryFragmentToBillingHistoryDetailFragment(billTs)
  }
}
