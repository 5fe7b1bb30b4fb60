/*
 * Carries the one required stopId argument of the stop detail screen and converts it to and from a
 * Bundle or a SavedStateHandle, both keyed by the string "stopId".
 */
package pt.torvalix.taxilinkdriver.screens.main.stops.stopDetail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StopDetailFragmentArgs(
    val stopId: Int
) : NavArgs {
    override fun toString(): String {
        return "StopDetailFragmentArgs(stopId=$stopId)"
    }
    override fun hashCode(): Int {
        // Equality and hash both rest only on stopId, so two instances with the same id are
        // interchangeable.
        return stopId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as StopDetailFragmentArgs

        if (stopId != other.stopId) return false

        return true
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in fromBundle and fromSavedStateHandle, or restoring
        // the arguments throws.
        result.putInt("stopId", this.stopId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stopId", this.stopId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StopDetailFragmentArgs {
            bundle.classLoader = StopDetailFragmentArgs::class.java.classLoader
            val __stopId : Int
            // getInt returns 0 for an absent key, so this presence check is what makes a missing
            // argument fail instead of quietly becoming stop 0.
            if (bundle.containsKey("stopId")) {
                __stopId = bundle.getInt("stopId")
            } else {
                throw IllegalArgumentException("Required argument \"stopId\" is missing and does not have an android:defaultValue")
            }
            return StopDetailFragmentArgs(__stopId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StopDetailFragmentArgs {
            val __stopId : Int?
            if (savedStateHandle.contains("stopId")) {
                __stopId = savedStateHandle["stopId"]
                // The handle can hold the key with a null value; that is rejected because stopId
                // is a non-null Int.
                if (__stopId == null) {
                    throw IllegalArgumentException("Argument \"stopId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stopId\" is missing and does not have an android:defaultValue")
            }
            return StopDetailFragmentArgs(__stopId)
        }
    }
}
