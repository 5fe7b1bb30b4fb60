/*
 * An empty ViewModel subclass with no state or behaviour.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.change_pin

import androidx.lifecycle.ViewModel

class ChangePinViewModel : ViewModel()
