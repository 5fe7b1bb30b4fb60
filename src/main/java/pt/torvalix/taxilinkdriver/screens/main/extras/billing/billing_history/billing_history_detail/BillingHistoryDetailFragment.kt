/*
 * Shows one stored bill, picked by the timestamp passed as a navigation argument, and lets the
 * driver print it on a Bluetooth printer, void it or send it by email. The bill is read from local
 * storage on an IO coroutine and handed to the view model, which the data-bound layout reads.
 * Voiding sends a cancel request whose result comes back through BillingRepository.billVoided, and
 * a matching timestamp makes the screen reload the bill. Printing either runs at once on a
 * connected printer or sets shouldPrint and waits for the printer's connection LiveData. Print,
 * void and email requests start the global loading indicator and stop it in their completion or
 * error paths.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.billing_history.billing_history_detail

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.google.protobuf.Timestamp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.BillingHistoryDetailFragmentBinding
import pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.MyPrinterInstanceAbstract

import timber.log.Timber

/**
 * The fragment is the view layer only: the bill itself lives in BillingHistoryDetailViewModel, and
 * the void and print outcomes arrive through shared repositories and LiveData.
 */
class BillingHistoryDetailFragment : Fragment() {
    companion object {
        fun newInstance() = BillingHistoryDetailFragment()
    }

