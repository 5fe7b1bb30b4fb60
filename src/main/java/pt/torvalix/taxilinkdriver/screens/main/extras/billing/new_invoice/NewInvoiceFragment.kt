/*
 * Runs the driver's screen for issuing a new invoice: it checks the client tax number, fills in
 * the client name and trip addresses from the server, and sends a RegisterOnlineBillRequest built
 * from the form and the view model. The reply arrives through BillingRepository live data and is
 * accepted only when its request timestamp matches the one the view model holds for this
 * submission. After sending, two timers run: a 30-second one that drops the waiting state with a
 * snackbar, and a 180-second TimerTask that publishes an InvoiceError so the error observer shows
 * it. While the screen is visible, a FREE or PARKED taxi is put on PAUSE, and it goes back to FREE
 * when the screen pauses.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.new_invoice

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.protobuf.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.NewInvoiceFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.Billing.ClientNameReply
import pt.torvalix.taxilinkdriver.protocol.Billing.ClientNameRequest
import pt.torvalix.taxilinkdriver.protocol.Billing.InvoiceError
import pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes
import pt.torvalix.taxilinkdriver.protocol.Billing.RegisterOnlineBillRequest
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver.TaxiStatusType
import pt.torvalix.taxilinkdriver.repositories.BillingRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global.configureCurrencyEditText
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.costToInt
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.hideKeyboard
import pt.torvalix.taxilinkdriver.utils.nifValidator
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class NewInvoiceFragment : Fragment() {

    val service = Global.rpcServerCaller
    /**
     * True while the name field holds a name filled in by the client observer, so the NIF watcher
     * knows it may clear it when the NIF turns invalid.
     */
    private var nameFromServer: Boolean = false
    /**
     * Delay in milliseconds before the invoice timeout task fires: 180000 ms is three minutes.
     */
    private var invoiceTimeout: Int = 180000
    /**
     * Set when the timeout is armed and cleared by stopInvoiceTimeout; the timer task checks it,
     * so a reply that arrives first stops the error from being published.
     */
    private var waitingInvoice: Boolean = false
    private var autoParkTimerTask: TimerTask? = null
    private var loadingViewHandler:Handler = Handler()
    /**
     * True between onPause or onDestroy and the next onResume; the 30-second loading callback
     * checks it so that it does not touch the activity once the screen is no longer shown.
     */
    private var left: Boolean = false
    /**
     * Set just before navigating to the reply screen or back to billing, so that returning to this
     * fragment pops it off the back stack and the finished form is not shown again.
     */
    private var shouldGoBackOnResume = false
    private lateinit var viewModel: NewInvoiceViewModel
    private lateinit var binding: NewInvoiceFragmentBinding

    private lateinit var performance: FirebasePerformance
    private lateinit var trace: Trace

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local trace shadows the field and times only view creation; the field trace is
        // created further down and measures the invoice round trip.
        val trace = FirebasePerformance.startTrace("onCreateTrace")
        viewModel =
            ViewModelProvider(this).get(NewInvoiceViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.new_invoice_fragment, container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // These setup calls use binding and viewModel, so they must run after both are assigned
        // above.
        setupBindings()
        setObservers()
        setTextWatchers()
        setValidation()
        performance = FirebasePerformance.getInstance()
        this.trace = performance.newTrace("new_invoice_trace")
        val view = binding.getRoot()
        trace.stop()
        return view

    }

    companion object {
        fun newInstance() = NewInvoiceFragment()
    }


    override fun onPause() {
        super.onPause()
        left = true
        // Clearing the timestamp means that a reply or timeout error for an earlier submission no
        // longer matches, so it is ignored after the screen returns.
        viewModel.clearTimestamp()
        switchToFree()
    }


    override fun onResume() {
        super.onResume()
        left = false
        // Set when this screen already navigated to a result, so the form is left rather than
        // shown again.
        if (shouldGoBackOnResume)
            view?.findNavController()?.popBackStack()

        // Applies the checked radio button to the view model again on return; the lookup by index
        // gives back the same button, so its id equals the checked id.
        if (binding.radioGroup.checkedRadioButtonId != -1) {
            val id: Int = binding.radioGroup.checkedRadioButtonId
            val radioButton: View = binding.radioGroup.findViewById(id)
            val radioId: Int = binding.radioGroup.indexOfChild(radioButton)
            val btn: RadioButton = binding.radioGroup.getChildAt(radioId) as RadioButton
            val selection = btn.id
            onPaymentTypeChanged(selection)
        }
        // Pausing happens after any pop, so it runs on every resume even when the screen is
        // leaving.
        switchToPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("on destroy...")
        // Drops the pending 30-second loading callback so it cannot run after the fragment is
        // destroyed.
        loadingViewHandler.removeCallbacksAndMessages(null)
        left = true
        // Clears client and address data in the shared repository so the next invoice screen
        // starts without the previous client's name or addresses.
        BillingRepository.clearClient()
        BillingRepository.clearAddresses()
        BillingRepository.clearServiceAddresses()
    }

    private fun setupBindings() {
        clickWithDebounce(binding.newInvoiceMainLayout) {
            view?.let { v -> hideKeyboard(v) }
        }
        clickWithDebounce(binding.changeCountryLayout) {
            onChangeCountryClicked()
        }
        clickWithDebounce(binding.emitButton) {
            submitNewInvoice()
        }
        clickWithDebounce(binding.selectPaymentBtn) {
            viewModel.showPaymentModal()
        }
        clickWithDebounce(binding.paymentModalLayout) {
            viewModel.hidePaymentModal()
        }
        clickWithDebounce(binding.loadAddressesBtn) {
            // The reply is not used here; addresses arrive through
            // BillingRepository.serviceAddresses, which the observer in setObservers applies.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    service.serviceGetAddresses()
                } catch (e: Exception) {
                    Timber.i("Exception getting service addresses $e")
                }
            }
        }
    }


    private fun switchToFree() {
        // Returns the taxi to FREE only when switchToPause changed its state, so a taxi that was
        // in another state keeps it.
        if (viewModel.statusChanged) {
            changeStateRequest(TaxiStatusType.FREE)
        }
    }

    private fun switchToPause() {
        // Only a FREE or PARKED taxi is paused. For example, a taxi in any other state leaves
        // statusChanged false, and switchToFree later does nothing.
        val stateList = arrayOf(TaxiStatusType.FREE, TaxiStatusType.PARKED)
        val current_status =
            (activity?.application as? TaxiLinkDriverApplication)?.mService?.getTaxiState()
        if (stateList.contains(current_status)) {
            changeStateRequest(TaxiStatusType.PAUSE)
            viewModel.statusChanged = true
        } else {
            viewModel.statusChanged = false
        }
    }

    private fun changeStateRequest(type: TaxiStatusType) {
        ((activity?.application) as? TaxiLinkDriverApplication)?.mService?.setTaxiState(type)
    }

    private fun setObservers() {
        binding.money.setOnClickListener {
            viewModel.hidePaymentModal()
        }
        binding.card.setOnClickListener {
            viewModel.hidePaymentModal()
        }
        binding.credit.setOnClickListener {
            viewModel.hidePaymentModal()
        }
        // The checked id is mapped to a payment type, and submit eligibility is checked again.
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            Timber.i("id on checked change... $i")
            onPaymentTypeChanged(i)
        }
        // Any change to taximeter, supplements or other amounts rechecks whether the form can be
        // submitted.
        viewModel._taximeter.observe(viewLifecycleOwner) {
            viewModel.checkIfCanSubmit()
            Timber.i("taximeter $it")
        }
        viewModel._suplements.observe(viewLifecycleOwner) {
            viewModel.checkIfCanSubmit()
        }
        viewModel._others.observe(viewLifecycleOwner) {
            viewModel.checkIfCanSubmit()
        }
        BillingRepository.client.observe(viewLifecycleOwner) {
            // The name is filled only when the reply's NIF equals the NIF currently typed, so a
            // late reply for a NIF the driver has since changed is ignored.
            if (it != null && it.nif == viewModel.nifStr && it.name.isNotEmpty()) {
                binding.nameEdit.setText(it.name)
                nameFromServer = true
            }
        }
        BillingRepository.serviceAddresses.observe(viewLifecycleOwner) {
            if (it != null) {
                // Addresses are filled only into empty fields, so text the driver already typed is
                // never overwritten.
                if (binding.pickupEdit.text.isEmpty() && !it.pickupAddress.isNullOrEmpty()) {
                    binding.pickupEdit.setText(it.pickupAddress)
                }
                if (binding.destEdit.text.isEmpty() && !it.destinationAddress.isNullOrEmpty()) {
                    binding.destEdit.setText(it.destinationAddress)
                }
            }
        }

        BillingRepository.newInvoiceReply.observe(viewLifecycleOwner) {
            // Any reply stops the three-minute timeout, even one whose timestamp does not match.
            stopInvoiceTimeout()
            if (it != null) {
                // Seconds from sending to now: a request stamped 1000 s and handled at 1004 s
                // records 4.
                trace.putMetric(
                    "response_time",
                    (System.currentTimeMillis() / 1000 - it.requestTimestamp.seconds)
                )
                Timber.i("bills tss: ${it.requestTimestamp} e ${viewModel.timestamp.value}")
                // Compared in whole seconds against the view model timestamp; after onPause clears
                // it, the value is null and no reply counts as success.
                val success =
                    viewModel.timestamp.value != null && it.requestTimestamp.seconds.toInt() == viewModel.timestamp.value!!.seconds.toInt()
                if (success) {
                    val action =
                        NewInvoiceFragmentDirections.actionNewInvoiceFragmentToNewInvoiceReplyFragment()
                    try {
                        shouldGoBackOnResume = true
                        view?.findNavController()?.navigate(action)
                    } catch (e: Exception) {
                        Timber.i("Error navigating to newInvoice Reply: $e")
                    }
                }
            }
            trace.stop()
        }
        // Errors from the server and the timeout error built in startInvoiceTimeout both arrive
        // here and use the same timestamp match.
        BillingRepository.invoiceErrorReply.observe(viewLifecycleOwner) {
            stopInvoiceTimeout()
            if (it != null) {
                Timber.i("bills tss: ${it.requestTimestamp} e ${viewModel.timestamp.value}")
                val success =
                    viewModel.timestamp.value != null && it.requestTimestamp.seconds.toInt() == viewModel.timestamp.value!!.seconds.toInt()
                if (success) {
                    shouldGoBackOnResume = true
                    alertOutOfTaxiTimeout(it.errorMsg)
                }
            }
        }

    }

    private fun onChangeCountryClicked() {
        // Toggles between numeric input with Portuguese validation and free text with the looser
        // length rule, then checks the current NIF again under the new rule.
        if (binding.nifInputNewInvoice.inputType == InputType.TYPE_CLASS_TEXT) {
            binding.nifInputNewInvoice.inputType = InputType.TYPE_CLASS_NUMBER
            binding.nifCountryBtn.setImageResource(R.drawable.ic_portugal)
            viewModel.setIsPTNif(true)
        } else {
            binding.nifInputNewInvoice.inputType = InputType.TYPE_CLASS_TEXT
            binding.nifCountryBtn.setImageResource(R.drawable.ic_united_nations)
            viewModel.setIsPTNif(false)
        }
        validateNif(viewModel.nifStr)
    }

    private fun onPaymentTypeChanged(i: Int) {
        if (i == binding.money.id) {
            viewModel.setPaymentType(InvoicePaymentTypes.MONEY)
        } else if (i == binding.card.id) {
            viewModel.setPaymentType(InvoicePaymentTypes.CARD)
        } else if (i == binding.credit.id) {
            viewModel.setPaymentType(InvoicePaymentTypes.CREDIT)
        }
        viewModel.checkIfCanSubmit()
    }

    private fun getClientName(nif: String) {
        // For this fixed NIF, which submitNewInvoice also uses when the field is empty, a local
        // reply named "Consumidor Final" is stored and no server call is made.
        if (nif == "999999990") {
            val reply =
                ClientNameReply.newBuilder().setName("Consumidor Final").setNif(nif).build()
            BillingRepository.setClient(reply)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {

            try {
                val req = ClientNameRequest.newBuilder()
                    .setNif(nif)
                    .setCompanyId(BillingRepository.billingCompany.value!!.companyId)
                    .build()
                service.clientGetName(req)
            } catch (e: Exception) {
                Timber.i("Exception getting service addresses $e")
            }
        }
    }

    private fun submitNewInvoice() {
        // Also updates the view model's own eligibility state; a false result ends here without
        // sending.
        val submit = viewModel.checkIfCanSubmit()
        Timber.i("can submit? $submit")
        if (!submit) {
            return
        }
        trace.start()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val current = System.currentTimeMillis() / 1000
                val tss = Timestamp.newBuilder().setSeconds(current).build()
                // An existing timestamp is reused, so a repeated submit carries the same request
                // timestamp and a reply to either send still matches.
                val temp: Timestamp = if (viewModel.timestamp.value != null) {
                    viewModel.timestamp.value!!
                } else {
                    viewModel.setTimestamp(tss)
                    tss
                }
                // An empty NIF field is sent as the fixed default NIF.
                val nif = if (binding.nifInputNewInvoice.text.toString().isNotEmpty()) {
                    binding.nifInputNewInvoice.text.toString()
                } else {
                    "999999990"
                }

                viewModel._nif.postValue(nif)
                val name = binding.nameEdit.text.toString()
                val pickupAddress = binding.pickupEdit.text.toString()
                val serviceDescription =
                    if (pickupAddress.isNotEmpty()) "Partida: $pickupAddress" else ""
                val destAddress = binding.destEdit.text.toString()
                // The newline is always inserted: with only pickup "A" the text is "Partida: A\n",
                // and with both fields empty it is just "\n".
                val serviceDescription2 =
                    serviceDescription + "\n" + if (destAddress.isNotEmpty()) "Destino: $destAddress" else ""

                val request = RegisterOnlineBillRequest.newBuilder()
                    .setCompanyId(BillingRepository.billingCompany.value!!.companyId)
                    .setRequestTimestamp(temp)
                    .setDriverId(UserRepository.driverId.value!!.toInt())
                    .setVehicleId(UserRepository.activeTaxi.value!!.devId)
                    .setClientNif(nif)
                    .setClientName(name)
                    .setServiceDescription(serviceDescription2)
                    .setTaximeterValue(costToInt(viewModel.taximeter.value!!))
                    .setSuplValue(costToInt(viewModel.suplements.value!!))
                    .setOtherValue(costToInt(viewModel.others.value!!))
                    .setPaymentType(viewModel.paymentType.value!!)
                    .setServiceObs(viewModel._observations.value!!)
                    .setClientEmail("")
                    .build()
                // The request is stored so the timeout task can copy its company id and timestamp
                // into the error it builds.
                BillingRepository.setNewInvoiceRequest(request)
                service.registerOnlineBill(request)
                // Called from the IO coroutine; both timers are armed only after
                // registerOnlineBill returns without throwing.
                setWaitingConfirmationAndTimeout()
                startInvoiceTimeout()
                Timber.i("Sent new invoice request $request")
            } catch (e: Exception) {
                Timber.d("Exception $e")
            }
        }
    }

    private fun setTextWatchers() {
        setupEditText(binding.taximeterEdit)
        setupEditText(binding.suplementsEdit)
        setupEditText(binding.othersEdit)
    }

    /**
     * Applies the shared currency formatting to each amount field.
     */
    private fun setupEditText(editText: EditText) {
        configureCurrencyEditText(
            editText,
            requireContext(),
            requireActivity()
        )
    }

    private fun setValidation() {
        binding.nifInputNewInvoice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stores every edit in nifStr, which the client observer compares against incoming
                // replies.
                viewModel.nifStr  = s.toString()
                if (!validateNif(s.toString())) {
                    // An invalid NIF clears the name only if the server filled it in, so a name
                    // the driver typed is kept.
                    if (nameFromServer) {
                        binding.nameEdit.text.clear()
                        nameFromServer = false
                    }
                } else {
                    // Each edit that gives a valid NIF sends a new name request.
                    getClientName(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun validateNif(nif: String): Boolean {
        // Portuguese NIFs use nifValidator; other NIFs only need five or more characters, so
        // "AB123" passes and "AB12" fails.
        val validation = if (viewModel.isPTNif.value!!) {
            nifValidator(nif)
        } else {
            nif.length >= 5
        }
        viewModel.setNifIsValid(validation)
        return validation
    }

    private fun alertOutOfTaxiTimeout(errorMsg: String) {
        var message = errorMsg
        if (message.isEmpty()) {
            message = getString(R.string.error_emiting)
        }
        activity?.let {
            val builder = AlertDialog.Builder(it)
            // The dialog cannot be dismissed without pressing OK, and OK always leads back to the
            // billing screen.
            builder.setCancelable(false)
            builder.setTitle(getString(R.string.error))
            builder.setMessage(message)
            val dialog = builder.create()
            dialog.setButton(
                android.app.AlertDialog.BUTTON_NEUTRAL,
                getString(R.string.ok)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                val action =
                    NewInvoiceFragmentDirections.actionNewInvoiceFragmentBillingFragment()
                try {
                    shouldGoBackOnResume = true
                    view?.findNavController()?.navigate(action)
                } catch (e: Exception) {
                    Timber.i("Error navigating to newInvoice Reply: $e")
                }
            }
            dialog.show()
        }

    }

    private fun startInvoiceTimeout() {
        waitingInvoice = true
        // A new Timer is created on each call; the task runs on that timer's thread, not on the
        // main thread.
        val timer = Timer()
        val delay = invoiceTimeout.toLong()
        autoParkTimerTask = object : TimerTask() {
            override fun run() {
                Timber.i("Invoice timeout")
                if (waitingInvoice) {
                    stopInvoiceTimeout()
                    // The timeout error below carries the stored request's timestamp, so the error
                    // observer treats it like a server error for this submission and shows the
                    // alert.
                    trace.putMetric(
                        "response_timeout",
                        1
                    )
                    trace.stop()
                    // publish a timeout error so the error observer shows it
                  var error =  InvoiceError.newBuilder()
                        .setCompanyId(BillingRepository.newInvoiceRequest.value!!.companyId)
                        .setRequestTimestamp(BillingRepository.newInvoiceRequest.value!!.requestTimestamp)
                        .setErrorMsg(getString(R.string.error_emiting_timeout))
                        .build()
                    BillingRepository.setInvoiceErrorReply(error)
                }
            }
        }
        timer.schedule(autoParkTimerTask, delay)
    }

    private fun stopInvoiceTimeout() {
        waitingInvoice = false
        // Cancelling the task stops a pending timeout; the waitingInvoice flag also covers a task
        // that has already started running.
        if (autoParkTimerTask != null) {
            autoParkTimerTask!!.cancel()
            autoParkTimerTask = null
        }
    }

    private fun setWaitingConfirmationAndTimeout() {
        viewModel.setWaitingConfirmation(true)
        // Removing earlier callbacks keeps only one 30-second callback pending, even after
        // repeated submits.
        loadingViewHandler.removeCallbacksAndMessages(null)
        loadingViewHandler.postDelayed({
          // After 30000 ms, if the screen is still shown, the waiting state is cleared so the
          // driver can retry; the three-minute timeout stays armed.
          if (!left) {
                trace.putMetric(
                    "response_timeout",
                    1
                )
                trace.stop()
                pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(
                   requireActivity(),
                    "O pedido expirou, por favor tente novamente.",
                    Snackbar.LENGTH_LONG
                )
                viewModel.setWaitingConfirmation(false)
            }
        }, 30000)
    }


}
