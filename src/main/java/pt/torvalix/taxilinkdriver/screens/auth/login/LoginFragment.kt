/*
 * Runs a two-step driver login on an on-screen numeric keypad: the driver code is typed first,
 * then the pin, and the pin's check key submits both in a gRPC login call. The keypad writes into
 * whichever pin view was last passed to setPinInputView. showDriverPin and resetPins move it
 * between the code and pin fields. driverLogin runs the network call on the IO dispatcher and
 * switches to Main before calling onDriverLoginSuccess or onDriverLoginError, because both change
 * views. GlobalRepository's loading state is started by driverLogin and stopped on every outcome,
 * on view creation and on view destruction.
 */
package pt.torvalix.taxilinkdriver.screens.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.LoginFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class LoginFragment : Fragment() {

    private lateinit var binding: LoginFragmentBinding
    private lateinit var viewModel: LoginViewModel

    /**
     * The RPC caller is fetched once when the fragment is constructed and is then used from the IO
     * coroutine in driverLogin.
     */
    val service: ServerInterfaceService = Global.getRpcServerCaller()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.login_fragment,
            container,
            false
        )

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner ties the bound data to the view's lifetime rather than the
        // fragment's, so bindings stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner


        initKeyboardAndPin()

        // if I'm on the login screen, we stop the loading
        GlobalRepository.stopLoading()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any loading state started by driverLogin if the view goes away before a result
        // arrives.
        GlobalRepository.stopLoading()
    }

    /**
     * The check key on the code field moves on to the pin step, the check key on the pin field
     * submits, and back on the pin field returns to the code step.
     */
    private fun initKeyboardAndPin(){

        // Set input of keyboard to driver code field
        binding.loginKeyboard.setPinInputView(binding.pinLoginDriverCode)
        binding.pinLoginDriverCode.setCheckFunction{showDriverPin()}
        binding.pinLoginDriverPin.setCheckFunction{driverLogin()}
        binding.pinLoginDriverPin.setBackFunction{backPressed()}

        // Hide password input
        binding.pinLoginDriverPin.setAsPasswordInput()
    }

    /**
     * The code field is only hidden, not cleared, so driverLogin and onDriverLoginSuccess can
     * still read its pinText.
     */
    private fun showDriverPin(){
        Timber.i("Show pin insert...")
        binding.loginKeyboard.setPinInputView(binding.pinLoginDriverPin)
        binding.pinTitle.text = resources.getText(R.string.insert_pin)
        binding.pinLoginDriverCode.setInvisible()
        binding.pinLoginDriverPin.setVisible()
    }

    /**
     * Only the pin is cleared, so after a failed login or a back press the driver code the driver
     * typed is shown again.
     */
    private fun resetPins(){
        binding.loginKeyboard.setPinInputView(binding.pinLoginDriverCode)
        binding.pinTitle.text = resources.getText(R.string.driver_number)
        binding.pinLoginDriverPin.clearInput()
        binding.pinLoginDriverPin.setInvisible()
        binding.pinLoginDriverCode.setVisible()
    }


    private fun showError(){
        binding.loginErrorText.visibility = View.VISIBLE
    }

    private fun driverLogin(){
        lifecycleScope.launch(Dispatchers.IO) {

            GlobalRepository.startLoading()

            val driverCode = binding.pinLoginDriverCode.pinText
            // The pin is parsed with toInt before hashing, so a leading zero is dropped: "0123"
            // and "123" give the same hash.
            val driverPin = pt.torvalix.taxilinkdriver.utils.Global.getHashedPinCode(binding.pinLoginDriverPin.pinText.toInt())
            val driverObject = TaxiAndDriver.DriverLogin.newBuilder()
                .setId(driverCode)
                .setPin(driverPin)
                .build()
            // call gRPC.
            try {
                val result = service.driverLogin(driverObject)
                // A reply with success false goes to the error path with a null exception, while
                // any exception from the call passes the exception itself.
                if (result.success) {
                    withContext(Dispatchers.Main) {
                        onDriverLoginSuccess(result)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        onDriverLoginError(null)
                    }

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onDriverLoginError(e)
                }

            }
        }

    }

    private fun backPressed(){
        resetPins()
    }

    internal fun onDriverLoginSuccess(result: TaxiAndDriver.DriverLoginResult) {
        try {
            Timber.i("Deu sucesso geral ${result.driverInfo}")

            // Stores driver info
            UserRepository.setDriverId(binding.pinLoginDriverCode.pinText.toInt())
            UserRepository.setDriverInfo(result.driverInfo)
            // The logged-in flag is keyed by the id the server returned, whereas setDriverId above
            // stores the code that was typed.
            UserRepository.setLoggedIn(true, result.driverInfo.id)

            // cast will only work if the application is a TaxiLinkDriverApplication
            val mService =
                    (this.activity?.application as? TaxiLinkDriverApplication)?.mService
            // If the cast fails or mService is null, the taxi state is not set and login still
            // continues.
            mService?.setTaxiState(TaxiAndDriver.TaxiStatusType.PAUSE)

            val action = LoginFragmentDirections.actionLoginFragmentToMainFragment(
                true
            )

            view?.findNavController()?.navigate(
                action
            )

            GlobalRepository.stopLoading(true)
        } catch (e: Exception) {
            Timber.i("Exception ${e}")
        }
    }

    /**
     * A null e means the server rejected the credentials, and a non-null e means the call threw.
     */
    internal fun onDriverLoginError(e: Exception?) {
        Timber.i("Deu erro cara ${e}")
        showError()
        resetPins()
        GlobalRepository.stopLoading(true)

    }

    companion object {
        fun newInstance() = LoginFragment()
    }
}
