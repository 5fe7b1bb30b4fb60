/*
 * Shows the driver's scheduled services in a list backed by the schedules LiveData of
 * ScheduledViewModel, and reorders or filters that list by the view model's active
 * SchedulesFilters value. onCreateView builds the binding, view model and adapter. onResume sets
 * the visible flag here and in ScheduledRepository, then registers the observers and listeners,
 * and onPause clears the flag. A change to either the schedules or the filter recomputes the list
 * from the current schedules and replaces the adapter contents. Radio choices set the filter and
 * store the chosen button id in the activity's private preferences, and tapping a row opens the
 * detail screen for that service.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.ScheduledFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.ScheduledRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import timber.log.Timber

class ScheduledFragment : Fragment() {

    companion object {
        fun newInstance() = ScheduledFragment()
    }

    private lateinit var viewModel: ScheduledViewModel
    private lateinit var binding: ScheduledFragmentBinding
    private lateinit var adapter: ScheduledListAdapter
    private lateinit var sharedPref: SharedPreferences
    /**
     * True only between onResume and onPause; the schedules observer ignores updates that arrive
     * while it is false.
     */
    private var isStopsFragmentVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scheduled_fragment,
            container,
            false
        )
        // Scoped to the fragment, so the schedules and active filter outlive a recreated view.
        viewModel = ViewModelProvider(this).get(ScheduledViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Activity-level preferences, so the saved filter is read back by anything in this
        // activity that uses the same key.
        sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)

        // The listener hands over the clicked ScheduleServiceCache itself, despite the parameter
        // name.
        adapter = ScheduledListAdapter(
            ScheduledListener { stopId ->
                onStopClicked(stopId)
            },
            viewModel
        )

        binding.offersList.adapter = adapter
        binding.offersList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        isStopsFragmentVisible = true
        ScheduledRepository.setScheduledFragmentVisible(true)
        initObserver()
    }

    override fun onPause() {
        super.onPause()
        isStopsFragmentVisible = false
        ScheduledRepository.setScheduledFragmentVisible(false)
    }

    private fun initObserver() {
        viewModel.schedules.observe(viewLifecycleOwner, Observer { stops ->
            stops ?: return@Observer
            try {
                if (isStopsFragmentVisible) {
                    // With no filter chosen yet, the list falls back to earliest-scheduled-first.
                    val sortedList = sortSchedules(stops, viewModel.activeFilter.value ?: SchedulesFilters.CLOSER_ASC)
                    // Submitting null first empties the list, so the next submit inserts the new
                    // list whole instead of diffing it against the old one.
                    adapter.submitList(null)
                    adapter.submitList(sortedList)
                    adapter.notifyDataSetChanged()
                }
            } catch (ex: Exception) {
                Timber.d("submitList: $ex")
            }
        })

        binding.fragmentSelectorRG.setOnCheckedChangeListener { _, _ ->
            if (binding.radio0.isChecked) {
                // Choosing the first segment leaves this screen by popping back to the previous
                // destination.
                view?.findNavController()?.popBackStack()
            }
        }

        binding.showFilterBtn.clickWithDebounce {
            viewModel.toggleShowFilters()
        }

        binding.radioFilterGroup.setOnCheckedChangeListener { group, _ ->
            onListOrderChanged(group.checkedRadioButtonId)
        }

        // Re-sorts on every filter change, but only once schedules have been loaded.
        viewModel.activeFilter.observe(viewLifecycleOwner) { filter ->
            if (viewModel.schedules.value != null)
                sortSchedules(filter)
        }
    }

    private fun onListOrderChanged(radioButtonId: Int) {
        when (radioButtonId) {
            binding.closerAsc.id -> viewModel.setActiveFilter(SchedulesFilters.CLOSER_ASC)
            binding.distanceAscFilter.id -> viewModel.setActiveFilter(SchedulesFilters.DISTANCE_ASC)
            binding.today.id -> viewModel.setActiveFilter(SchedulesFilters.TODAY)
            binding.tomorrow.id -> viewModel.setActiveFilter(SchedulesFilters.TOMORROW)
            else -> {
                viewModel.hideFilters()
                return
            }
        }
        // Stores the radio button id rather than the filter, so the same button can be checked
        // again from the saved value.
        with(sharedPref.edit()) {
            putInt(getString(R.string.schedules_filter), radioButtonId)
            apply()
        }
        viewModel.hideFilters()
    }

    private fun onLoadFilter() {
        if (viewModel.schedules.value != null && !viewModel.schedules.value!!.isEmpty()) {
            val savedSort = sharedPref.getInt(getString(R.string.schedules_filter), R.id.closerAsc)
            val optionsIds = arrayOf(
                R.id.closerAsc,
                R.id.distanceAscFilter,
                R.id.today,
                R.id.tomorrow
            )
            if (optionsIds.contains(savedSort)) {
                binding.radioFilterGroup.check(savedSort)
                onListOrderChanged(savedSort)
            } else {
                binding.radioFilterGroup.check(R.id.closerAsc)
            }
        }
    }

    private fun sortSchedules(filter: SchedulesFilters) {
        // Guards against a filter change arriving before onCreateView has created the adapter.
        if (viewModel.schedules.value != null && ::adapter.isInitialized) {
            val sortedList = sortSchedules(viewModel.schedules.value!!, filter)
            adapter.submitList(null)
            adapter.submitList(sortedList)
            adapter.notifyDataSetChanged()
        }
    }

    private fun sortSchedules(stops: List<ScheduleServiceCache>, filter: SchedulesFilters): List<ScheduleServiceCache> {
        return when (filter) {
            // CLOSER_ASC orders by scheduledTs, so the earliest scheduled service comes first.
            // TODAY and TOMORROW keep the received order of the services scheduled on that day.
            SchedulesFilters.CLOSER_ASC -> stops.sortedBy { it.scheduledTs }
            SchedulesFilters.DISTANCE_ASC -> stops.sortedBy { it.taxiDistance }
            // Keeps services whose offset from Global.startOfDayTs lies in 0 until 86400; with
            // startOfDayTs 1000, a scheduledTs of 87399 is kept and 87400 is not.
            SchedulesFilters.TODAY -> stops.filter { it.scheduledTs - Global.startOfDayTs in 0 until 86400 }
            // The next 86400-wide window: offsets 86400 through 172799. Services outside both day
            // windows, including earlier ones, appear under neither filter.
            SchedulesFilters.TOMORROW -> stops.filter { it.scheduledTs - Global.startOfDayTs in 86400 until 172800 }
        }
    }

    private fun onStopClicked(scheduleService: ScheduleServiceCache) {
        // The whole service object goes to the detail screen as the navigation argument.
        val action =
            ScheduledFragmentDirections
                .actionScheduledFragmentToScheduledDetailFragment(scheduleService)
        view?.findNavController()?.navigate(action)
    }
}
