/*
 * Builds the navigation action from the stops screen to a stop's detail screen, carrying the
 * chosen stop id.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.torvalix.taxilinkdriver.R

class StopsFragmentDirections private constructor() {
  private data class ActionStandsFragmentToStandDetailFragment(
    val stopId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_standsFragment_to_standDetailFragment

    /**
     * Rebuilt on each read; the key "stopId" must match the argument name the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("stopId", this.stopId)
        return result
      }
  }

  companion object {
    fun actionStandsFragmentToStandDetailFragment(stopId: Int): NavDirections =
        ActionStandsFragmentToStandDetailFragment(stopId)
  }
}
