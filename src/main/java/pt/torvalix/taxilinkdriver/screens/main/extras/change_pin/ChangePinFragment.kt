/*
 * Runs a three-step PIN change screen in which one on-screen keyboard is pointed in turn at the
 * current, new and confirmation inputs. Each input's check callback hides its own input, shows the
 * next one and moves the keyboard to it. When the confirmation matches, a change request goes to
 * the server on an IO coroutine, and the shared loading indicator is shown around it. Success
 * shows a snackbar and leaves the screen, while any failure returns the screen to its first step.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.change_pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.ChangePinFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class ChangePinFragment : Fragment() {

    companion object {
        fun newInstance() = ChangePinFragment()
    }

    /**
     * Taken from Global when the fragment is constructed, so every request from this screen uses
     * that one caller.
     */
    val service: ServerInterfaceService = Global.rpcServerCaller

    private lateinit var viewModel: ChangePinViewModel
    private lateinit var binding: ChangePinFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_pin_fragment, container, false)
        viewModel = ViewModelProvider(this).get(ChangePinViewModel::class.java)


        binding.lifecycleOwner = viewLifecycleOwner

        setupInputAndKeyboard()

        return binding.root
    }

    private fun setupInputAndKeyboard(){

        initInputAndKeyboard()

    }

    private fun initInputAndKeyboard() {
        binding.apply {
            // The screen starts on the current-PIN step, and the check callbacks below move the
            // keyboard from there.
            changePinKeyboard.setPinInputView(currentPinInput)

            currentPinInput.setCheckFunction(::onCurrentPinCheck)
            currentPinInput.setAsPasswordInput()

            newPinInput.setCheckFunction(::onNewPinCheck)
            newPinInput.setAsPasswordInput()

            confirmPinEdit.setCheckFunction(::onConfirmPinCheck)
            confirmPinEdit.setAsPasswordInput()
        }
    }

    /**
     * Always returns true, so the current PIN is not checked here, and a wrong one only surfaces
     * when the server rejects the request.
     */
    private fun onCurrentPinCheck():Boolean{
        binding.apply {
            editPinTitle.text = resources.getText(R.string.insert_new_pin)

            newPinInput.setVisible()
            changePinKeyboard.setPinInputView(newPinInput)

            currentPinInput.setInvisible()
        }
        return true
    }

    private fun onNewPinCheck(){

        binding.apply {
            changePinKeyboard.setPinInputView(newPinInput)

            editPinTitle.text = resources.getText(R.string.confirm_new_pin)

            confirmPinEdit.setVisible()
            changePinKeyboard.setPinInputView(confirmPinEdit)

            newPinInput.setInvisible()
        }

    }

    private fun onConfirmPinCheck(){
       // Plain text comparison, so "1234" against "1243" fails and sends the user back to re-enter
       // all three PINs.
       if (binding.confirmPinEdit.pinText != binding.newPinInput.pinText) {
           onError()
           return
       }
       changePINRequest()
    }

    private fun changePINRequest(){


        // Read on the calling thread before the coroutine starts, and driverInfo must already hold
        // a value.
        val id = UserRepository.driverInfo.value!!.id

        // The current PIN is sent hashed, the new one as typed
        val currentPin = pt.torvalix.taxilinkdriver.utils.Global.getHashedPinCode(Integer.parseInt(binding.currentPinInput.pinText)).toInt()

        // parseInt drops leading zeros, so a typed "0123" is sent as 123.
        val newPin = Integer.parseInt(binding.newPinInput.pinText)

        val req = TaxiAndDriver.ChangePinReq.newBuilder().setDriverId(id).setCurrentPin(currentPin).setNewPin(newPin)
            .build()

        // Started before the launch, and every path in the coroutine calls stopLoading(true), so
        // the indicator clears on success, rejection and exception alike.
        GlobalRepository.startLoading()
        lifecycleScope.launch(Dispatchers.IO){


            try {
                val result = service.changePin(req)


                GlobalRepository.stopLoading(true)

                Timber.i("res $result")

                // The coroutine runs on IO, so the view updates in both branches are switched to
                // Main.
                if(result.success){
                    withContext(Dispatchers.Main){
                        onSuccess()
                    }
                }else{
                    withContext(Dispatchers.Main){
                        onError()
                    }
                }
            }catch (e: Exception) {
                // Any exception from the call is treated the same as a rejected change.
                GlobalRepository.stopLoading(true)
                withContext(Dispatchers.Main){
                    onError()
                }
            }
        }

    }

    private fun onSuccess(){

        pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(requireActivity(), "O seu PIN foi alterado", Snackbar.LENGTH_SHORT)
        // If the view is already gone, the safe calls skip navigation and only the snackbar
        // appears.
        view?.findNavController()?.popBackStack()
    }

    private fun onError(){
            resetPins()
    }

    private fun resetPins(){
        binding.apply {
            // Nothing in this fragment hides the error text again, so it stays visible through the
            // retry.
            changePinErrorText.visibility = View.VISIBLE

            changePinKeyboard.setPinInputView(currentPinInput)

            editPinTitle.text = resources.getText(R.string.insert_current_pin)
            currentPinInput.clearInput()
            currentPinInput.setVisible()

            newPinInput.clearInput()
            newPinInput.setInvisible()

            confirmPinEdit.clearInput()
            confirmPinEdit.setInvisible()

        }
    }




}
