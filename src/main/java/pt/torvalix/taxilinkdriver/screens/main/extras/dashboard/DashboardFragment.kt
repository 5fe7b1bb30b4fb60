/*
 * Shows three vehicle readings, each as a formatted string resource. After inflating the layout,
 * it binds three TextViews to DashboardRepository's LiveData. Whenever a value changes, its text
 * is rebuilt. When the view is recreated, it subscribes again and receives the latest value at
 * once.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.repositories.DashboardRepository

/**
 * Electric vehicle dashboard: speed, state of charge and distance as DashboardRepository holds them.
 */
class DashboardFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dashboard_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val speed = view.findViewById<TextView>(R.id.dashboardSpeed)
        val soc = view.findViewById<TextView>(R.id.dashboardSoc)
        val dist = view.findViewById<TextView>(R.id.dashboardDist)

        // viewLifecycleOwner rather than the fragment, so the observers stop with the view and a
        // recreated view doesn't stack a second set.
        DashboardRepository.speed.observe(viewLifecycleOwner) {
            speed.text = getString(R.string.dashboard_speed, it)
        }
        DashboardRepository.socStr.observe(viewLifecycleOwner) {
            soc.text = getString(R.string.dashboard_soc, it)
        }
        DashboardRepository.dist.observe(viewLifecycleOwner) {
            dist.text = getString(R.string.dashboard_dist, it)
        }
    }
}
