/*
 * Carries the single required billTs argument for the bill detail destination and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Both factory methods reject a
 * missing key, and the handle path also rejects a stored null, so any instance they build holds a
 * real Long.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillingHistoryDetailFragmentArgs(
    val billTs: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("billTs", this.billTs)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("billTs", this.billTs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingHistoryDetailFragmentArgs {
            // The class loader is set on the bundle before it is read, so any unparcelling uses
            // this app's classes.
            bundle.classLoader = BillingHistoryDetailFragmentArgs::class.java.classLoader
            val __billTs : Long
            // The key is checked first because getLong returns 0 for an absent key, and that would
            // look the same as a real value of 0.
            if (bundle.containsKey("billTs")) {
                __billTs = bundle.getLong("billTs")
            } else {
                throw IllegalArgumentException("Required argument \"billTs\" is missing and does not have an android:defaultValue")
            }
            return BillingHistoryDetailFragmentArgs(__billTs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BillingHistoryDetailFragmentArgs {
            val __billTs : Long?
            if (savedStateHandle.contains("billTs")) {
                __billTs = savedStateHandle["billTs"]
                // The handle stores values as nullable objects, so a present key mapped to null
                // needs its own rejection.
                if (__billTs == null) {
                    throw IllegalArgumentException("Argument \"billTs\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billTs\" is missing and does not have an android:defaultValue")
            }
            return BillingHistoryDetailFragmentArgs(__billTs)
        }
    }
}
