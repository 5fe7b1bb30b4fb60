/*
 * Shows the history screen: it inflates the data-binding layout, gets a fragment-scoped view
 * model, starts a fetch and binds the result to a vertical list with dividers. The fetch posts its
 * list to LiveData asynchronously. Because LiveData hands the latest value to an observer once it
 * is active, the observer set up in initList gets the list whether it arrives before or after
 * registration.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.sumup_payment.sumup_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.SumUpHistoryFragmentBinding

class SumUpHistoryFragment : Fragment() {

    companion object {
        fun newInstance() = SumUpHistoryFragment()
    }

    private lateinit var binding: SumUpHistoryFragmentBinding
    private lateinit var viewModel: SumUpHistoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.sum_up_history_fragment, container, false
        )
        // viewModel must be assigned before fetchSumUpHistory and initList, because both use it.
        // onCreateView runs again each time the view is recreated, and each run starts a new
        // fetch.
        viewModel = ViewModelProvider(this).get(SumUpHistoryViewModel::class.java)
        viewModel.fetchSumUpHistory()
        initList()
        return binding.root
    }

    private fun initList() {
        val adapter = SumUpHistoryAdapter()
        binding.sumUpHistoryList.adapter = adapter
        binding.sumUpHistoryList.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )

        /**
         * OBSERVERS
         */
        viewModel.sumUpHistory.observe(viewLifecycleOwner, {
            // Each posted list replaces the adapter contents. The observer is bound to
            // viewLifecycleOwner, so it stops when the view is destroyed.
            adapter.submitList(it)
        })
    }
}
