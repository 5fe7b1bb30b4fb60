/*
 * Shows one taxi stop's details and queue. The stop id comes from the navigation arguments and
 * goes to a view model scoped to this fragment, and the view model's stop data fills a list
 * adapter. A button writes the favourite stop ids through FavoriteStops and hands the returned
 * list back to the view model, which recomputes the favourite flag.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops.stopDetail

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.StopDetailFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.taxistops.FavoriteStops

class StopDetailFragment : Fragment() {

    companion object {
        fun newInstance() = StopDetailFragment()
    }

    private lateinit var viewModel: StopDetailViewModel
    private lateinit var binding: StopDetailFragmentBinding

    private val args: StopDetailFragmentArgs by navArgs()
    private lateinit var sharedPref: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.stop_detail_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this).get(StopDetailViewModel::class.java)
        binding.viewModel = viewModel

        // stopId must be set before favoriteStopIds is ever assigned, because that setter checks
        // whether this id is in the new list.
        viewModel.stopId = args.stopId
        viewModel.setStopDetail(args.stopId)

        sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        setupDetailList()
        return binding.root
    }

    private fun setupDetailList() {
        val adapter = StopDetailListAdapter()
        binding.stopsDetailList.adapter = adapter
        viewModel.stopDetail.observe(viewLifecycleOwner) {
            // The lookup in setStopDetail yields null when no stop has this id, so a null value is
            // skipped and the list is left unchanged.
            adapter.submitList((it ?: return@observe).taxisInQueueList)
        }
        binding.favoriteStopChangeBtn.setOnClickListener {
            // Requires the driver id and the active taxi to be loaded already; a stop id that is
            // still null is passed as 0.
            viewModel.favoriteStopIds = FavoriteStops.updateFavoriteStops(
                UserRepository.driverId.value!!.toInt(),
                UserRepository.activeTaxi.value!!.fleet.id,
                sharedPref,
                getString(R.string.stops_favorites),
                viewModel.stopId ?: 0
            )
        }
    }
}
