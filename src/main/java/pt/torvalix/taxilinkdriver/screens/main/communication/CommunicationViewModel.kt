/*
 * Holds no state and exists only for the layout's viewModel binding.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication

import androidx.lifecycle.ViewModel

class CommunicationViewModel : ViewModel() {



}