    private lateinit var binding: BillingHistoryDetailFragmentBinding
    lateinit var viewModel: BillingHistoryDetailViewModel
    private val service: ServerInterfaceService = Global.rpcServerCaller
    private val args: BillingHistoryDetailFragmentArgs by navArgs()
    /**
     * Set when printing was asked for while the printer was still connecting; the isConnected
     * observer prints once and then clears it, so later connection updates do not print again.
     */
    private var shouldPrint = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.billing_history_detail_fragment,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(BillingHistoryDetailViewModel::class.java)

        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        getAndSetBill()
        setObservers()
        setBindings()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        BluetoothHelper.closePrinterInstance()
    }

    /**
     * Looks up the bill whose timestamp equals args.billTs and passes it to the view model. A null
     * lookup leaves the current bill as it was. It is called again after a successful void, so the
     * screen shows the stored bill again.
     */
    private fun getAndSetBill() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val billStorageRepository = (requireActivity().applicationContext as TaxiLinkDriverApplication).billStorageRepository
                // We'll have the ts of the bill that is selected
                val billTs = args.billTs
                // Now we'll check in local storage
                val tempBill = billStorageRepository.getBillByTs(billTs)
                Timber.i("Bill cenas $tempBill")
                tempBill?.let { viewModel.setBill(it) }
            }
        } catch (e: Exception) {
            Timber.i("Exception $e")
            // Leave the screen
            view?.apply {
                val navController = this.findNavController()
                navController.popBackStack()
            }
        }
    }

    private fun setObservers() {
        // Reacts only when a bill is loaded and the voided bill's seconds match its timestamp. For
        // example, with a loaded bill at 5000 and a reply at 5000, it shows the success snackbar,
        // reloads and stops loading. A reply at 5001 is ignored, so the loading started by
        // annulBill keeps running.
        BillingRepository.billVoided.observe(viewLifecycleOwner, { billVoided ->
            billVoided?.let {
                if(viewModel.bill.value != null){
                    if(billVoided.timestamp.seconds == viewModel.bill.value!!.timestamp) {
                        // Show success
                        pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(requireActivity(), "Fatura anulada com sucesso!", Snackbar.LENGTH_SHORT)
                        // Reload the bill
                        getAndSetBill()
                        // Stop loading
                        GlobalRepository.stopLoading()
                    }
                }
            }
        })
    }

    /**
     * with(TaxiLinkUtils) brings clickWithDebounce, declared in TaxiLinkUtils, into scope so it
     * can be called on each button.
     */
    private fun setBindings() {
        with(TaxiLinkUtils) {
            binding.printBtnInvoiceReply.clickWithDebounce { checkForPrinter() }
            binding.annulBillButton.clickWithDebounce { annulBill() }
            binding.sendByEmail.clickWithDebounce { showSendEmailAlert() }
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they are dropped with the view.
     */
    private fun initPrinterConnectionObserver(toPrint: MyPrinterInstanceAbstract) {
        Timber.i("staring to check on instance connection")

        toPrint.isConnected.observe(viewLifecycleOwner, {
            if(it == true && shouldPrint) {
                Timber.i("Should print...")
                // Called without an argument, so printBill falls back to
                // BluetoothHelper.printerInstance.value.
                printBill()
                shouldPrint = false
            }
        })

        toPrint.connectionFailed.observe(viewLifecycleOwner, {
            if(it == true) {
                GlobalRepository.stopLoading()
                // A failed connection stops the loading started in checkForPrinter and tells the
                // driver, since no print will follow.
                BluetoothHelper.launchNoConnectionAlert(this)
            }
        })
    }

    /**
     * Picks one of four paths. With no paired printers it stops loading and opens the print
     * settings screen, passing true. If connectToPrinter returns null it stops loading and shows
     * the no-connection alert. If the instance is not yet connected it waits through the
     * observers. Otherwise it prints at once. A null isConnected value is not equal to false, so
     * it takes the print-now branch.
     */
    private fun checkForPrinter() {
        GlobalRepository.startLoading()
        if(BluetoothHelper.checkForPairedPrinters()) {
            val printerInstance = BluetoothHelper.connectToPrinter(requireContext())
            printerInstance?.let {
                if(it.isConnected.value == false) {
                    initPrinterConnectionObserver(printerInstance)
                    shouldPrint = true
                } else {
                    // Print the bill in hand
                    printBill(printerInstance)
                }
            }
            // Checked separately because the let block above is skipped for a null instance.
            if(printerInstance == null) {
                GlobalRepository.stopLoading()
                BluetoothHelper.launchNoConnectionAlert(this)
            }

        } else {
            GlobalRepository.stopLoading()
            val actionToPrintSettings = BillingHistoryDetailFragmentDirections.actionBillingHistoryDetailFragmentToPrintFragment(
                true
            )
            view?.findNavController()?.navigate(actionToPrintSettings)
        }
    }

    /**
     * Reads the remove-diacritics preference, default false, from the activity's private
     * preferences before leaving the main thread. The print then runs on IO. If there is no
     * printer instance, didPrint is false and the driver sees the generic print error dialog. The
     * method returns true whatever the print outcome.
     */
    private fun printBill(instance: MyPrinterInstanceAbstract? = null): Boolean {
        GlobalRepository.startLoading(false)
        val printerInstance = instance ?: BluetoothHelper.printerInstance.value
        val sharedPreferences =
            requireActivity().getPreferences(Context.MODE_PRIVATE)
        val removeDiacriticsPref = sharedPreferences.getBoolean(
            getString(R.string.remove_diacritics_pref),
            false
        )
        // Print off the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            // Without a printer nothing gets printed
            val didPrint = printerInstance?.printBill(viewModel.bill.value!!, true, removeDiacriticsPref) ?: false
            // Exit IO dispatcher
            lifecycleScope.launch(Dispatchers.Main) {
                GlobalRepository.stopLoading()
                if(!didPrint){
                    TaxiLinkUtils.genericError(
                        getString(R.string.warning),
                        getString(R.string.print_error_message),
                        requireContext()
                    )
                }
            }
        }
        return true
    }

    /**
     * Needs a loaded bill and billing company, since both casts throw if either value is null. The
     * request carries the company id, the bill's driver and document ids, and the email exactly as
     * typed.
     */
    private fun sendDocByEmail(email: String) {
        GlobalRepository.startLoading()

        val billingCompany = (BillingRepository.billingCompany.value as Billing.BillingCompanyReply)
        val bill = viewModel.bill.value as Bill
        val sendByEmail = Billing.SendByEmail.newBuilder()
            .setCompanyId(billingCompany.companyId)
            .setDriverId(bill.driverId)
            .setDocId(bill.docId)
            .setEmail(email)
            .build()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The reply is shown on the main thread through showReplyToast. Any exception is
                // logged, loading is stopped and a snackbar says the email could not be sent.
                val sendByEmailReply = service.sendDocByEmail(sendByEmail)
                // Exit from IO context
                lifecycleScope.launch(Dispatchers.Main) {
                    GlobalRepository.stopLoading()
                    showReplyToast(sendByEmailReply)
                }
            } catch (e: Exception) {
                Timber.d("Error request send invoice by email for doc ${bill.docId} and email $email")
                lifecycleScope.launch(Dispatchers.Main) {
                    GlobalRepository.stopLoading()
                    pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(requireActivity(), "Não foi possível enviar o email!", Snackbar.LENGTH_SHORT)
                }
            }

        }
    }

    private fun annulBill() {
        // Show loading screen
        GlobalRepository.startLoading()

        val billingCompany = (BillingRepository.billingCompany.value as Billing.BillingCompanyReply)
        val bill = viewModel.bill.value as Bill
        // The stored bill timestamp is in whole seconds, so the protobuf Timestamp gets no nanos.
        // The billVoided observer compares the seconds back against the same field.
        val timestamp = Timestamp.newBuilder().setSeconds(bill.timestamp).build()
        val cancelInvoice = Billing.CancelInvoiceRequest.newBuilder()
            .setCompanyId(billingCompany.companyId)
            .setTimestamp(timestamp)
            .setDriverId(bill.driverId)
            .setVehicleId(bill.vehicleId)
            .setDocId(bill.docId)
            .setObs("")
            .build()
        // The result of the cancel call is handled only through BillingRepository.billVoided in
        // setObservers. If the call throws, a log is written, the loading started above is
        // stopped and an error message is shown.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                service.cancelInvoice(cancelInvoice)
            } catch (e: Exception) {
                Timber.d("Error request invoice annulment for doc ${bill.docId} and ts ${bill.timestamp}")
                lifecycleScope.launch(Dispatchers.Main) {
                    GlobalRepository.stopLoading()
                    pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(requireActivity(), "Não foi possível anular a fatura!", Snackbar.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * The dialog message includes the bill's document id. Send closes the dialog and passes the
     * field text straight to sendDocByEmail, while Cancel only closes it. The same null-bill rule
     * as sendDocByEmail holds for the cast here.
     */
    private fun showSendEmailAlert() {
        val bill = viewModel.bill.value as Bill
        val inflater = this.layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.send_email_alert, null)
        val displayMessage: TextView = dialogLayout.findViewById(R.id.textView122)
        val email: EditText = dialogLayout.findViewById(R.id.editTextTextEmailAddress)

        displayMessage.text = getString(R.string.send_doc_email, bill.docId)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogLayout)
        builder.setTitle(getString(R.string.email))
        builder.setIcon(R.drawable.ic_email)

        builder.setPositiveButton(
            getString(R.string.send_email)
        ) { dialogInterface, _ ->

            dialogInterface.cancel()
            sendDocByEmail(email.text.toString())
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialogInterface, _ ->
            dialogInterface.cancel()
        }

        builder.show()
    }

    /**
     * When sent is true it shows the localized success text. Otherwise it shows the server's info
     * string unchanged, centered on screen.
     */
    fun showReplyToast(sendByEmailReply: Billing.SendByEmailReply){
        val msg = if(sendByEmailReply.sent) getString(R.string.send_email_success) else sendByEmailReply.info
        val toast = Toast.makeText(
            context,
            msg,
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
