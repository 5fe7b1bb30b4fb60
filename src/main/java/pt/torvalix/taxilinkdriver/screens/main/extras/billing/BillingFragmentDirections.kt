/*
 * Supplies NavDirections for every navigation action that leaves the billing screen. Four actions
 * carry no arguments and use ActionOnlyNavDirections. The print action wraps a backOnPaired
 * boolean in a Bundle. The private constructor means callers use only the companion factories.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class BillingFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their backOnPaired values match.
   */
  private data class ActionBillingFragmentToPrintFragment(
    val backOnPaired: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_billingFragment_to_printFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. For example, the default factory call yields a
        // bundle with "backOnPaired" set to false.
        val result = Bundle()
        result.putBoolean("backOnPaired", this.backOnPaired)
        return result
      }
  }

  companion object {
    public fun actionBillingFragmentToNewInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billingFragment_to_newInvoiceFragment)

    public fun actionBillingFragmentToBillingHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billingFragment_to_billingHistoryFragment)

    public fun actionBillingFragmentToShiftReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billingFragment_to_shiftReportFragment)

    /**
     * Omitting the argument gives false, which is how BillingFragment calls it.
     */
    public fun actionBillingFragmentToPrintFragment(backOnPaired: Boolean = false): NavDirections =
        ActionBillingFragmentToPrintFragment(backOnPaired)

    public fun actionBillingFragmentToDailyReportHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billingFragment_to_dailyReportHistoryFragment)
  }
}
