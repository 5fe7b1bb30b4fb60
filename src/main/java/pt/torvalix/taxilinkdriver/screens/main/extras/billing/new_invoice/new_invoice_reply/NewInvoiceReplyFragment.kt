/*
 * Shows the outcome of a newly issued invoice and lets the driver print it on a paired Bluetooth
 * printer or email it. Printing starts in checkForPrinter, which either prints at once, or waits
 * on the printer's connection LiveData using the shouldPrint flag, or navigates to the print
 * screen when nothing is paired. Both actions read billRequest, billReply and receiptConfig from
 * the view model with !!, so these must be filled before the buttons are tapped. Printer and
 * network work runs on the IO dispatcher in lifecycleScope and switches to Main to update the
 * loader and show messages.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice.new_invoice_reply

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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.NewInvoiceReplyFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.printers.BluetoothHelper
import pt.torvalix.taxilinkdriver.utils.printers.MyPrinterInstanceAbstract

import timber.log.Timber

class NewInvoiceReplyFragment : Fragment() {

    private lateinit var binding: NewInvoiceReplyFragmentBinding
    private lateinit var viewModel: NewInvoiceReplyViewModel
    /**
     * Taken from Global when the fragment is constructed; only sendDocByEmail uses it.
     */
    private val service: ServerInterfaceService = Global.rpcServerCaller
    /**
     * True only while waiting for a printer to connect; the connection observer prints once and
     * then clears it, so a later reconnection does not print again.
     */
    private var shouldPrint = false

    // whether the bill was already printed; passed on to the printer on the next print
    internal var printed = false


    companion object {
        fun newInstance() = NewInvoiceReplyFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.new_invoice_reply_fragment,
            container,
            false
        )
        // Scoped to this fragment, so the same view model is returned when the view is recreated.
        viewModel = ViewModelProvider(this).get(NewInvoiceReplyViewModel::class.java)
        binding.let {
            it.viewModel = viewModel
            // Using the view's lifecycle lets bound LiveData stop updating the layout once the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        setBindings()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on fragment destruction, not view destruction, so the shared printer instance
        // outlives a view recreated on the back stack.
        BluetoothHelper.closePrinterInstance()
    }

    private fun setBindings() {
        // with(TaxiLinkUtils) brings clickWithDebounce into scope as an extension on the buttons.
        with(TaxiLinkUtils) {
            binding.printBtnInvoiceReply.apply {
                clickWithDebounce {
                    checkForPrinter()
                }
            }
            binding.sendByEmail.apply {
                clickWithDebounce {
                    showSendEmailAlert()
                }
            }
        }
    }

    private fun initPrinterConnectionObserver(instance: MyPrinterInstanceAbstract) {
        Timber.i("staring to check on instance connection")
        Timber.i("service descrp ${viewModel.billRequest.value!!.serviceDescription}")
        // Each call registers a new pair of observers on the given instance, tied to the view
        // lifecycle. Example: isConnected changes from false to true while shouldPrint is true, so
        // printBill runs with no argument and uses BluetoothHelper.printerInstance.
        instance.isConnected.observe(viewLifecycleOwner) {
            if (it == true && shouldPrint) {
                Timber.i("Should print...")
                printBill()
                shouldPrint = false
            }
        }
        instance.connectionFailed.observe(viewLifecycleOwner) { failed ->
            if (failed == true) {
                GlobalRepository.stopLoading()
                BluetoothHelper.launchNoConnectionAlert(this)
            }
        }
    }

    /*** soft-printing (print on paired printers) */
    private fun checkForPrinter() {
        GlobalRepository.startLoading()
        if (BluetoothHelper.checkForPairedPrinters()) {
            val instance = BluetoothHelper.connectToPrinter(requireContext())
            // A null isConnected value does not equal false, so it takes the next branch and
            // prints at once.
            if (instance != null && instance.isConnected.value == false)
            // not connected yet: print once the connection comes up
            {
                initPrinterConnectionObserver(instance)
                // Printing waits for the observer; checkForPrinter's loader stays on until a print
                // or a failure stops it.
                shouldPrint = true
            } else if (instance != null)
                printBill(instance)
            else {
                GlobalRepository.stopLoading()
                BluetoothHelper.launchNoConnectionAlert(this)
            }
        } else {
            GlobalRepository.stopLoading()
            // With no paired printer, the driver goes to the print screen; backOnPaired = true is
            // passed as a navigation argument.
            val directions =
                NewInvoiceReplyFragmentDirections.actionNewInvoiceReplyFragmentToPrintFragment(
                    backOnPaired = true
                )
            view?.findNavController()?.navigate(directions)
        }
    }

    private fun printBill(instance: MyPrinterInstanceAbstract? = null) {
        GlobalRepository.startLoading(false)
        // An explicit instance takes priority; if neither exists, the print result becomes false
        // and the error dialog appears.
        val printerInstance = instance ?: BluetoothHelper.printerInstance.value
        // The utils Global object brings newInvoiceReplyToBill into scope; it merges request,
        // reply and receipt config, so all three must be non-null.
        val bill = with(pt.torvalix.taxilinkdriver.utils.Global) {
            viewModel.billRequest.value!!.newInvoiceReplyToBill(
                viewModel.billReply.value!!, viewModel.receiptConfig.value!!
            )
        }
        // Read on the main thread before the coroutine starts; defaults to false when the
        // preference was never set.
        val removeDiacritics =
            requireActivity().getPreferences(Context.MODE_PRIVATE)
                .getBoolean(getString(R.string.remove_diacritics_pref), false)
        lifecycleScope.launch(Dispatchers.IO) {
            // A null printer yields false, the same as a failed print.
            val result = printerInstance?.printBill(bill, printed, removeDiacritics) ?: false
            printed = result
            // UI work must return to the main thread; lifecycleScope cancels these coroutines when
            // the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                GlobalRepository.stopLoading()
                if (printed == false) {
                    TaxiLinkUtils.genericError(
                        getString(R.string.warning),
                        getString(R.string.print_error_message),
                        requireContext()
                    )
                }
            }
        }
    }

    private fun showSendEmailAlert() {
        val billReply = viewModel.billReply.value!!

        val li = layoutInflater
        // A null root is passed because the AlertDialog supplies the parent when setView attaches
        // the layout.
        val dialogLayout: View = li.inflate(R.layout.send_email_alert, null)
        val textTextView = dialogLayout.findViewById<TextView>(R.id.textView122)
        val emailInput = dialogLayout.findViewById<EditText>(R.id.editTextTextEmailAddress)
        textTextView.text = getString(R.string.send_doc_email, billReply.docId)
        val builder = AlertDialog.Builder(requireActivity())
            .apply {
                setView(dialogLayout)
                setTitle(getString(R.string.email));
                setIcon(R.drawable.ic_email);
                setPositiveButton(
                    getString(R.string.send_email)
                ) { dialog, id ->
                    dialog.cancel()
                    // The address is read when the button is tapped and sent without checks in
                    // this method.
                    sendDocByEmail(emailInput.text.toString())
                }
                setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, id ->
                    dialog.cancel()
                }
            }
        builder.show()
    }

    /**
     * On failure the server's info text is shown as it is.
     */
    internal fun showReplyToast(replyFromServer: Billing.SendByEmailReply) {
        val message = if (replyFromServer.sent) {
            getString(R.string.send_email_success)
        } else {
            replyFromServer.info
        }
        val ac = this
        val toast = Toast.makeText(
            ac.context,  // context
            message,  //text
            Toast.LENGTH_SHORT // duration
        )
        toast.setGravity(
            Gravity.CENTER,  // position
            0,  // horizontal offset
            0 // vertical
        )
        toast.show()
    }

    private fun sendDocByEmail(email: String) {
        GlobalRepository.startLoading()
        // Throws if the billing company has not been loaded in BillingRepository.
        val myCompany = BillingRepository.billingCompany.value!!
        val billReply = viewModel.billReply.value!!
        val billRequest = viewModel.billRequest.value!!
        // Inside run, the ids are set as builder properties; setEmail is called because the
        // parameter named email hides the builder's email property.
        val requestEmail = Billing.SendByEmail.newBuilder().run {
            companyId = myCompany.companyId
            driverId = billRequest.driverId
            docId = billReply.docId
            setEmail(email)
            build()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // This call runs on the IO dispatcher, off the main thread.
                val replyFromServer = service.sendDocByEmail(requestEmail)
                lifecycleScope.launch(Dispatchers.Main) {
                    GlobalRepository.stopLoading()
                    showReplyToast(replyFromServer)
                }
            } catch (e: Exception) {
                Timber.d("Error request send invoice by email for doc ${billReply.docId} and email $email")
                lifecycleScope.launch(Dispatchers.Main) {
                    GlobalRepository.stopLoading()
                    TaxiLinkUtils.genericError(
                        getString(R.string.warning),
                        e.localizedMessage ?: "",
                        requireContext()
                    )
                }
            }
        }
    }
}
