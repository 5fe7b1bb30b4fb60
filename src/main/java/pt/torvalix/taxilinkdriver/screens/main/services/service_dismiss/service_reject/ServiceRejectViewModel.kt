/*
 * Empty view model for the reject screen; it holds no state.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_dismiss.service_reject

import androidx.lifecycle.ViewModel

class ServiceRejectViewModel : ViewModel() {

}
