/*
 * Shows the queue of one zone. The fragment binds zone_detail_fragment to a ZoneDetailViewModel
 * and passes each zoneDetails emission to a ZoneDetailAdapter. The view model must be assigned
 * before setupList runs, because setupList observes it straight away.
 */
package pt.torvalix.taxilinkdriver.screens.main.zones.zones_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.ZoneDetailFragmentBinding
import timber.log.Timber

class ZoneDetailFragment : Fragment() {

    companion object {
        fun newInstance() = ZoneDetailFragment()
    }

    private lateinit var binding: ZoneDetailFragmentBinding
    private lateinit var viewModel: ZoneDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.zone_detail_fragment, container, false)

        viewModel = ViewModelProvider(this).get(ZoneDetailViewModel::class.java)
        binding.viewModel = viewModel
        // Layout expressions that read LiveData refresh only when a lifecycle owner is set. Using
        // the view's owner stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        setObservers()

        setupList()

        return binding.root
    }

    private fun setupList() {
        val adapter = ZoneDetailAdapter()

        binding.zoneDetailList.adapter = adapter

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. A
        // re-created view therefore does not add a second observer.
        viewModel.zoneDetails.observe(viewLifecycleOwner, { data ->
            Timber.i("zone data, ${data.zoneQueueList}")

            // clear first so every row of the new list is rebound
            adapter.submitList(null)
            adapter.submitList(data.zoneQueueList)
        })
    }

    private fun setObservers() {
    }

}
