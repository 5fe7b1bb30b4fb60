/*
 * Wraps the two navigation actions available from the new-invoice screen in NavDirections objects
 * that carry no arguments, one leading to the reply screen and one to billing.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class NewInvoiceFragmentDirections private constructor() {
    companion object {
        fun actionNewInvoiceFragmentToNewInvoiceReplyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newInvoiceFragment_to_newInvoiceReplyFragment)

        fun actionNewInvoiceFragmentBillingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newInvoiceFragment_billingFragment)
    }
}
