/*
 * Lets the driver type a fare and collect it through an in-app card checkout, then move on to the
 * service report. The amount field's text flows into the view model's value, whose observer
 * enables the receive button, while the view model's integer checkout state makes the field
 * clickable or not. The receive button sets the repository state to 2 and starts a checkout
 * through the application's service. The cancel and paid-in-taxi dialogs ask that service to
 * cancel, and onEndOfPayment resets the payment and navigates away.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.app_payment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.components.CurrencyTextWatcher
import pt.torvalix.taxilinkdriver.databinding.AppPaymentFragmentBinding
import pt.torvalix.taxilinkdriver.network.models.SumUpCheckout
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.PaymentRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils

import timber.log.Timber

class AppPaymentFragment : Fragment() {

    private lateinit var binding: AppPaymentFragmentBinding
    private lateinit var viewModel: AppPaymentViewModel

    companion object {
        fun newInstance() = AppPaymentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  DataBindingUtil.inflate(
            inflater,
            R.layout.app_payment_fragment,
            container,
            false)
        viewModel = ViewModelProvider(this).get(AppPaymentViewModel::class.java)
        binding.viewModel = viewModel

        binding.lifecycleOwner = viewLifecycleOwner

        // The !! throws if the view model's checkout state has no value yet when the view is
        // created.
        Timber.i("checkoutState ${viewModel.checkoutState.value!!}")

        // Order matters: setBindings runs after setTextWatcher and replaces the click and focus
        // listeners set there, because a view holds one of each.
        setTextWatcher()
        setObservers()
        setBindings()

        return binding.root
    }

    /**
     * This runs on every destroy except a configuration change, not only when the driver advances.
     * Payment state is reset and navigation to the service report is attempted from here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A null activity also counts as not changing configuration, so the payment is reset in
        // that case too.
        if (activity?.isChangingConfigurations != true)
            onEndOfPayment()
    }

    private fun setTextWatcher(){
        binding.appPaymentEditText.run {
            addTextChangedListener(CurrencyTextWatcher(this))
            setOnClickListener {
                // Moves the cursor before the last character, e.g. text of length 6 puts it at 5;
                // texts of length 0 or 1 put it at the end.
                if (this.hasFocus())
                    this.setSelection(
                        if (this.text.length > 1) this.text.length - 1 else
                            this.text.length
                    )
            }
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                val cursorPos = if (this.text.length > 1) this.text.length - 1 else
                    this.text.length
                if (hasFocus) {
                    this.setSelection(cursorPos)
                }
            }
            this.requestFocus()
            Global.showKeyboard(requireContext())
        }
    }

    private fun setObservers(){

        // States: 1 completed, 2 processing, 3 waiting for cancel, 4 canceled. Any other value,
        // such as -1, is ignored here.
        viewModel.checkoutState.observe(viewLifecycleOwner) {
            Timber.i("Received checkout state $it")
            when {
                it == 4 -> {
                    onCanceled()
                }

                it == 3 -> {
                    onWaitingCancel()
                }
                it == 2 -> {
                    onProcessing()
                }
                it == 1 -> {
                    onCompletedCheckout()
                }
            }
        }

        viewModel.value.observe(viewLifecycleOwner, { rawCost ->
            Timber.i("taxi cost $rawCost")
            // remove euro char at end
            val cost = rawCost.removeSuffix("€")
            // Values of three or fewer characters disable the button whatever the state. For
            // example, "12.50" passes this check and is enabled because 12.5 >= 1, while "0.50" is
            // disabled.
            if (cost.length > 3) {
                // Only in the idle (-1) and canceled (4) states does the amount change the button.
                // During states 1 to 3, the button keeps whatever state it already had.
                if (viewModel.checkoutState.value!! in arrayOf(-1, 4)) {
                    // ignore values whose last char is not a digit
                    if (!cost[cost.length - 1].isDigit()) {
                        Timber.d("!it[it.length-1].isDigit() , ${!cost[cost.length - 1].isDigit()}")
                        return@observe
                    }
                    binding.receiveBtn.isEnabled = cost.toFloat()>=1
                }

            } else {
                binding.receiveBtn.isEnabled = false
            }
        })
    }

    private fun setBindings() {
        with(TaxiLinkUtils) {
            // receive button
            binding.receiveBtn.clickWithDebounce(1500L) {
                Timber.i("clicked on receive")
                EComRepository.setCheckoutState(2)
                createPayment()
            }

            // paid in taxi button pop alert message
            binding.paidInTaxiBtn.clickWithDebounce {onPainInTaxiClicked()}

            // cancel checkout button pop alert message
            binding.cancelCheckout.clickWithDebounce {onCancelCheckout()}

            // end of payment button
            binding.advanceFromPaymentBtn.clickWithDebounce {onEndOfPayment()}
        }


        // bindings edit text
        binding.appPaymentEditText.run {
            this.setOnClickListener {
                val cursorPos =
                    if (this.text.length > 1) this.text.length - 1 else this.text.length
                // If the field is unfocused, selection is deferred with post until focus is
                // granted. Otherwise requestFocus could move the cursor after it is set.
                if (this.hasFocus())
                    this.setSelection(cursorPos)
                else {
                    // must wait to reselect cursor position
                    this.requestFocus()
                    this.post {
                        this.setSelection(cursorPos)
                    }
                }
            }
            onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus)
                    // Losing focus, including through removeAndBlockFocus, also hides the
                    // keyboard.
                    Global.hideKeyboard(requireActivity(), v)
                else {
                    val cursorPos =
                        if (this.text.length > 1) this.text.length - 1 else this.text.length
                    this.requestFocus()
                    // ensure edit text requests focus for keyboard to pop up
                    this.post {
                        this.setSelection(cursorPos)
                    }
                }
            }
        }
    }

    private fun onCancelCheckout(){
        val alertBuilder = AlertDialog.Builder(requireContext())
        alertBuilder.setTitle(getString(R.string.warning))
        alertBuilder.setMessage(getString(R.string.paid_in_taxi_warning))
        alertBuilder.setPositiveButton(getString(R.string.confirm)) { dialog, id ->
            EComRepository.setCheckoutState(3)
            (this.activity?.application
                as? TaxiLinkDriverApplication)?.mService?.cancelActiveCheckout()
            dialog.dismiss()
        };
        // Cancel only closes the dialog and leaves the checkout state unchanged.
        alertBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, id -> dialog.dismiss() };
        alertBuilder.show();
    }

    private fun onProcessing(){
        removeAndBlockFocus()
    }

    private fun onCompletedCheckout(){
        removeAndBlockFocus()
    }

    private fun onWaitingCancel(){
        removeAndBlockFocus()
    }

    private fun onCanceled(){
        regainFocusability()
    }

    /**
     * Clearing focus triggers the focus listener from setBindings, which hides the keyboard.
     * Making the field unclickable stops taps from refocusing it.
     */
    private fun removeAndBlockFocus(){
        binding.appPaymentEditText.clearFocus()
        binding.appPaymentEditText.isClickable = false

    }

    private fun regainFocusability(){
        // Only clickability is restored. Focus is not requested again, so the driver must tap the
        // field.
        binding.appPaymentEditText.isClickable = true
    }

    private fun onPainInTaxiClicked(){
        val alertBuilder = AlertDialog.Builder(requireContext())
        alertBuilder.setTitle(getString(R.string.warning))
        alertBuilder.setMessage(getString(R.string.paid_in_taxi_warning))
        // Unlike onCancelCheckout, this does not set state 3 first. It asks for cancellation and
        // ends the payment right away, which resets the repository and navigates.
        alertBuilder.setPositiveButton(getString(R.string.confirm)) { dialog, id ->
            (this.activity?.application
            as? TaxiLinkDriverApplication)?.mService?.cancelActiveCheckout()
            this.onEndOfPayment()
        };
        alertBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, id -> dialog.dismiss() };
        alertBuilder.show();
    }

    private fun createPayment(){

        Timber.i("Creating payment... ${UserRepository.driverInfo.value!!.companyConfig.username}")
        // Each !! throws a NullPointerException if the active taxi, assigned service, driver info
        // or amount is not loaded. The amount sent in the body is the text before the euro sign,
        // e.g. "12.50" from "12.50€".
        val body = SumUpCheckout(
            UserRepository.activeTaxi.value!!.devId.toString(),
            UserRepository.activeTaxi.value!!.fleet.id.toString(),
            GlobalRepository.assignedService.value!!.id.toString(),
            viewModel.value.value!!.split("€")[0],
            UserRepository.driverInfo.value!!.companyConfig.username)
        Timber.i("Checkout... $body")

        // The service receives the digits with the euro sign and dot removed, e.g. "12.50€"
        // becomes 1250. parseInt throws NumberFormatException if any other character remains.
        val rawPrice = viewModel.value.value!!.replace("€","").replace(".","")
        (this.activity?.application
            as? TaxiLinkDriverApplication)?.mService?.newCheckout(
            Integer.parseInt(rawPrice))

        // The repository keeps the full formatted text, euro sign included, not the parsed
        // integer.
        EComRepository.setCheckoutValue(viewModel.value.value!!)
    }

    // init checkout state observer
    private fun initCheckoutObserver(){
        // String states map one-to-one to the handlers below. Null values are skipped by the run
        // on a nullable receiver, and unknown strings fall through the when without action.
        PaymentRepository.checkoutState.observe(viewLifecycleOwner, Observer { value ->
            value?.run{
                when (value) {
                    "CHECKOUT_REJECTED" -> {
                        onCheckoutRejected()
                    }
                    "CHECKOUT_COMPLETE" -> {
                        onCheckoutComplete()
                    }
                    "CHECKOUT_CANCELED" -> {
                        onCheckoutCanceled()
                    }
                    "CHECKOUT_TIMED_OUT" -> {
                        onCheckoutTimedOut()
                    }
                    "CHECKOUT_PROCESSING" -> {
                        onCheckoutProcessing()
                    }
                    "CHECKOUT_CANCELED_PROCESSING" -> {
                        onCheckoutCanceledProcessing()
                    }
                }
            }
        })
    }


    private fun startGetStatusLoop(){
        val checkoutHandler = Handler(Looper.getMainLooper())
        // The runnable re-posts itself every 1000 ms on the main looper. Nothing shown removes it,
        // so once started it repeats as long as the handler's looper runs.
        checkoutHandler.post(object : Runnable {
            override fun run() {
                getCheckoutStatus()
                checkoutHandler.postDelayed(this, 1000L)
            }
        })
    }

    private fun onCheckoutCanceledProcessing(){

    }

    private fun onCheckoutProcessing(){

    }

    private fun onCheckoutComplete(){

    }

    private fun onCheckoutRejected(){

    }

    private fun onCheckoutTimedOut(){

    }

    private fun onCheckoutCanceled() {

    }

    private fun getCheckoutStatus(){

    }

    private fun onEndOfPayment(){
        // The payment is reset before navigating, so it is cleared even when navigation cannot
        // happen.
        EComRepository.resetPayment()
        val directions = AppPaymentFragmentDirections.actionAppPaymentFragmentToServiceReportFragment()
        // When the fragment has no view, the safe calls make navigation a no-op. That is the case
        // once onDestroy runs, since the view is gone by then, so only the reset takes effect on
        // that path.
        view?.findNavController()?.navigate(directions)
    }
}
