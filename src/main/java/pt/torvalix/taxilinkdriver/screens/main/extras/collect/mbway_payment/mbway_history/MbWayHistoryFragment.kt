/*
 * Shows the MbWay history screen. onCreateView inflates the data-bound layout, gets an
 * MbWayHistoryViewModel scoped to this fragment, starts the history request and then sets up the
 * list. Rows reach the adapter only through the mbWayHistory observer, so the list fills once the
 * request posts its result.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment.mbway_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.MbwayHistoryFragmentBinding

class MbWayHistoryFragment : Fragment() {

    private lateinit var binding: MbwayHistoryFragmentBinding

    private lateinit var viewModel: MbWayHistoryViewModel

    companion object {
        fun newInstance() = MbWayHistoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.mbway_history_fragment, container, false)

        viewModel = ViewModelProvider(
            this
        ).get(MbWayHistoryViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Starting the request before the observer exists loses nothing, because LiveData hands
        // its latest value to a newly added observer.
        viewModel.getSumUpHistory()

        initList()

        return binding.root
    }

    private fun initList() {

        val adapter = MbWayHistoryAdapter()

        binding.sumUpHistoryList.adapter = adapter

        binding.sumUpHistoryList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.mbWayHistory.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
    }
}
