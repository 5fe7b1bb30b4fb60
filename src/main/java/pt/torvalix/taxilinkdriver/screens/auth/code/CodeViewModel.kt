/*
 * Holds the code screen's state: the typed code, the device id, a valid flag recomputed on each
 * code change, and an error flag set by the fragment after a failed registration. Typing a new
 * code clears a standing error.
 */
package pt.torvalix.taxilinkdriver.screens.auth.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class CodeViewModel : ViewModel() {

    val taxis: LiveData<List<Taxi>> = UserRepository.taxis

    val code = MutableLiveData("")

    var deviceId = ""

    val valid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(code) {
            Timber.i("code changed $code")

            // Reading codeRegisterError, which is declared later, works because this lambda only
            // runs once valid is observed, after construction finished.
            if (codeRegisterError.value == true) {
                codeRegisterError.value = false
            }

            value = isCodeValid(it)
        }
    }

    val codeRegisterError = MutableLiveData(false)

    private fun isCodeValid(code: String): Boolean {
        Timber.i("isCodeValid $code ${code.length}")
        // Counts characters, not digits. "12345" gives false, while "123456" and "abc123" both
        // give true.
        return code.length == 6
    }

}
