/*
 * Screen where a driver types a registration code and trades it for the list of taxis tied to this
 * device. When the view model marks the code valid, a tap shows the global loading state and sends
 * the code, device id, phone model and SDK level on an IO coroutine. The returned taxis are stored
 * in UserRepository. With exactly one taxi, it becomes the active one and the screen moves to
 * login. Failures set the view model's error flag, which the observer turns into a message on the
 * input, and editing the code clears it again.
 */
package pt.torvalix.taxilinkdriver.screens.auth.code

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
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.CodeFragmentBinding
import pt.torvalix.taxilinkdriver.network.TaxiLinkApi
import pt.torvalix.taxilinkdriver.network.models.CodeRegisterReq
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import timber.log.Timber

class CodeFragment : Fragment() {

    companion object {
        fun newInstance() = CodeFragment()
    }

    private lateinit var viewModel: CodeViewModel
    private lateinit var binding: CodeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.code_fragment, container, false)
        viewModel = ViewModelProvider(this).get(CodeViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs before the click listener is attached so deviceId is already filled when a request
        // is built.
        getSystemParams()
        setOnClickListeners()

        // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed and
        // reattaches on the next onCreateView.
        setErrorObservable()

        return binding.root
    }

    private fun setOnClickListeners() {
        binding.codeRegisterButton.setOnClickListener {
            // valid is true only for a 6-character code; a null value, before any code emission,
            // also blocks the request.
            if (binding.viewModel?.valid?.value == true) {
                GlobalRepository.startLoading()

                // Device details are read on the main thread and passed to the coroutine as plain
                // strings.
                val phoneModelString = TaxiLinkUtils.getPhoneModel()
                val phoneSdkString = TaxiLinkUtils.getPhoneSdk().toString()

                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed mid-request.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val codeRegisterReq = CodeRegisterReq(viewModel.code.value!!, viewModel.deviceId, phoneModelString, phoneSdkString)
                        val taxis = TaxiLinkApi.retrofitService.codeRegister(codeRegisterReq)

                            // Guardar os táxis
                            UserRepository.setTaxis(taxis,  true)
                            // postValue is used because this runs on an IO thread; it clears any
                            // error left from an earlier attempt.
                            viewModel.codeRegisterError.postValue(false)

                            // Se Número de Táxis = 1
                            if (taxis.size == 1) {
                                UserRepository.setActiveTaxi(taxis[0],  true)
                            }

                            Timber.i("Successful registration: Tem " + taxis.size + " táxis! and active = " + UserRepository.activeTaxi)

                            // UI work moves back to Main. With zero or several taxis, loading
                            // stops but the screen stays put with no navigation.
                            withContext(Dispatchers.Main)  {
                                GlobalRepository.stopLoading(true)

                                if (taxis.size == 1) {
                                    Global.hideKeyboard(requireActivity(), binding.codeInput)

                                    // If the view is gone by the time the response arrives, the
                                    // safe calls skip navigation.
                                    view?.findNavController()?.navigate(R.id.action_codeFragment_to_loginFragment)
                                }
                            }
                    }
                    catch (e: Exception) {
                        // Any exception from building the request, the API call or the repository
                        // calls lands here.
                        withContext(Dispatchers.Main) {
                            viewModel.codeRegisterError.postValue(true)

                            Timber.i("Failure: "+e.message+" and "+e+".stackTrace")
                            GlobalRepository.stopLoading(true)
                        }
                    }
                }
            }

        }
    }

    private fun getSystemParams() {
        // Stored on the view model because the click handler reads it later when building the
        // request.
        viewModel.deviceId = TaxiLinkUtils.getDeviceId(requireActivity(), this)
    }

    private fun setErrorObservable() {
        // A true value shows the message on the input, and a false value removes it.
        viewModel.codeRegisterError.observe(viewLifecycleOwner, { isError ->
            if (isError) {
                binding.codeInput.error = "Erro, tente novamente."
            }

            if (!isError) {
                binding.codeInput.error = null
            }
        })
    }


}
