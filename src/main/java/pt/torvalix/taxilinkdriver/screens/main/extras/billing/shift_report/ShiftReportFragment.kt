/*
 * Shows a driver's shift report and prints it on a paired Bluetooth printer. When the view is
 * created, it stores the shift's start and end timestamps from the navigation args in the view
 * model. It then loads the driver's bills for that window from the local bills database on an IO
 * coroutine and wires up the print button. Printing first checks for paired printers and, if there
 * are none, opens the print screen. Otherwise it prints at once on a connected instance, or
 * watches the instance's connection LiveData and prints when it connects.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import android.content.Context.MODE_PRIVATE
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
import pt.torvalix.taxilinkdriver.databinding.ShiftReportFragmentBinding
import pt.torvalix.taxilinkdriver.models.ServicesReport
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.MyPrinterInstanceAbstract

import timber.log.Timber

class ShiftReportFragment : Fragment() {

    private lateinit var binding: ShiftReportFragmentBinding
    private lateinit var viewModel: ShiftReportViewModel
    private val args: ShiftReportFragmentArgs by navArgs()

    /**
     * Set while a connection is still pending so the connection observer prints once, then
     * cleared; without it, later reconnections would print the report again.
     */
    private var shouldPrint = false

    companion object {
        fun newInstance() = ShiftReportFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.shift_report_fragment,
            container,
            false
        )

        viewModel = ViewModelProvider(this).get(ShiftReportViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setDates()
        loadShiftBills()
        setBindings()

        return binding.root
    }

    /**
     * Closes the shared printer instance only when the fragment itself is destroyed, not when just
     * its view is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        BluetoothHelper.closePrinterInstance()
    }

    /**
     * Skips loading entirely if the billing company reply is not yet available. Otherwise it
     * queries that driver's bills from minTs to maxTs, turning a maxTs of -1 into the current
     * epoch seconds (milliseconds divided by 1000), the same way setDates does.
     */
    private fun loadShiftBills() {
        (BillingRepository.billingCompany.value as Billing.BillingCompanyReply?)?.let { billingCompanyReply ->
            lifecycleScope.launch(Dispatchers.IO) {
                val app = activity?.applicationContext as TaxiLinkDriverApplication
                val shiftBills = app.billsDatabase.billingDao().getBillsBetweenTsForDriver(billingCompanyReply.driverId, args.minTs, if (args.maxTs == -1L) System.currentTimeMillis() / 1000 else args.maxTs)
                viewModel.setShiftBills(shiftBills)
            }
        }
    }

    private fun setDates() {
        viewModel.setShiftStartTs(args.minTs)
        // A max timestamp of -1 means the shift is still open, so the report ends now
        val nowTs = if (args.maxTs == -1L) (System.currentTimeMillis() / 1000) else args.maxTs
        viewModel.setNowTs(nowTs)
    }

    private fun setBindings() {
        binding.shiftPrintButton.clickWithDebounce {
            checkForPrinter()
        }
    }

    /**
     * The loading indicator started here is stopped on every exit: no paired printer, a null
     * connection, a reported connection failure, or when printing finishes.
     */
    private fun checkForPrinter() {
        GlobalRepository.startLoading()

        if (!BluetoothHelper.checkForPairedPrinters()) {
            GlobalRepository.stopLoading()

            // With no paired printer, no connection is attempted and the user is routed to the
            // print screen.
            val action = ShiftReportFragmentDirections.actionShiftReportFragmentToPrintFragment(true)
            view?.findNavController()?.navigate(action)
            return
        }

        // If connectToPrinter returns null, the loading indicator is stopped and the no
        // connection alert is shown.
        BluetoothHelper.connectToPrinter(requireContext())?.let { printerInstance ->
            if (printerInstance.isConnected.value == false) {
                this.initPrinterConnectionObserver(printerInstance)
                shouldPrint = true
                return
            }

            printShiftReport(printerInstance)
            return
        }

        GlobalRepository.stopLoading()
        BluetoothHelper.launchNoConnectionAlert(this)
    }

    private fun initPrinterConnectionObserver(printerInstance: MyPrinterInstanceAbstract) {
        Timber.i("staring to check on instance connection")
        // Both observers are bound to the view lifecycle, so they stop firing once the view is
        // destroyed.
        printerInstance.isConnected.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && shouldPrint) {
                Timber.i("Should print...")
                printShiftReport()
                shouldPrint = false
            }
        }

        // A failed connection stops the loading indicator and shows the no connection alert
        // instead of printing.
        printerInstance.connectionFailed.observe(viewLifecycleOwner) { hasFailed ->
            if (hasFailed == true) {
                GlobalRepository.stopLoading()
                BluetoothHelper.launchNoConnectionAlert(this)
            }
        }
    }

    /**
     * Uses the given instance, or the shared BluetoothHelper instance when called from the
     * connection observer. A null instance yields false, which shows the print error dialog.
     */
    private fun printShiftReport(mPrinterInstance: MyPrinterInstanceAbstract? = null) {
        val servicesReport = createReport()
        GlobalRepository.startLoading(true)

        val instance = mPrinterInstance ?: BluetoothHelper.printerInstance.value

        val sp = requireActivity().getPreferences(MODE_PRIVATE)
        // Reads the diacritics setting from the activity's private preferences, defaulting to
        // false.
        val removeDiacritics = sp.getBoolean(getString(R.string.remove_diacritics_pref), false)

        lifecycleScope.launch(Dispatchers.IO) {
            val result = instance?.printReport(servicesReport, removeDiacritics) ?: false

            // Switches back to the main thread because stopping the loader and showing the dialog
            // touch the UI.
            lifecycleScope.launch(Dispatchers.Main) {
                GlobalRepository.stopLoading()
                if (!result) {
                    val warning = getString(R.string.warning)
                    val message = getString(R.string.print_error_message)
                    TaxiLinkUtils.genericError(warning, message, requireContext())
                }
            }
        }
    }

    /**
     * Force-unwraps the billing reply and every view model value, so it throws if called before
     * the dates and bills are set. The timestamps are formatted through Global before being put
     * into the report.
     */
    private fun createReport(): ServicesReport {
        val billingCompanyReply = BillingRepository.billingCompany.value!! as Billing.BillingCompanyReply
        val driverStr = billingCompanyReply.driverStr
        val vehicleStr = billingCompanyReply.vehicleStr
        val minTs = Global.getFormattedDateAndTime(viewModel.getShiftStartTs().value!!)
        val maxTs = Global.getFormattedDateAndTime(viewModel.getNowTs().value!!)
        val totalServices = viewModel.getTotalBills().value!!
        val totalEarnings = viewModel.getTotalCost().value!!
        val payments = viewModel.getShiftBills().value!!

        return ServicesReport(
            false,
            driverStr,
            vehicleStr,
            minTs,
            maxTs,
            "",
            totalServices,
            totalEarnings,
            payments
        )
    }
}
