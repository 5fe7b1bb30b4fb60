/*
 * Holds the schedule being shown and turns its fields into title text and View visibility
 * constants for the detail screen. scheduledService is lateinit and must be assigned before
 * hasServiceAddress or any visibility method is called, or those calls throw
 * UninitializedPropertyAccessException; the two name methods take their schedule as a parameter
 * instead.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModel
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

class ScheduledDetailViewModel: ViewModel() {
    lateinit var scheduledService: ScheduleServiceCache

    fun getNameTitleByScheduled(scheduled: ScheduleServiceCache): String {
        var ret: String? = null
        if (scheduled.stopName.isNotEmpty())
            // Falls back to the literal when the application or its resources are null, so the
            // result is never null.
            ret = TaxiLinkDriverApplication.app?.resources?.getString(R.string.stand) ?: "Praça"
        else
            ret = TaxiLinkDriverApplication.app?.resources?.getString(R.string.zone) ?: "Zona"
        return ret
    }

    fun hasServiceAddress(): Boolean {
        return scheduledService.serviceAddress.isNotEmpty()
    }

    fun getNameByScheduled(scheduled: ScheduleServiceCache): String {
        var ret: String? = null
        // The order of preference is service address, then stop name, then zone name; the zone
        // branch runs even when zoneName is empty.
        if (scheduled.serviceAddress.isNotEmpty())
            ret = String.format("%s", scheduled.serviceAddress)
        else if (scheduled.stopName.isNotEmpty())
            ret = String.format("Praça %s", scheduled.stopName)
        else
            ret = String.format("Zona %s", scheduled.zoneName)
        return ret
    }

    fun obsVisible(): Int {
        return if (scheduledService.info.isNotEmpty()) VISIBLE else GONE
    }

    fun flagsVisible(): Int {
        return if (scheduledService.taxiFlags > 0) VISIBLE else GONE
    }

    fun distanceVisible(): Int {
        return if (scheduledService.distance > 0) VISIBLE else GONE
    }

    fun flagVisible(flag: Long): Int {
        if (scheduledService.taxiFlags == 0L)
            return GONE
        // Every bit of flag must be set: with taxiFlags 6, flag 2 gives 6 and 2 = 2, so VISIBLE,
        // while flag 3 gives 2, so GONE.
        if ((scheduledService.taxiFlags and flag) == flag)
            return VISIBLE
        return GONE
    }
}
