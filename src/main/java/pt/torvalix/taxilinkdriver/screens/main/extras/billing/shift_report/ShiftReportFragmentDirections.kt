/*
 * Builds the navigation action from the shift report screen to the print screen, packing
 * backOnPaired into the arguments Bundle. The private constructor and private data class leave the
 * companion factory as the only way to obtain it.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class ShiftReportFragmentDirections private constructor() {
  private data class ActionShiftReportFragmentToPrintFragment(
    val backOnPaired: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_shiftReportFragment_to_printFragment

    /**
     * A fresh Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("backOnPaired", this.backOnPaired)
        return result
      }
  }

  companion object {
    fun actionShiftReportFragmentToPrintFragment(backOnPaired: Boolean = false): NavDirections =
        ActionShiftReportFragmentToPrintFragment(backOnPaired)
  }
}
