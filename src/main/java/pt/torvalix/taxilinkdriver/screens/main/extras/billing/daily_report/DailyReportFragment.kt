/*
 * Shows a daily billing report and prints it on a paired Bluetooth printer. When the view is
 * created, it loads the bills between the navigation-argument timestamps on an IO coroutine and
 * passes them, with the start timestamp, to the view model. The print button starts
 * checkForPrinter. With no paired printer it opens the printer screen, and with an already
 * connected instance it prints at once. Otherwise it observes the instance's connection LiveData
 * and prints when that turns true. Printing builds a ServicesReport from view model values, sends
 * it off the main thread, then clears loading and reports failure.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.daily_report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.DailyReportFragmentBinding
import pt.torvalix.taxilinkdriver.models.ServicesReport
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.MyPrinterInstanceAbstract
import timber.log.Timber

class DailyReportFragment : Fragment() {

    private lateinit var binding: DailyReportFragmentBinding
    private lateinit var viewModel: DailyReportViewModel
    /**
     * Set when printing was requested while the printer was still connecting. The connection
     * observer prints only while this is true and clears it afterwards, so later connection
     * updates do not print again.
     */
    private var shouldPrint = false
    private val args: DailyReportFragmentArgs by navArgs()

    companion object {
        fun newInstance() = DailyReportFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.daily_report_fragment,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(DailyReportViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        loadDailyBills()
        setBindings()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view, and releases the printer
        // instance that BluetoothHelper holds.
        BluetoothHelper.closePrinterInstance()
    }

    private fun loadDailyBills() = lifecycleScope.launch(Dispatchers.IO) {
        val applicationContext = activity?.applicationContext
        val billStorageRepository = (applicationContext as TaxiLinkDriverApplication).billStorageRepository
        // The date range comes entirely from navigation arguments, and the shown date is derived
        // from minTs only.
        val bills = billStorageRepository.getBillsBetweenTs(args.minTs, args.maxTs)
        viewModel.setDate(args.minTs)
        viewModel.setDailyBills(bills)
    }

    private fun setBindings() {
        with(TaxiLinkUtils) {
            binding.printDailyReportBtn.clickWithDebounce {
                checkForPrinter()
            }
        }
    }

    private fun initPrinterConnectionObserver(instance: MyPrinterInstanceAbstract) {
        Timber.i("staring to check on instance connection")
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even though the printer instance can outlive it.
        instance.isConnected.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == true) {
                if (shouldPrint) {
                    Timber.i("Should print...")
                    printDailyReport()
                    shouldPrint = false
                }
            }
        })

        instance.connectionFailed.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == true) {
                // Stops the loading indicator started in checkForPrinter before the no-connection
                // alert appears.
                GlobalRepository.stopLoading(false)
                BluetoothHelper.launchNoConnectionAlert(this)
            }
        })

    }

    private fun checkForPrinter() {
        // Loading is shown here, and every branch below either stops it or leaves that to
        // printDailyReport or the connection observers.
        GlobalRepository.startLoading(false)
        if (BluetoothHelper.checkForPairedPrinters()) {
            val mpia = BluetoothHelper.connectToPrinter(requireContext())
            // A known false connection state waits for the observer; any other non-null instance
            // is treated as ready and printed to directly.
            if (mpia != null && mpia.isConnected.value == false) {
                initPrinterConnectionObserver(mpia)
                shouldPrint = true
            } else if (mpia != null) {
                printDailyReport(mpia)
            } else {
                GlobalRepository.stopLoading(false)
            }
        } else {
            GlobalRepository.stopLoading(false)
            val action =
                DailyReportFragmentDirections.actionDailyReportFragmentToPrintFragment2(true)
            view?.findNavController()?.navigate(action)
        }
    }

    /**
     * Called without an argument from the connection observer, so the instance falls back to the
     * one BluetoothHelper currently holds.
     */
    private fun printDailyReport(instance: MyPrinterInstanceAbstract? = null) {
        val report = createReport()
        GlobalRepository.startLoading(true)
        val printerInstance = instance ?: BluetoothHelper.printerInstance.value
        // Read on the main thread before the coroutine starts, because it needs the activity and
        // context.
        val removeDiacritics = requireActivity().getPreferences(Context.MODE_PRIVATE)
            .getBoolean(
                requireContext().getString(R.string.remove_diacritics_pref),
                false
            )
        lifecycleScope.launch(Dispatchers.IO) {
            var printed = false
            printerInstance?.let {
                if (it.printReport(report, removeDiacritics)) printed = true
            }

            // Switches back to Main because both the loading state and the error dialog touch the
            // UI. The printed flag stays false when there is no printer instance.
            lifecycleScope.launch(Dispatchers.Main) {
                GlobalRepository.stopLoading(false)
                if (!printed) {
                    TaxiLinkUtils.genericError(
                        getString(R.string.warning),
                        getString(R.string.print_error_message),
                        requireContext()
                    )
                }
            }
        }
    }

    /**
     * Uses the non-null assertion, so it throws if the billing company or any view model total has
     * not been set yet.
     */
    private fun createReport(): ServicesReport {
        val vehicleStr =
            BillingRepository.billingCompany.value!!.vehicleStr
        return ServicesReport(
            true, "", vehicleStr, "", "", viewModel.todaysDate.value ?: "",
            viewModel.totalBills.value!!, viewModel.totalCost.value!!, viewModel.dailyBills.value!!
        )
    }
}
