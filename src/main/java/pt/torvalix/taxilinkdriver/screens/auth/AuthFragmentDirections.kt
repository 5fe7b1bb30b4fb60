/*
 * Builds NavDirections for the three navigation actions that leave the authentication screen:
 * login, register and code entry. Each factory wraps an action id with no arguments. The private
 * constructor leaves only the companion's functions.
 */
package pt.torvalix.taxilinkdriver.screens.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class AuthFragmentDirections private constructor() {
    companion object {
        fun actionAuthFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_authFragment_to_loginFragment)

        fun actionAuthFragmentToRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_authFragment_to_registerFragment)

        fun actionAuthFragmentToCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_authFragment_to_codeFragment)
    }
}
