/*
 * Wraps the argument-free navigation action from the code screen to the login screen as a
 * NavDirections value. CodeFragment navigates with the raw action id instead.
 */
package pt.torvalix.taxilinkdriver.screens.auth.code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class CodeFragmentDirections private constructor() {
  companion object {
    fun actionCodeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_codeFragment_to_loginFragment)
  }
}
