/*
 * Shows the driver a list of taxi stops that refreshes itself and can be sorted and filtered to
 * favourites. Each fetch from the RPC service is merged into the locally known stops by
 * completeStopsList, which rebuilds both a full list and a favourites list. Either list is then
 * published to GlobalRepository, and the observer of viewModel.stops redraws the adapter. The sort
 * order is a radio id saved in shared preferences, and the favourites checkbox state is saved
 * there too. A Timer repeats the fetch, but only while the fragment is resumed.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.StopsFragmentBinding
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.protocol.General.LatLng
import pt.torvalix.taxilinkdriver.protocol.Stops.StopData
import pt.torvalix.taxilinkdriver.protocol.Stops.StopsList
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.taxistops.FavoriteStops
import pt.torvalix.taxilinkdriver.taxistops.TaxiStops
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils

import timber.log.Timber

class StopsFragment : Fragment() {

    companion object {
        fun newInstance() = StopsFragment()
    }

    lateinit var binding: StopsFragmentBinding
    private lateinit var viewModel: StopsViewModel
    private lateinit var sharedPref: SharedPreferences
    /**
     * Taken from Global once, when the fragment instance is constructed.
     */
    val service: ServerInterfaceService = Global.rpcServerCaller

    private lateinit var adapter: StandsListAdapter

    /**
     * Set in onResume and cleared in onPause, from the main thread, and read by the timer thread;
     * it gates both timed fetches and observer redraws.
     */
    private var isStopsFragmentVisible = false

    /**
     * A non-null task means the refresh loop is already running; onDestroy clears it so that a new
     * instance can start its own.
     */
    private var requestStopsInfoTask: TimerTask? = null
    private var stopsTimer: Timer? = null

    /**
     * Both builders are kept as fields so the favourites checkbox can republish the last full or
     * favourite list without a network call; completeStopsList refills them on every successful
     * fetch.
     */
    private val newList = StopsList.newBuilder()
    private val myFavList = StopsList.newBuilder()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.stops_fragment, container, false)
        viewModel = ViewModelProvider(this).get(StopsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)

        // Must run before requestList, because completeStopsList reads viewModel.favoriteStopIds
        // and requestList reads onlyFavorites.
        initFavoriteStops()
        // The loading overlay stays until the first request ends, whether it succeeds or fails.
        binding.stopLoadingLayout.visibility = View.VISIBLE

        requestList()
        initList()
        initStopListUpdateLooper()
        return binding.root
    }

    fun initStopListUpdateLooper() {
        // The view can be recreated while this fragment instance lives on, so this guard keeps a
        // second timer from starting.
        if (requestStopsInfoTask != null) return

        // The interval is in seconds and comes from the fleet settings; it is 60 when there is no
        // active taxi, fleet or setting.
        val stopUpdateTime =
                (UserRepository.activeTaxi.value as Taxi?)?.fleet?.fleetSettings?.stopsUpdateTime
                        ?: 60
        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread; while the fragment is paused the tick is
                // skipped, not queued.
                if (isStopsFragmentVisible) {
                    requestList()
                }
            }
        }
        // The first timed fetch always comes after 60 s, since onCreateView has already fetched
        // once; after that it repeats every stopUpdateTime seconds, so 30 gives fetches at 60 s,
        // 90 s, 120 s and so on.
        timer.schedule(timerTask, 60 * 1000L, stopUpdateTime * 1000L)
        stopsTimer = timer
        requestStopsInfoTask = timerTask
    }

    override fun onResume() {
        super.onResume()
        isStopsFragmentVisible = true
        onLoadFilter()
    }

    override fun onPause() {
        super.onPause()
        isStopsFragmentVisible = false
    }

    override fun onDestroy() {
        // Cancelling stops future runs, and nulling both fields lets initStopListUpdateLooper
        // start afresh.
        stopsTimer?.cancel()
        stopsTimer = null
        requestStopsInfoTask = null
        super.onDestroy()
    }

    private fun requestList() {
        // The network call runs on IO, and every view change is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val list = service.getStopsListInfo()
                val completeList = completeStopsList(list)
                // completeStopsList runs first in both cases, so both builders stay current
                // whichever list is published.
                if(viewModel.onlyFavorites.value == true) {
                    GlobalRepository.setStopsList(myFavList.build())
                } else {
                    GlobalRepository.setStopsList(completeList)
                }
                withContext(Dispatchers.Main) {
                    binding.stopLoadingLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.stopLoadingLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun initFavoriteStops() {
        // Zero stands in for each id when there is no driver or active taxi.
        val driverId = UserRepository.driverId.value ?: 0
        val fleetId = UserRepository.activeTaxi.value?.fleet?.id ?: 0
        viewModel.favoriteStopIds = (
                FavoriteStops.getFavoriteStops(
                        driverId, fleetId, sharedPref,
                        getString(R.string.stops_favorites)
                )
        )
        // The only-favourites mode is restored only if it was saved as on and at least one
        // favourite exists; a saved true with an empty set gives false.
        val hasFavs = sharedPref.getBoolean(getString(R.string.stops_only_favorites), false) && viewModel.favoriteStopIds.isNotEmpty()
        viewModel.setOlyFavorites(hasFavs)

        // Setting isChecked to false here, after the warning, changes the box's state, so Android
        // calls this listener again with false, and that call publishes the full list and saves
        // false.
        binding.favoritesCB.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (viewModel.favoriteStopIds.isEmpty()) {
                    context?.let {
                        val dialog = AlertDialog.Builder(it)
                        dialog
                                .setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.fav_stops_warning))
                                .setCancelable(true)
                                .setNeutralButton(R.string.ok) { _, _ -> }
                                .create()
                                .show()
                    }
                    binding.favoritesCB.isChecked = false
                    // No favourite stops: fall back to the full list.
                    GlobalRepository.setStopsList(newList.build())
                } else {
                    GlobalRepository.setStopsList(myFavList.build())
                }
            } else {
                GlobalRepository.setStopsList(newList.build())
            }
            // The box's current state is saved instead of isChecked, so a check rejected above is
            // stored as false.
            sharedPref.edit {
                putBoolean(
                        getString(R.string.stops_only_favorites),
                        binding.favoritesCB.isChecked
                )
                apply()
            }
        }
    }

    private fun initList() {
        // A tap on a row passes its stop id to onStopClicked, which navigates to the detail
        // screen.
        val stopListener = StopListener { stopId -> onStopClicked(stopId) }
        adapter = StandsListAdapter(stopListener, requireContext())
        binding.standsList.adapter = adapter
        binding.standsList.addItemDecoration(
                DividerItemDecoration(
                        requireContext(),
                        RecyclerView.VERTICAL
                )
        )

        TaxiLinkUtils.clickWithDebounce(binding.orderLayout) {
            viewModel.hideFilters()
        }

        // Null values are ignored, and nothing is drawn while the fragment is paused. The adapter
        // is emptied before the unsorted list is submitted, and onLoadFilter then reapplies the
        // saved order through onFilterChanged.
        viewModel.stops.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            try {
                if (isStopsFragmentVisible) {
                    adapter.submitList(null)
                    adapter.submitList(it.stopsList)
                    adapter.notifyDataSetChanged()
                    onLoadFilter()
                }
            } catch (ex: Exception) {
                Timber.d("submitList: $ex")
            }
        }

        TaxiLinkUtils.clickWithDebounce(binding.showFilterBtn) {
            viewModel.toggleShowFilters()
        }

        // Fires for user taps and also for the check calls made by onLoadFilter.
        binding.radioFilterGroup.setOnCheckedChangeListener { radioGroup, _ ->
            onListOrderChanged(radioGroup.checkedRadioButtonId)
        }

        // Sorting is skipped until a stops value exists; onLoadFilter applies the order later,
        // once stops arrive.
        viewModel.activeFilter.observe(viewLifecycleOwner) { filter ->
            viewModel.stops.value?.let {
                onFilterChanged(filter)
            }
        }
    }

    /**
     * Maps a radio id to its sort filter and saves that id; an id not matched here changes
     * nothing, but the filter panel is still hidden.
     */
    private fun onListOrderChanged(radioId: Int) {
        when (radioId) {
            binding.nameAscFilter.id -> {
                viewModel.setActiveFilter(StopFilters.NAME_ASC)
                sharedPref.edit {
                    putInt(getString(R.string.stops_filter), radioId)
                }
            }

            binding.nameDescFilter.id -> {
                viewModel.setActiveFilter(StopFilters.NAME_DESC)
                sharedPref.edit {
                    putInt(getString(R.string.stops_filter), radioId)
                }
            }

            binding.distanceAscFilter.id -> {
                viewModel.setActiveFilter(StopFilters.DISTANCE_ASC)
                sharedPref.edit {
                    putInt(getString(R.string.stops_filter), radioId)
                }
            }

            binding.distanceDescFilter.id -> {
                viewModel.setActiveFilter(StopFilters.DISTANCE_DESC)
                sharedPref.edit {
                    putInt(getString(R.string.stops_filter), radioId)
                }
            }

            binding.busyLast15Filter.id -> {
                viewModel.setActiveFilter(StopFilters.BUSY_LAST15)
                sharedPref.edit {
                    putInt(getString(R.string.stops_filter), radioId)
                }
            }
        }
        viewModel.hideFilters()
    }

    /**
     * Restores the saved radio id, with name ascending as the default; any stored id outside the
     * five known buttons falls back to name ascending. onListOrderChanged is called directly
     * because check fires the group listener only when the selection actually changes.
     */
    private fun onLoadFilter() {
        viewModel.stops.value?.let {
            // With no stops there is nothing to sort, so the saved order is not read at all.
            if (it.stopsList.isEmpty()) return
            val lastFilter = sharedPref.getInt(
                    getString(R.string.stops_filter),
                    R.id.nameAscFilter
            )
            when (lastFilter) {
                R.id.nameAscFilter,
                R.id.nameDescFilter,
                R.id.distanceAscFilter,
                R.id.distanceDescFilter,
                R.id.busyLast15Filter -> {
                    binding.radioFilterGroup.check(lastFilter)
                    onListOrderChanged(lastFilter)
                }
                else -> {
                    binding.radioFilterGroup.check(R.id.nameAscFilter)
                    onListOrderChanged(R.id.nameAscFilter)
                }
            }
        }
    }

    private fun onFilterChanged(filter: StopFilters) {
        viewModel.stops.value?.let { it ->
            if (::adapter.isInitialized) {
                val orderedList = sortStops(it.stopsList, filter)
                adapter.submitList(null)
                adapter.submitList(orderedList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onStopClicked(stopId: Int) {
        try {
            // Navigation errors, such as the action not existing from the current destination, are
            // logged and ignored.
            val action = StopsFragmentDirections.actionStandsFragmentToStandDetailFragment(stopId)
            view?.findNavController()?.navigate(action)
        } catch (e: Exception) {
            Timber.i("Exception $e")
        }
    }

    /**
     * Distance is measured from the current GPS fix, and (0.0, 0.0) is used when no fix exists.
     * The location is read again for each element. The sorts are stable, so stops that tie keep
     * the received order; BUSY_LAST15 puts the highest busyLast15 first.
     */
    private fun sortStops(stops: List<StopData>, orderBy: StopFilters): List<StopData> {
        return when (orderBy) {
            StopFilters.NAME_ASC -> stops.sortedBy { it.name }
            StopFilters.NAME_DESC -> stops.sortedByDescending { it.name }
            StopFilters.DISTANCE_ASC -> stops.sortedBy {
                val location = GPSRepository.location.value
                pt.torvalix.taxilinkdriver.utils.Global.getDistanceFromCoordinates(
                        it.coordinates.lat,
                        it.coordinates.lng,
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                )
            }
            StopFilters.DISTANCE_DESC -> stops.sortedByDescending {
                val location = GPSRepository.location.value
                pt.torvalix.taxilinkdriver.utils.Global.getDistanceFromCoordinates(
                        it.coordinates.lat,
                        it.coordinates.lng,
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                )
            }
            StopFilters.BUSY_LAST15 -> stops.sortedByDescending { it.busyLast15 }
            else -> stops
        }
    }

    // Merges the received stop info into the locally known stops and rebuilds the favourites list.
    private fun completeStopsList(list: StopsList): StopsList {
        // myFavList is cleared completely, while newList has only its stops cleared, so any other
        // fields set on it are kept.
        myFavList.clear()
        newList.clearStops()

        val stopList = mutableListOf<StopData>()
        val myFavoriteStops = mutableListOf<StopData>()
        // Every locally known stop is listed whether or not the server reported it, and a stop
        // that was not reported keeps the builder defaults. Stops that the server reports but that
        // are not known locally are dropped.
        TaxiStops.getTaxiStops().forEach { taxiStop ->
            val stopDataBuilder = StopData.newBuilder()
            stopDataBuilder.id = taxiStop.id
            stopDataBuilder.name = taxiStop.name
            // The centroid's x becomes the latitude and its y the longitude.
            stopDataBuilder.coordinates =
                    LatLng.newBuilder().setLat(taxiStop.getStopBoxCentroid().x).setLng(taxiStop.getStopBoxCentroid().y)
                            .build()
            // Stops are matched by id, and only the first match is used; if the server sends stop
            // 7 twice, the first entry's fields win.
            val receivedStop = list.stopsList.filter { st -> st.id == taxiStop.id }
            if (receivedStop.isNotEmpty()) {
                stopDataBuilder.position = receivedStop[0].position ?: 0
                stopDataBuilder.parkedTS = receivedStop[0].parkedTS ?: 0
                stopDataBuilder.nTaxisInStop = receivedStop[0].nTaxisInStop ?: 0
                stopDataBuilder.busyLast15 = receivedStop[0].busyLast15 ?: 0
                stopDataBuilder.nSamePriority = receivedStop[0].nSamePriority ?: 0
                stopDataBuilder.showSamePriority =
                        receivedStop[0].showSamePriority ?: false
                stopDataBuilder.amHighestRated =
                        receivedStop[0].amHighestRated ?: false
                // Copies the queued taxis in the order they were received.
                for (i in 0 until receivedStop[0].taxisInQueueCount) {
                    stopDataBuilder.addTaxisInQueue(receivedStop[0].taxisInQueueList[i])
                }
            }
            val st = stopDataBuilder.build()
            stopList.add(st)
            // The favourites list gets its own copy built from the same builder state.
            if (viewModel.favoriteStopIds.contains(taxiStop.id)) {
                myFavoriteStops.add(stopDataBuilder.build())
            }
        }
        newList.addAllStops(stopList)
        myFavList.addAllStops(myFavoriteStops)
        // Only the full list is returned; requestList reads the favourites from myFavList instead.
        return newList.build()
    }
}
