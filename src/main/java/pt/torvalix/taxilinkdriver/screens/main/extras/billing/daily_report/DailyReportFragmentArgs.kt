/*
 * Carries two required Long timestamps, minTs and maxTs, to the daily report screen and converts
 * them to and from a Bundle or a SavedStateHandle under the same two keys. The to-methods always
 * write both keys. The from-methods read them back and throw IllegalArgumentException when either
 * key is absent, so a round trip through either container gives back an equal instance.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DailyReportFragmentArgs(
    val minTs: Long,
    val maxTs: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("minTs", this.minTs)
        result.putLong("maxTs", this.maxTs)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("minTs", this.minTs)
        result.set("maxTs", this.maxTs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyReportFragmentArgs {
            bundle.classLoader = DailyReportFragmentArgs::class.java.classLoader
            val __minTs : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would otherwise pass silently as a timestamp of 0.
            if (bundle.containsKey("minTs")) {
                __minTs = bundle.getLong("minTs")
            } else {
                throw IllegalArgumentException("Required argument \"minTs\" is missing and does not have an android:defaultValue")
            }
            val __maxTs : Long
            if (bundle.containsKey("maxTs")) {
                __maxTs = bundle.getLong("maxTs")
            } else {
                throw IllegalArgumentException("Required argument \"maxTs\" is missing and does not have an android:defaultValue")
            }
            return DailyReportFragmentArgs(__minTs, __maxTs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailyReportFragmentArgs
                {
            // The handle's get is generic and can return null even when the key exists, for
            // example after set("minTs", null), so the type is nullable here and that case gets
            // its own error.
            val __minTs : Long?
            if (savedStateHandle.contains("minTs")) {
                __minTs = savedStateHandle["minTs"]
                if (__minTs == null) {
                    throw IllegalArgumentException("Argument \"minTs\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"minTs\" is missing and does not have an android:defaultValue")
            }
            val __maxTs : Long?
            if (savedStateHandle.contains("maxTs")) {
                __maxTs = savedStateHandle["maxTs"]
                if (__maxTs == null) {
                    throw IllegalArgumentException("Argument \"maxTs\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxTs\" is missing and does not have an android:defaultValue")
            }
            // Both values are known to be non-null at this point, so they are passed as plain
            // Longs.
            return DailyReportFragmentArgs(__minTs, __maxTs)
        }
    }
}
