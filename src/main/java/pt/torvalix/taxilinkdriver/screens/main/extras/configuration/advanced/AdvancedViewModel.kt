/*
 * Holds no state or methods; it is only bound to the fragment's layout.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.configuration.advanced

import androidx.lifecycle.ViewModel

class AdvancedViewModel() : ViewModel() {
}
