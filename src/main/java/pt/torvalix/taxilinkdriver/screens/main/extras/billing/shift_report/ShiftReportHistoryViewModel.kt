/*
 * Holds the shift history list and a flag that says whether any entries exist; the fragment writes
 * both values directly.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin

class ShiftReportHistoryViewModel() : ViewModel() {

    private val _shifts = MutableLiveData<List<LocalLogin>>()

    val shifts : MutableLiveData<List<LocalLogin>>
        get() = _shifts



    /**
     * Starts as true, so the view treats bills as present until the first load posts a value.
     */
    private val _hasBills = MutableLiveData<Boolean>(true)

    val hasBills: MutableLiveData<Boolean>
        get() = _hasBills

}
