/*
 * Shows the list of days that have stored bills and opens the daily report for a tapped day.
 * onCreateView inflates the data-binding layout, gets the view model through a factory built from
 * the application's bill repository, then calls initList. initList connects the adapter and
 * observer, then loads per-day bill counts on the IO dispatcher and posts them into the view
 * model's LiveData, which the observer hands to the adapter. A tapped row comes back through the
 * listener to onBillClicked, which navigates with that row's minTs and maxTs.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.DailyBillingHistoryFragmentBinding
import pt.torvalix.taxilinkdriver.local_storage.room.billing.BillCount
import timber.log.Timber

class DailyReportHistoryFragment : Fragment() {
    companion object {
        fun newInstance() = DailyReportHistoryFragment()
    }

    /**
     * Set in onCreateView before initList runs, because initList reads it.
     */
    private lateinit var viewModel: DailyReportHistoryViewModel
    private lateinit var binding: DailyBillingHistoryFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.daily_billing_history_fragment,
            container,
            false
        )
        val application = requireActivity().applicationContext as TaxiLinkDriverApplication
        val billingStorageRepository = application.billStorageRepository
        // Scoped to this fragment, so the same view model comes back across configuration changes;
        // the factory only supplies the repository.
        viewModel =
            ViewModelProvider(this, DailyReportHistoryViewModelFactory(billingStorageRepository)).get(
                DailyReportHistoryViewModel::class.java
            )

        binding.viewModel = viewModel
        // Lets bound LiveData in the layout update while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run after viewModel and the binding's lifecycle owner are set, since it observes
        // and fills the view model.
        initList()

        return binding.root
    }

    private fun initList(){
        val adapter = DailyReportHistoryAdapter(DailyReportHistoryListener() {
            onBillClicked(it)
        })

        // Observed with viewLifecycleOwner so the observer goes away when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.daysWithBills.observe(viewLifecycleOwner, Observer {
            // Clear first so the adapter rebinds every row
            adapter.submitList(null)
            adapter.submitList(it)
        })
        // The repository query runs off the main thread, so results are sent with postValue rather
        // than setValue.
        lifecycleScope.launch(Dispatchers.IO) {
            val application = requireActivity().applicationContext as TaxiLinkDriverApplication
            val list = application.billStorageRepository.getBillsCountByDay()
            viewModel.daysWithBills.postValue(list)
            // True only when at least one day came back; an empty result sets it to false.
            viewModel.hasBills.postValue(!list.isEmpty())
        }
        binding.billingHistoryList.adapter = adapter
        binding.billingHistoryList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun onBillClicked(bill: BillCount) {
        Timber.d("onBillClicked")
        try {
            // Passes the tapped row's minTs and maxTs to the report screen as navigation
            // arguments.
            val directions =
                DailyReportHistoryFragmentDirections.actionDailyReportHistoryFragmentToDailyReportFragment(
                    bill.minTs,
                    bill.maxTs
                )
            view?.findNavController()?.navigate(directions)
        } catch (e: Exception) {
            Timber.i("Exception $e")
        }
    }
}
