/*
 * Carries the single backOnPaired navigation flag for the print screen and converts it to and from
 * a Bundle or SavedStateHandle under the same key; a missing key reads back as false either way.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.printer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrintFragmentArgs(
  val backOnPaired: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("backOnPaired", this.backOnPaired)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["backOnPaired"] = this.backOnPaired
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrintFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents.
      bundle.setClassLoader(PrintFragmentArgs::class.java.classLoader)
      val __backOnPaired : Boolean
      if (bundle.containsKey("backOnPaired")) {
        __backOnPaired = bundle.getBoolean("backOnPaired")
      } else {
        __backOnPaired = false
      }
      return PrintFragmentArgs(__backOnPaired)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrintFragmentArgs {
      val __backOnPaired : Boolean?
      if (savedStateHandle.contains("backOnPaired")) {
        __backOnPaired = savedStateHandle["backOnPaired"]
        // A present key holding null is rejected with an exception, unlike an absent key, which
        // defaults to false.
        if (__backOnPaired == null) {
          throw IllegalArgumentException("Argument \"backOnPaired\" of type boolean does not support null values")
        }
      } else {
        __backOnPaired = false
      }
      return PrintFragmentArgs(__backOnPaired)
    }
  }
}
