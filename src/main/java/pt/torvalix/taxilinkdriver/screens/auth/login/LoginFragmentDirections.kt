/*
 * Builds the navigation action from login to the main screen; the companion factory is the only
 * way to create it, and its arguments Bundle carries the fromLoginFragment flag.
 */
package pt.torvalix.taxilinkdriver.screens.auth.login

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToMainFragment(
    val fromLoginFragment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_mainFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read.
        val result = Bundle()
        result.putBoolean("fromLoginFragment", this.fromLoginFragment)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToMainFragment(fromLoginFragment: Boolean = false): NavDirections =
        ActionLoginFragmentToMainFragment(fromLoginFragment)
  }
}
