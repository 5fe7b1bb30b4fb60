/*
 * Passes BillingRepository's hasBilling and hasSetHasBilling LiveData through unchanged to the
 * layout binding and BillingFragment, and holds no state of its own.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.repositories.BillingRepository

class BillingViewModel : ViewModel() {

    val hasBilling: LiveData<Boolean> =
        BillingRepository.hasBilling

    val hasSetHasBilling: LiveData<Boolean> =
        BillingRepository.hasSetHasBilling


}
