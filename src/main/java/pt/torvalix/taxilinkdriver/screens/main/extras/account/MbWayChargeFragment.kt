/*
 * Lets the driver request an MB WAY charge of one of two fixed amounts to a phone number and shows
 * the outcome. The button handler checks the phone, sets the view model's showPending flag and
 * asks the application's service for the charge. The fragment observes the shared checkout state
 * from MbWayRepository: waiting states update the shared status message, and canceled or completed
 * states open a result dialog. Closing that dialog clears showPending and tells the service the
 * result was shown, so each request gets one dialog.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.MbWayChargeFragmentBinding
import pt.torvalix.taxilinkdriver.payments.MBWayCheckoutCache
import pt.torvalix.taxilinkdriver.repositories.MbWayRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.costToInt

class MbWayChargeFragment : Fragment() {

    companion object {
        fun newInstance() = MbWayChargeFragment()
    }

    private lateinit var viewModel: MbWayChargeViewModel
    private lateinit var binding: MbWayChargeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mb_way_charge_fragment,
            container,
            false
        )
        // Binding the view model and the view lifecycle owner lets the layout read its LiveData;
        // observers use viewLifecycleOwner so they are removed when the view is destroyed.
        viewModel = ViewModelProvider(this).get(MbWayChargeViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setupObservers()
        bindingButton()
        return binding.root

    }
    /**
     * If the fragment is detached the service call is skipped, but showPending is still reset.
     */
    private  fun sendResultShowed(){
        viewModel.showPending=false
        val app = activity?.application as? TaxiLinkDriverApplication
        val service = app?.mService
        service?.sendResultShowed()
    }

    private fun bindingButton(){
        binding.mbWayAskForPaymentBtn.clickWithDebounce {
            val phone = binding.mbwayPhoneEdit.text.toString()
            // The first radio button picks 25.00€; any other selection falls back to 50.00€.
            val ammount = when {
                binding.radio0.isChecked -> "25.00€".costToInt()
                else -> "50.00€".costToInt()
            }
            // Falls back to client id 0 when no driver id is known yet.
            val clientId = UserRepository.driverId.value ?:0
            // Phone numbers shorter than nine characters get a toast and send nothing.
            if(phone.isNotEmpty() && phone.length>=9){
                if (ammount == 0){
                    val mToast = Toast.makeText(context,getString(R.string.low_amount), Toast.LENGTH_SHORT)
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show()

                }else {
                    // showPending is set before the request, so the result states that come back
                    // open a dialog.
                    viewModel.showPending = true
                    Global.hideKeyboard(requireActivity(),binding.mbwayPhoneEdit)
                    (activity?.application as? TaxiLinkDriverApplication)?.mService?.requestCharge(
                        phone,
                        ammount,
                        clientId
                    )
                }

            }else {
                val mToast = Toast.makeText(context,getString(R.string.mbway_charge_empty_phone), Toast.LENGTH_SHORT)
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show()
            }
        }
    }
    private fun setupObservers() {
        // LiveData hands its current state to each new observer, so a state left over from an
        // earlier charge arrives here again; showPending stops it from reopening a dialog.
        viewModel.state.observe(viewLifecycleOwner){
            when(it){
                // The two waiting states only update the shared message; other states not handled
                // here are ignored.
                MBWayCheckoutCache.STATUS_WAITING_CHECKOUT -> getString(R.string.mbway_waiting).also { MbWayRepository.setStateMsg(it) }
                MBWayCheckoutCache.STATUS_WAITING_CLIENT -> getString(R.string.mbway_charge_waiting_client).also { MbWayRepository.setStateMsg(it) }
                MBWayCheckoutCache.STATUS_CLIENT_CANCELED -> {
                    val title= getString(R.string.mbway_payment_canceled_tilte)
                    val msg = getString(R.string.mbway_payment_canceled)
                    paymentResult(title,msg)
                }
                 MBWayCheckoutCache.STATUS_COMPLETED ->{

                     // The phone field is cleared only on completion, so after a cancel the number
                     // stays in the field.
                     valuesClean()
                     val title= getString(R.string.mbway_payment_completed_tilte)
                     val msg = getString(R.string.mbway_charge_completed)
                     paymentResult(title,msg)
                }
            }
        }
    }
    /**
     * Shows nothing unless a request from this screen is pending; a null context also returns
     * without a dialog.
     */
    private fun paymentResult(title:String,msg:String){
        if(!viewModel.showPending){
            return
        }
        AlertDialog.Builder(context ?: return)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(R.string.close) { dialo, _ ->
                dialo.dismiss()
                sendResultShowed()
            }
            .show()
    }
    private fun valuesClean(){
        binding.mbwayPhoneEdit.text.clear()
    }


}
