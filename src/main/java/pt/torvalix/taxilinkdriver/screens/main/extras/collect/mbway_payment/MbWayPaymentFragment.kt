/*
 * Screen for asking an MB WAY payment: it reads a phone number and an amount, checks them, and
 * asks the application's service for a checkout. Checkout progress comes back through
 * MbWayPaymentViewModel as repository LiveData. The observers turn waiting states into a shared
 * status message and turn final states into a dialog. The dialog appears only while the
 * ViewModel's showPending flag is set. Closing it clears the flag and tells the service the result
 * was seen.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect.mbway_payment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.MbWayPaymentFragmentBinding
import pt.torvalix.taxilinkdriver.payments.MBWayCheckoutCache
import pt.torvalix.taxilinkdriver.repositories.MbWayRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.costToInt

import timber.log.Timber

class MbWayPaymentFragment : Fragment() {

    private lateinit var viewModel: MbWayPaymentViewModel
    private lateinit var binding: MbWayPaymentFragmentBinding
    /**
     * Field length captured before each edit, so onTextChanged can tell a deletion from an
     * insertion.
     */
    private var mPreviousLength = 0

    companion object {
        fun newInstance() = MbWayPaymentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.mb_way_payment_fragment, container, false
        )
        // Creates the ViewModel using the ViewModelProvider helper class.
        viewModel = ViewModelProvider(this).get(MbWayPaymentViewModel::class.java)
        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Setup runs after the binding and ViewModel are assigned, because each step reads them.
        setupEditTexts()
        setupObservers()
        bindingButton()

        return binding.root
    }

    /**
     * request client info whenever resume
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen refreshes client
        // data; if the application has no service, nothing is requested.
        requestClientInfo()
    }

    /**
     * Request client info
     */
    private fun requestClientInfo() {
        (activity?.application as? TaxiLinkDriverApplication)?.mService?.requestClientInfo()
    }

    /**
     * sendResultShowed
     */
    private fun sendResultShowed() {
        // Cleared before notifying the service, so a later re-delivery of a final state does not
        // open the dialog again.
        viewModel.showPending = false
        (activity?.application as? TaxiLinkDriverApplication)?.mService?.sendResultShowed()
    }

    /**
     * bindingButton
     */
    private fun bindingButton() {
        binding.mbWayAskForPaymentBtn.clickWithDebounce {
            val phone =  binding.mbwayPhoneEdit.text.toString()
            val value = binding.mbwayValueEdit.text.toString()
            // The amount text is turned into whole cents; a result of 0 is refused below.
            val cents = value.costToInt()
            // With no driver id loaded, 0 is sent.
            val driverId = UserRepository.driverId.value ?: 0

            // do payment to phone!!
            if (phone.isEmpty() || phone.length < 9) {
                val toast = Toast.makeText(context, getString(R.string.empty_phone), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                if (cents == 0) {
                    val toast = Toast.makeText(context, getString(R.string.low_amount), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    // Set before the request so that the canceled or completed dialog for this
                    // checkout is allowed to show.
                    viewModel.showPending = true
                    (activity?.application as? TaxiLinkDriverApplication)?.mService?.requestCheckout(phone, cents, driverId)
                }
            }
        }

        binding.mbwayPhoneEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Kept for the length comparison in onTextChanged.
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Timber.d("onTextChanged")
                // deleting from a masked number clears the whole field
                if (s != null) {
                    // Example: a masked "91*****78" (9 characters) loses one character, giving 8
                    // characters that still contain "*", so the whole field is cleared. The clear
                    // fires the watcher again with 8 then 0 characters and no "*", so it stops
                    // there.
                    if (mPreviousLength > s.length) {
                        if (s.contains("*")) {
                            binding.mbwayPhoneEdit.text.clear()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.buttonHistory.clickWithDebounce {
            val action = MbWayPaymentFragmentDirections.actionMbWayPaymentFragmentToMbWayHistoryFragment()
            // The view may already be gone when the debounced click fires; the safe calls then
            // skip navigation.
            view?.findNavController()?.navigate(action)
        }

    }



    /**
     * setupEditText For all edit text
     */
    private fun setupEditTexts() {
        // Called again from valuesClean to reset the amount field after a completed payment.
        Global.configureCurrencyEditText(binding.mbwayValueEdit, requireContext(), requireActivity())
    }

    private fun setupObservers() {

        viewModel.phoneNumber.observe(viewLifecycleOwner, { phone ->
            Timber.d("phoneNumber: $phone")
            // restore phone fields
            if (!phone.isNullOrEmpty()) {
                // A null or empty value leaves the field as typed, so a missing number never wipes
                // the driver's input.
                binding.mbwayPhoneEdit.setText(phone)
            }
        })

        // States not listed in the branches are ignored.
        viewModel.state.observe(viewLifecycleOwner, {
            when (it) {
                // The two waiting states only update the shared status message; no dialog is shown.
                MBWayCheckoutCache.STATUS_WAITING_CHECKOUT -> {
                    // waiting
                    MbWayRepository.setStateMsg(getString(R.string.mbway_waiting))
                }
                MBWayCheckoutCache.STATUS_WAITING_CLIENT -> {
                    // waiting client
                    MbWayRepository.setStateMsg(getString(R.string.mbway_waiting_client))
                }
                MBWayCheckoutCache.STATUS_CLIENT_CANCELED -> {
                    // Unlike completion, a cancel keeps the phone and amount in place so the
                    // request can be sent again.
                    paymentResult(getString(R.string.mbway_payment_canceled_tilte),
                        getString(R.string.mbway_payment_canceled))


                }
                MBWayCheckoutCache.STATUS_COMPLETED -> {
                    // The fields are reset before the dialog opens, so they are already clear when
                    // it is shown.
                    valuesClean();

                    paymentResult(getString(R.string.mbway_payment_completed_tilte),
                        getString(R.string.mbway_payment_completed))

                }
            }
        })
    }

    /**
     * paymentResult
     */
    private fun paymentResult(title: String, msg: String) {

        // Stops the dialog when this screen did not start the checkout, or when the driver has
        // already closed it.
        if (! viewModel.showPending) return
        // With no context, for example after detach, no dialog is shown and showPending stays set.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.close) { di, _ ->
                    di.dismiss()
                    // Runs only from the close button; dismissing the dialog in another way leaves
                    // showPending true.
                    sendResultShowed()
                }
                .show()
        }
    }

    /**
     * valuesClean after
     */
    private fun valuesClean() {
        // Only the phone text is cleared here; the amount is reset by setupEditTexts.
        binding.mbwayPhoneEdit.text.clear()
        setupEditTexts()
    }

}
