/*
 * Holds no state; ServiceDismissMenu gets it but does not read it.
 */
package pt.torvalix.taxilinkdriver.screens.main.services.service_dismiss.service_dismiss_menu

import androidx.lifecycle.ViewModel

class ServiceDismissMenuViewModel : ViewModel() {
}
