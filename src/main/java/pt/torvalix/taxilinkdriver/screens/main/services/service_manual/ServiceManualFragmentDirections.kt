/*
 * Builds the navigation action from the manual-service screen to the main screen, packing a
 * fromLoginFragment flag (false by default) into its arguments. The private constructor leaves the
 * companion factory as the only way in.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_manual

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class ServiceManualFragmentDirections private constructor() {
  private data class ActionServiceManualFragmentToMainFragment(
    val fromLoginFragment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_serviceManualFragment_to_mainFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the flag by this key string, so renaming it on one side alone
        // loses the value.
        result.putBoolean("fromLoginFragment", this.fromLoginFragment)
        return result
      }
  }

  companion object {
    fun actionServiceManualFragmentToMainFragment(fromLoginFragment: Boolean = false): NavDirections
        = ActionServiceManualFragmentToMainFragment(fromLoginFragment)
  }
}
