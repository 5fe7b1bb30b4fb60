/*
 * Builds the navigation actions that leave the daily report screen. One goes to the print screen
 * with a backOnPaired flag that defaults to false. The other goes to the shift report screen with
 * the same minTs and maxTs keys that DailyReportFragmentArgs reads. The action classes are
 * private, so callers can get them only through the companion factories, typed as NavDirections.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class DailyReportFragmentDirections private constructor() {
    private data class ActionDailyReportFragmentToPrintFragment2(
        val backOnPaired: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_dailyReportFragment_to_printFragment2

        /**
         * A new Bundle is built from the data class fields each time this is read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("backOnPaired", this.backOnPaired)
                return result
            }
    }

    private data class ActionDailyReportFragmentToShiftReportFragment(
        val minTs: Long,
        val maxTs: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_dailyReportFragment_to_shiftReportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("minTs", this.minTs)
                result.putLong("maxTs", this.maxTs)
                return result
            }
    }

    companion object {
        fun actionDailyReportFragmentToPrintFragment2(backOnPaired: Boolean = false): NavDirections =
                ActionDailyReportFragmentToPrintFragment2(backOnPaired)

        fun actionDailyReportFragmentToShiftReportFragment(minTs: Long, maxTs: Long): NavDirections =
                ActionDailyReportFragmentToShiftReportFragment(minTs, maxTs)
    }
}
