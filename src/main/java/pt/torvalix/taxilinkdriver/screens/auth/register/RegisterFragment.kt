/*
 * Runs the driver registration form: it inflates a data-bound layout, binds it to a
 * RegisterViewModel that holds the field values and validation state, and sends the form to the
 * backend when the button is pressed. Focus listeners mark each field as touched and revalidate
 * it, and onStart attaches the view model's validation observers. A debounced click calls
 * register(), which stops unless formIsValid is true. It then builds a RegisterReq from the fields
 * and the device id and sends it inside a lifecycle-bound coroutine. On success it shows a
 * snackbar and pops back; on failure it sets registerError.
 */
package pt.torvalix.taxilinkdriver.screens.auth.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.MainActivityViewModel
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RegisterFragmentBinding
import pt.torvalix.taxilinkdriver.network.TaxiLinkApi
import pt.torvalix.taxilinkdriver.network.models.RegisterReq
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import timber.log.Timber

class RegisterFragment : Fragment() {

    private lateinit var viewModel: RegisterViewModel
    private lateinit var binding: RegisterFragmentBinding
    private var mainActivityViewModel: MainActivityViewModel? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate<RegisterFragmentBinding>(
                inflater,
                R.layout.register_fragment,
                container,
                false
        )
        // ViewModelProvider(this) scopes the view model to this fragment, so the form state
        // outlives configuration changes while the fragment itself lives.
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        binding.viewModel = viewModel
        // The view lifecycle owner makes bound LiveData stop updating once the view is destroyed,
        // even if the fragment instance remains.
        binding.lifecycleOwner = viewLifecycleOwner

        // Debounce to prevent multiple clicks
        with(TaxiLinkUtils) {
            // clickWithDebounce is an extension declared inside TaxiLinkUtils, which is why it is
            // called within with(TaxiLinkUtils).
            binding.codeRegisterButton.clickWithDebounce {
                register()
            }
        }

        // Store the device id in the view model
        getSystemParams()

        setErrorObservables()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment is passed as the observers' lifecycle owner and the host activity as the
        // Context the validators take; this runs on every start.
        viewModel.setupValidationObservers(this, activity as Context)
    }

    private fun getSystemParams() {
        viewModel.deviceId = TaxiLinkUtils.getDeviceId(requireActivity(), this)
    }


    fun register () {

        Timber.i("Clicked on register!")

        // The id is read again at click time and this local value is what goes into the request.
        val deviceId = TaxiLinkUtils.getDeviceId(requireActivity(), this)


        // Submitting does nothing while the form is invalid; the !! needs formIsValid to already
        // hold a value.
        if (!viewModel.formIsValid.value!!) {
            return
        }

        // lifecycleScope cancels the pending request if the fragment is destroyed.
        lifecycleScope.launch {

            // The name is first and last joined by one space, so "Ana" and "Silva" become "Ana
            // Silva". Any null field makes a !! throw here, which is caught below and reported as
            // a register error.
            try {
                // Create request data object
                val registerReq = RegisterReq(
                        model = TaxiLinkUtils.phoneModel,
                        sdk = TaxiLinkUtils.phoneSdk.toString(),
                        name = "${viewModel.firstName.value!!} ${viewModel.lastName.value!!}",
                        license = viewModel.license.value!!,
                        city = viewModel.city.value!!,
                        contact = viewModel.contact.value!!,
                        deviceId = deviceId
                )

                // The response is only logged; reaching the next line without an exception is
                // treated as success.
                val responseRegister = TaxiLinkApi.retrofitService.registerDevice(registerReq)
                Timber.i("Register response... $responseRegister")

                Global.showSnackBar(requireActivity(), "O seu registo foi efetuado! Aguarde confirmação.", 0)
                // If the view is already gone, the ?. calls skip navigation.
                view?.findNavController()?.popBackStack()

            } catch (e: Exception) {
                // Setting registerError lets the bound layout or view model react to the failure.
                viewModel.registerError.value = true
                Timber.i("Failure: ${e.message} and $e.stackTrace")
            }

        }

    }


    /**
     * Each listener acts only on gaining focus, and revalidates only when the field already holds
     * a value; a null value marks the field touched without validating.
     */
    private fun setErrorObservables() {

        // Mark the field as touched on focus and revalidate its text
        binding.firstNameEditText.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                viewModel.touchedMap["isFirstNameTouched"] = true
                viewModel.firstName.value?.let { viewModel.validateFirstName(it, activity as Context) }
            }
        }


        binding.lastNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.touchedMap["isLastNameTouched"] = true
                viewModel.lastName.value?.let { viewModel.validateLastName(it, activity as Context)}
            }
        }


        binding.licenseEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.touchedMap["isLicenseTouched"] = true
                viewModel.license.value?.let { viewModel.validateLicense(it, activity as Context) }
            }

        }

        binding.cityEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.touchedMap["isCityTouched"] = true
                viewModel.city.value?.let { viewModel.validateCity(it, activity as Context) }
            }
        }

        binding.phoneEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.touchedMap["isContactTouched"] = true
                viewModel.contact.value?.let { viewModel.validateContact(it, activity as Context) }
            }
        }

        binding.emailInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.touchedMap["isEmailTouched"] = true
                viewModel.email.value?.let { viewModel.validateEmail(it, activity as Context) }
            }
        }

    }


    companion object {
        /**
         * Plain factory with no arguments, so no Bundle is set on the fragment.
         */
        fun newInstance() = RegisterFragment()
    }
}
