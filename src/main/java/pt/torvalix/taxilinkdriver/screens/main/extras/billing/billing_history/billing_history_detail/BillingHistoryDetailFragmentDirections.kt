/*
 * Builds the navigation action from the bill detail screen to the print screen and packs its one
 * backOnPaired flag into the argument Bundle. The constructor and the action class are private, so
 * callers can only get the action through the companion factory.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail

import android.os.Bundle

import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class BillingHistoryDetailFragmentDirections private constructor() {
    private data class ActionBillingHistoryDetailFragmentToPrintFragment(
        val backOnPaired: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_billingHistoryDetailFragment_to_printFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always written, so the destination gets false when the caller passes
                // nothing.
                result.putBoolean("backOnPaired", this.backOnPaired)
                return result
            }
    }

    companion object {
        fun actionBillingHistoryDetailFragmentToPrintFragment(
            backOnPaired: Boolean = false
        ): NavDirections = ActionBillingHistoryDetailFragmentToPrintFragment(backOnPaired)
    }
}
