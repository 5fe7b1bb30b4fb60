/*
 * Shares UserRepository's taxi list with the authentication screen, so the list reflects whatever
 * the repository last stored or posted.
 */
package pt.torvalix.taxilinkdriver.screens.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class AuthViewModel : ViewModel() {

    var taxis: LiveData<List<Taxi>> = UserRepository.taxis

    fun getTaxisForDeviceId(deviceId: String) {
    }
}
