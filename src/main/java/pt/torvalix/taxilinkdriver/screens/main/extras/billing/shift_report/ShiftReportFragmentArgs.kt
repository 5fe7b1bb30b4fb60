/*
 * Carries the two Long values minTs and maxTs that the shift report screen needs, and converts
 * them to and from a Bundle and a SavedStateHandle under the keys "minTs" and "maxTs". toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so values written
 * by one read back unchanged through the other. Both readers require every key and throw
 * IllegalArgumentException rather than fall back to a default.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShiftReportFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ShiftReportFragmentArgs {
      bundle.setClassLoader(ShiftReportFragmentArgs::class.java.classLoader)
      val __minTs : Long
      // containsKey is checked first because getLong returns 0 for an absent key, which would hide
      // a missing argument behind a zero value.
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
      return ShiftReportFragmentArgs(__minTs, __maxTs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShiftReportFragmentArgs {
      val __minTs : Long?
      if (savedStateHandle.contains("minTs")) {
        // The value is read as a nullable Long, so a key stored with null is rejected with its own
        // message, apart from the missing-key case.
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
      return ShiftReportFragmentArgs(__minTs, __maxTs)
    }
  }
}
