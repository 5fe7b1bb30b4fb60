/*
 * Builds the billing menu screen: it inflates a data-bound layout, attaches a BillingViewModel,
 * and wires five menu rows to navigation actions. When the view is created, it asks the
 * application's service for the receipt configuration if BillingRepository has none cached. It
 * also watches the view model's hasSetHasBilling flag, and a false value starts a repository
 * request keyed by driver and taxi ids. The printer row checks a scan-related permission first and
 * navigates only when that permission is not denied.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.BillingFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class BillingFragment : Fragment() {

    companion object {
        fun newInstance() = BillingFragment()
    }

    private lateinit var binding: BillingFragmentBinding
    private lateinit var viewModel: BillingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.billing_fragment, container, false)
        // The view model is scoped to this fragment, so it survives configuration changes while
        // the binding is recreated.
        viewModel = ViewModelProvider(this).get(BillingViewModel::class.java)

        binding.viewModel = viewModel
        // Using the view lifecycle stops bound LiveData from updating the layout after the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // These calls must run after binding and viewModel are assigned, because setObservables
        // reads viewModel and setItemsProperties reads binding.
        checkReceiptConfig()
        setObservables()
        setItemsProperties()
        (activity as MainActivity).checkBtPermission(333)

        return binding.root
    }

    private fun checkReceiptConfig() {
        try{
            // The request goes out only when no config is cached. If the application or mService
            // is null, the safe calls skip it silently.
            if(BillingRepository.receiptConfig.value == null) {
                val app = (activity?.application as? TaxiLinkDriverApplication)
                app?.mService?.requestReceiptConfig()
            }
        }catch (ex:Exception){

        }
    }

    private fun setItemsProperties() {
        // Each click uses view?.findNavController(), so a click that arrives after the view is
        // gone does nothing.
        setItem(binding.newInvoice, "Nova Fatura", R.drawable.ic_post_add) {
            view?.findNavController()?.navigate(R.id.action_billingFragment_to_newInvoiceFragment)
        }
        setItem(binding.billingHistory, "Histórico", R.drawable.ic_history) {
            view?.findNavController()?.navigate(R.id.action_billingFragment_to_billingHistoryFragment)
        }
        setItem(binding.shiftReport, "Relatório de Turno", R.drawable.ic_shift_report) {
            view?.findNavController()?.navigate(R.id.action_billingFragment_to_shiftReportFragment)
        }
        setItem(binding.dailyReport, "Relatório Diário", R.drawable.ic_calendar) {
            view?.findNavController()?.navigate(R.id.action_billingFragment_to_dailyReportHistoryFragment)
        }
        setItem(binding.printer, "Impressora", R.drawable.ic_print) {
            // On API 31 (S) and above the check uses BLUETOOTH_SCAN. On older versions it checks
            // fine location instead.
            val hasBtScanPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_SCAN)
            } else {
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // A denied permission shows an alert instead of navigating. Otherwise the print action
            // is used with backOnPaired left at false.
            if (hasBtScanPermission == PackageManager.PERMISSION_DENIED) {
                (activity as MainActivity).alertBtPermission()
            } else {
                val action = BillingFragmentDirections.actionBillingFragmentToPrintFragment()
                view?.findNavController()?.navigate(action)
            }
        }
    }

    /**
     * Fills a shared row layout. It expects children with the ids item_title and item_start_icon
     * to exist inside itemLayout.
     */
    private fun setItem(
        itemLayout: View,
        titleString: String,
        iconId: Int,
        onClick: () -> Unit
    ) {
        itemLayout.findViewById<TextView>(R.id.item_title).text = titleString
        itemLayout.findViewById<ImageView>(R.id.item_start_icon).setImageResource(iconId)
        itemLayout.setOnClickListener {
            onClick()
        }
    }

    private fun setObservables() {
        // The observer runs for every value emitted. Only a false value triggers the
        // billing-status request, so a true value leaves the repository untouched.
        viewModel.hasSetHasBilling.observe(viewLifecycleOwner) {hasSetHasBilling ->
            if(!hasSetHasBilling){
                // A missing driver id or active taxi falls back to -1 in the request, for example
                // -1 for both when nobody is logged in.
                val driverId = UserRepository.driverId.value ?: -1
                val taxiId = UserRepository.activeTaxi.value?.devId ?: -1
                BillingRepository.requestHasBilling(
                    lifecycleScope,
                    driverId,
                    taxiId
                )
            }
        }

    }

}
