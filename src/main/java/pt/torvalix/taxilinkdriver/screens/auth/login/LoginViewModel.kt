/*
 * Holds the login form input and per-field error text as LiveData strings, each starting empty.
 */
package pt.torvalix.taxilinkdriver.screens.auth.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {
    var driverId = MutableLiveData("")
    var pinCode = MutableLiveData("")

    var driverIdError = MutableLiveData("")
    var pinCodeError = MutableLiveData("")

    fun setDriverId(text: String) {
        // Setting value directly requires the main thread.
        driverId.value = text
    }
}
