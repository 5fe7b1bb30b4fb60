/*
 * Builds the navigation step from the day list to the daily report, carrying two timestamps. The
 * class cannot be constructed, so the companion factory is the way in. Its data class gives the
 * action id and, on each read of arguments, packs minTs and maxTs into a new Bundle under those
 * key names.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class DailyReportHistoryFragmentDirections private constructor() {
  companion object {
    fun actionDailyReportHistoryFragmentToDailyReportFragment(minTs: Long, maxTs: Long):
        NavDirections = ActionDailyReportHistoryFragmentToDailyReportFragment(minTs, maxTs)
  }

  private data class ActionDailyReportHistoryFragmentToDailyReportFragment(
    val minTs: Long,
    val maxTs: Long
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_dailyReportHistoryFragment_to_dailyReportFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("minTs", this.minTs)
        result.putLong("maxTs", this.maxTs)
        return result
      }
  }
}
