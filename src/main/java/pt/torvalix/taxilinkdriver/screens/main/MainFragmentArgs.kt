/*
 * Moves the main screen's single boolean argument, fromLoginFragment, between a typed data class
 * and either a Bundle or a SavedStateHandle. The to- and from- methods are inverses that use the
 * same key, and both readers treat an absent key as false.
 */
package pt.torvalix.taxilinkdriver.screens.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainFragmentArgs(
  val fromLoginFragment: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromLoginFragment", this.fromLoginFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromLoginFragment", this.fromLoginFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainFragmentArgs {
      // The Bundle is given this class's loader before any value is read from it.
      bundle.setClassLoader(MainFragmentArgs::class.java.classLoader)
      val __fromLoginFragment : Boolean
      // A missing key yields false, the same default as the constructor.
      if (bundle.containsKey("fromLoginFragment")) {
        __fromLoginFragment = bundle.getBoolean("fromLoginFragment")
      } else {
        __fromLoginFragment = false
      }
      return MainFragmentArgs(__fromLoginFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainFragmentArgs {
      val __fromLoginFragment : Boolean?
      if (savedStateHandle.contains("fromLoginFragment")) {
        __fromLoginFragment = savedStateHandle["fromLoginFragment"]
        // In a SavedStateHandle the key can be present with a null value, which a Boolean argument
        // cannot hold. That case throws rather than falling back to false.
        if (__fromLoginFragment == null) {
          throw IllegalArgumentException("Argument \"fromLoginFragment\" of type boolean does not support null values")
        }
      } else {
        __fromLoginFragment = false
      }
      return MainFragmentArgs(__fromLoginFragment)
    }
  }
}
