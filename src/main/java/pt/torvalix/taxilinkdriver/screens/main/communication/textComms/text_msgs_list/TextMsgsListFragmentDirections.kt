/*
 * Wraps the list-to-detail navigation action id as argument-free NavDirections; the private
 * constructor leaves the companion function as the only entry point.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class TextMsgsListFragmentDirections private constructor() {
    companion object {
        fun actionTextMsgsListFragmentToTextMsgsDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_textMsgsListFragment_to_textMsgsDetailFragment)
    }
}
