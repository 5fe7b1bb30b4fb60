/*
 * Builds the navigation actions that leave the landing screen. Two carry no arguments. The action
 * to the main screen packs a fromLoginFragment flag into a Bundle, which
 * MainFragmentArgs.fromBundle reads back under the same key.
 */
package pt.torvalix.taxilinkdriver.screens.landing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class LandingFragmentDirections private constructor() {
  private data class ActionLandingFragmentToMainFragment(
    val fromLoginFragment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_landingFragment_to_mainFragment

    /**
     * A new Bundle is built on each read. The key must match the one MainFragmentArgs reads, or
     * the main screen falls back to false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromLoginFragment", this.fromLoginFragment)
        return result
      }
  }

  companion object {
    fun actionLandingFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_authFragment)

    fun actionLandingFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_loginFragment)

    /**
     * The default of false matches the receiving side's default, so calling this with no argument
     * behaves like an absent key.
     */
    fun actionLandingFragmentToMainFragment(fromLoginFragment: Boolean = false): NavDirections =
        ActionLandingFragmentToMainFragment(fromLoginFragment)
  }
}
