/*
 * Holds no state; ServiceCancelFragment gets it through a ViewModelProvider scoped to the
 * fragment.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_dismiss.service_cancel

import androidx.lifecycle.ViewModel

class ServiceCancelViewModel : ViewModel() {
}
