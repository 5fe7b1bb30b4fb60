/*
 * Builds the navigation request from the shift history screen to the shift report screen, carrying
 * a start and an end timestamp. The nested action class is private, so callers get it only through
 * the companion factory. Its bundle keys "minTs" and "maxTs" are the names the receiving screen
 * reads.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

public class ShiftReportHistoryFragmentDirections private constructor() {
  private data class ActionShiftReportHistoryFragmentToShiftReportFragment(
    public val minTs: Long,
    public val maxTs: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_shiftReportHistoryFragment_to_shiftReportFragment

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle.
        val result = Bundle()
        result.putLong("minTs", this.minTs)
        result.putLong("maxTs", this.maxTs)
        return result
      }
  }

  public companion object {
    public fun actionShiftReportHistoryFragmentToShiftReportFragment(minTs: Long, maxTs: Long):
        NavDirections = ActionShiftReportHistoryFragmentToShiftReportFragment(minTs, maxTs)
  }
}
