/*
 * Lists the driver's stored bills and opens one bill's detail screen on tap. onCreateView builds
 * the view model from the application's bill storage repository, starts a background count that
 * sets hasBills, and attaches the adapter to the view model's bills LiveData. The driver identity
 * for the count and for the server request comes from BillingRepository.billingCompany, and when
 * that is null the work returns without changing anything. The public checkIfBillHistoryIsUpdated
 * is not called here; it sends the server the latest stored bill timestamp for this driver.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history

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
import com.google.protobuf.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.BillingHistoryFragmentBinding
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import timber.log.Timber

class BillingHistoryFragment : Fragment() {

    companion object {
        fun newInstance() = BillingHistoryFragment()
    }

    private lateinit var viewModel: BillingHistoryViewModel
    private lateinit var binding: BillingHistoryFragmentBinding
    /**
     * Read from the global RPC caller once, when the fragment object is constructed.
     */
    private val service: ServerInterfaceService = Global.rpcServerCaller

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.billing_history_fragment, container, false)

        val application = requireActivity().applicationContext as TaxiLinkDriverApplication
        val billStorageRepository = application.billStorageRepository

        val viewModelProviderFactory = BillingHistoryViewModelFactory(billStorageRepository)
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(
            BillingHistoryViewModel::class.java)

        binding.viewModel = viewModel
        // Using the view's lifecycle stops bound LiveData from updating after the view is
        // destroyed, even while the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner

        // Both calls rely on viewModel and binding, which must already be assigned above.
        getBillsCount()
        initList()

        return binding.root
    }

    private fun getBillsCount() {
        // Runs on the IO dispatcher because the count is a storage query. postValue is used
        // because setValue may only be called on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val application = activity?.applicationContext as TaxiLinkDriverApplication
            val billStorageRepository = application.billStorageRepository
            val billingCompany = BillingRepository.billingCompany.value ?: return@launch

            viewModel.hasBills.postValue(billStorageRepository.getBillsByDriverCount(driverId = billingCompany.driverId) > 0)
        }
    }

    fun checkIfBillHistoryIsUpdated() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Stays the default Timestamp when this driver has no stored bill, so the request
                // is then built with that default.
                var timestamp = Timestamp.getDefaultInstance()
                val application = activity?.applicationContext as TaxiLinkDriverApplication
                val billStorageRepository = application.billStorageRepository

                val registerDriverReply = BillingRepository.billingCompany.value ?: return@launch

                val ts = billStorageRepository.getLatestTsFromBillByDriver(driverId = registerDriverReply.driverId)
                Timber.i("Bills latest ts for driver: $ts")
                // Stored bill timestamps are in seconds, which is the unit setSeconds takes.
                if (ts != null) timestamp = Timestamp.newBuilder().setSeconds(ts).build()

                val obsReq = Billing.OnlineBillsSinceObsRequest.newBuilder()
                    .setCompanyId(registerDriverReply.companyId)
                    .setDriverId(registerDriverReply.driverId)
                    .setVehicleId(registerDriverReply.vehicleId)
                    .setTimestamp(timestamp)
                    .build()

                // The call's result is not used here. Any exception from reading storage, building
                // or sending the request is only logged.
                service.onlineBillsSinceTimestamp(obsReq)
            } catch(e: Exception){
                Timber.d("Exception onlinebills since ts: $e")
            }
        }
    }

    private fun initList() {
        val adapter = BillingHistoryAdapter(BillingHistoryListener {
            onBillClicked(it)
        })
        binding.billingHistoryList.adapter = adapter
        binding.billingHistoryList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // bills is nullable, so when it is null no observer is attached and the list stays empty.
        viewModel.bills?.observe(viewLifecycleOwner, Observer {
            // Submitting null first clears the list, so the new list is shown as fresh insertions
            // rather than diffed against the old rows.
            it?.let { adapter.submitList(null); adapter.submitList(it) }
        })
    }

    private fun onBillClicked(bill: Bill) {
        try {
            // The bill's timestamp is the only value handed to the detail screen.
            val action = BillingHistoryFragmentDirections.actionBillingHistoryFragmentToBillingHistoryDetailFragment(bill.timestamp)
            // Navigation errors, such as an action that does not exist from the current
            // destination, are caught and logged instead of crashing.
            view?.findNavController()?.navigate(action)
        } catch (e: Exception) {
            Timber.i("Exception $e")
        }
    }

}
