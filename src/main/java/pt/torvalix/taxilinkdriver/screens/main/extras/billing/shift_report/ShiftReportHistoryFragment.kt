/*
 * Shows the driver's past shift logins for the active taxi as a list, and opens a shift report for
 * the entry the driver taps. onCreateView inflates the data-bound layout, builds the view model
 * through a factory that takes the application's bill storage repository, and then calls initList.
 * initList ties the adapter to the view model's shifts LiveData, loads the logins in an IO
 * coroutine and posts them back into the view model. A tap goes through the listener to
 * onBillClicked, which turns the login into a start and end timestamp pair and navigates with
 * them.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.ShiftBillingHistoryFragmentBinding
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class ShiftReportHistoryFragment : Fragment() {

    private lateinit var binding : ShiftBillingHistoryFragmentBinding
    private lateinit var viewModel : ShiftReportHistoryViewModel

    companion object {
        fun newInstance() = ShiftReportHistoryFragment().apply {}
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<ShiftBillingHistoryFragmentBinding>(
            inflater,
            R.layout.shift_billing_history_fragment,
            container,
            false)

        val application = (requireActivity().applicationContext as TaxiLinkDriverApplication)
        val billRepository = application.billStorageRepository

        val viewModelFactory =   ShiftReportHistoryViewModelFactory(billRepository)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ShiftReportHistoryViewModel::class.java)

        binding.viewModel = viewModel
        // With the view's lifecycle owner set, the layout's bindings to viewModel LiveData update
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // initList must run after viewModel and binding are assigned, because it observes
        // viewModel.shifts and sets the list's adapter.
        initList()

        return binding.root
    }

    private fun initList(){


        val adapter = ShiftReportHistoryAdapter(ShiftReportHistoryListener{
                login -> onBillClicked(login)
        })

        viewModel.shifts.observe(
            viewLifecycleOwner,{
                // Passing null first empties the adapter before the new list goes in.
                adapter.submitList(null)
                adapter.submitList(it)
            }
        )

        // The login query runs off the main thread, so results go back through postValue, which
        // hands them to observers on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val loginRepository = (activity?.applicationContext as TaxiLinkDriverApplication).loginStorageRepository
            // The driver id and the active taxi must already be set in UserRepository, because the
            // query filters logins by both.
            val driverId = UserRepository.driverId.value!!
            val taxiId = UserRepository.activeTaxi.value!!.devId
            val logins = loginRepository.getAllDriverLogins(driverId, taxiId)

            viewModel.shifts.postValue(logins)
            // An empty result sets hasBills to false.
            viewModel.hasBills.postValue(logins.isNotEmpty())
        }

        binding.billingHistoryList.adapter = adapter
        binding.billingHistoryList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    private fun onBillClicked(login: LocalLogin) {
        Timber.d("onBillClicked")

        try {

            val login2 : Long

            // A missing logout date means the shift has not ended, so the range ends at the
            // current time in seconds; for example, 5,500 ms gives 5.
            if(login.logout_date == null){

                //Create a new date in UNIX_TS
                val date = System.currentTimeMillis().div(1000)

                login2 = date

            }else{
                login2 = login.logout_date!!
            }


            // login_date becomes minTs and the chosen end becomes maxTs, which together give the
            // report's time range.
            val action = ShiftReportHistoryFragmentDirections
                .actionShiftReportHistoryFragmentToShiftReportFragment(login.login_date, login2)


            view?.findNavController()?.navigate(action)

        }catch (e:Exception){

            // Any failure while building the action or navigating is logged, and the tap then does
            // nothing else.
            Timber.i("Exception $e")
        }

    }

}
