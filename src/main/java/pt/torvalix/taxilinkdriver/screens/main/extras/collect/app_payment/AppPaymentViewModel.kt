/*
 * Exposes checkout data from the shared EComRepository, so every instance of this ViewModel reads
 * the same LiveData objects.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pt.torvalix.taxilinkdriver.repositories.EComRepository

class AppPaymentViewModel : ViewModel() {

    /**
     * The repository's own mutable object; writes here change the shared checkout value.
     */
    val value: MutableLiveData<String> = EComRepository.checkoutValue
    val checkoutState: LiveData<Int> = EComRepository.checkoutState
    val failedReason: LiveData<Int> = EComRepository.failedReason
}
