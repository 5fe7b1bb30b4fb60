/*
 * Builds the navigation action from the invoice reply screen to the print screen, carrying a
 * single boolean argument, backOnPaired, which defaults to false. The factory in the companion
 * object is the only way to create it, because the data class is private.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply

import android.os.Bundle

import androidx.navigation.NavDirections

import pt.torvalix.taxilinkdriver.R

class NewInvoiceReplyFragmentDirections private constructor() {
    companion object {
        fun actionNewInvoiceReplyFragmentToPrintFragment(
            backOnPaired: Boolean = false
        ): NavDirections =
            ActionNewInvoiceReplyFragmentToPrintFragment(
                backOnPaired
            )
    }

    private data class ActionNewInvoiceReplyFragmentToPrintFragment(
        val backOnPaired: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_newInvoiceReplyFragment_to_printFragment

        /**
         * A fresh Bundle is built on every read and holds the flag under the key "backOnPaired",
         * which the destination must read by that exact name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("backOnPaired", this.backOnPaired)
                return result
            }
    }
}
