/*
 * Shows the driver's account screen. When the view is created, a background coroutine fetches the
 * current month's payment state, the history phrases and a payment reference from the server,
 * pushing each result into AccountViewModel. The bound layout and the list adapter observe that
 * view model. Button taps toggle a reference modal or navigate to MB WAY charging, and any failure
 * while loading pops the screen off the back stack.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.AccountFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils

import timber.log.Timber

class AccountFragment : Fragment() {

    companion object {
        fun newInstance() = AccountFragment()
    }

    private lateinit var viewModel: AccountViewModel
    private lateinit var binding: AccountFragmentBinding
    /**
     * Taken from Global when the fragment is constructed, before any view exists.
     */
    val service: ServerInterfaceService = Global.getRpcServerCaller()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.account_fragment,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run after viewModel is assigned, because its coroutine reads that lateinit field.
        getData()

        initListAndObservers()

        return binding.root
    }


    private fun getData() {
        // lifecycleScope cancels this network work if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Calendar.MONTH is zero-based, so January gives 0 and the request sends 1, while
                // December gives 11 and sends 12.
                val month = Calendar.getInstance().get(Calendar.MONTH)+1

                val taxiPaymentsStateRequest = General.TaxiPaymentsStateRequest.newBuilder()
                    .setMonth(month)
                    .build()

                val taxiPaymentsStateReply = service.taxiPaymentsStateRequest(
                    taxiPaymentsStateRequest
                )

                viewModel.setBalance(taxiPaymentsStateReply.balance)
                viewModel.setLastPayment(taxiPaymentsStateReply.lastPayment)
                // The services field arrives as a JSON string and is combined with the phrases
                // below to build the history list. A malformed string throws and ends up in the
                // catch.
                val servicesJson = JSONObject(taxiPaymentsStateReply.services)

                val taxiPaymentsPhrasesReply = service.taxiPaymentsPhrases()
                val phrasesJson = JSONObject(taxiPaymentsPhrasesReply.phrases)
                viewModel.setHistoryList(phrasesJson, servicesJson)



                val taxiPaymentsPaymentReferenceReply = service.taxiPaymentsPaymentReference()
                viewModel.setPaymentReference(taxiPaymentsPaymentReferenceReply)


                // Reached only when every earlier call has returned without throwing.
                viewModel.setGotData()


            }catch (e:Exception){
                // Values already set on the view model stay set when a later request fails.
                Timber.i("Exception... " + e)
                // Leave the screen when the account data cannot be loaded
                withContext(Dispatchers.Main){
                    // Navigation must run on the main thread, and if the view is already gone,
                    // nothing happens.
                    view?.findNavController()?.popBackStack()
                }
            }
        }
    }

    private fun initListAndObservers() {
        val adapter = AccountListAdapter()
        binding.accountList.adapter = adapter
        // Each emitted list goes to the ListAdapter, which diffs it against the previous list.
        viewModel.historyList.observe(viewLifecycleOwner, Observer {
            Timber.i("lista: $it")
            adapter.submitList(it)
        })



        // Brings the clickWithDebounce extension into scope for the buttons below.
        with(TaxiLinkUtils) {
            binding.showModalBtn.clickWithDebounce {
                viewModel.showModal()
            }

            binding.modalLayout.clickWithDebounce {
                viewModel.hideModal()
            }

            binding.refCloseBtn.clickWithDebounce {
                viewModel.hideModal()
            }

            binding.chargeMbWayBtn.clickWithDebounce {
                val action = AccountFragmentDirections.actionAccountFragmentToMbWayChargeFragment()
                view?.findNavController()?.navigate(action)
            }
        }



    }

}
