/*
 * Holds the state of a driver registration form and sends it to the server. Six text fields are
 * exposed as LiveData, each paired with an error LiveData. Observers added by
 * setupValidationObservers run the matching validator on every change. Each validator records a
 * pass or fail in a private map and then recomputes formIsValid. register only calls the Retrofit
 * service when that flag is true, so the observers must be set up, and deviceId assigned, before a
 * submit can send anything useful.
 */
package pt.torvalix.taxilinkdriver.screens.auth.register

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.network.TaxiLinkApi
import pt.torvalix.taxilinkdriver.network.models.RegisterReq
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.validateCity
import pt.torvalix.taxilinkdriver.utils.validateEmail
import pt.torvalix.taxilinkdriver.utils.validateLicense
import pt.torvalix.taxilinkdriver.utils.validateName
import pt.torvalix.taxilinkdriver.utils.validatePhone
import timber.log.Timber

class RegisterViewModel : ViewModel() {

    // Initialize the MutableLiveData instances with default values or null
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val license = MutableLiveData("")
    val city = MutableLiveData("")
    val contact = MutableLiveData("")
    val email = MutableLiveData("")
    val firstNameError = MutableLiveData<String>()
    val lastNameError = MutableLiveData<String>()
    val licenseError = MutableLiveData<String>()
    val cityError = MutableLiveData<String>()
    val contactError = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    /**
     * Every flag starts false, so formIsValid stays false until each of the six fields has passed
     * its validator at least once. The keys must match the strings written in the validate
     * methods, or a flag is added that validateInput also scans.
     */
    private var validityMap = mutableMapOf(
        "isFirstNameValid" to false,
        "isLastNameValid" to false,
        "isLicenseValid" to false,
        "isCityValid" to false,
        "isContactValid" to false,
        "isEmailValid" to false
    )
    /**
     * An empty field is skipped only while its touched flag is false. Once a flag is set true, no
     * shown code resets it, so clearing a field after typing in it shows that field's error.
     */
    var touchedMap = mutableMapOf(
        "isFirstNameTouched" to false,
        "isLastNameTouched" to false,
        "isLicenseTouched" to false,
        "isCityTouched" to false,
        "isContactTouched" to false,
        "isEmailTouched" to false
    )
    /**
     * This is set true only in the catch block of register, and nothing here sets it back to
     * false.
     */
    val registerError: MutableLiveData<Boolean> = MutableLiveData(false)
    val formIsValid: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is copied unchanged into RegisterReq, so it stays empty unless the caller assigns it
     * before register runs.
     */
    var deviceId: String = ""

    fun register() {
        Timber.i("Clicked on register!")
        // formIsValid starts as false and is only ever given non-null values, so the !! cannot
        // fail. When the form is invalid, the click does nothing and sets no error.
        val value = formIsValid.value!!
        if (value) {
            viewModelScope.launch {
                try {
                    val phoneModel = TaxiLinkUtils.phoneModel
                    val phoneSdk = TaxiLinkUtils.phoneSdk.toString()
                    // For example, first name "Ana" and last name "Silva" give "Ana Silva".
                    val fullName = "${firstName.value!!} ${lastName.value!!}"
                    val license = license.value!!
                    val city = city.value!!
                    val phone = contact.value!!
                    // viewModelScope runs on the main dispatcher, so setting registerError.value
                    // in the catch block happens on the main thread. The response is only logged,
                    // and no success state is published.
                    val response = TaxiLinkApi.retrofitService
                        .registerDevice(
                            RegisterReq(
                                fullName,
                                license,
                                city,
                                phone,
                                phoneModel,
                                deviceId,
                                phoneSdk
                            )
                        )

                    Timber.i("Register response... $response")

                } catch (e: Exception) {
                    registerError.value = true
                    Timber.i("Failure: ${e.message} and $e.stackTrace")
                }
            }
        }

    }

    /**
     * An observer receives the current value as soon as the owner becomes active, so each field is
     * validated once with "" and exits at its untouched check. Calling this again adds a second
     * set of observers.
     */
    fun setupValidationObservers(lifecycleOwner: LifecycleOwner, context: Context) {
        firstName.observe(lifecycleOwner) { value ->
            validateFirstName(value, context)
        }
        lastName.observe(lifecycleOwner) { value ->
            validateLastName(value, context)
        }
        license.observe(lifecycleOwner) { value ->
            validateLicense(value, context)
        }
        city.observe(lifecycleOwner) { value ->
            validateCity(value, context)
        }
        contact.observe(lifecycleOwner) { value ->
            validateContact(value, context)
        }
        email.observe(lifecycleOwner) { value ->
            validateEmail(value, context)
        }
    }

    /**
     * The scan stops at the first false flag. For example, if five fields are valid and the email
     * is not, the result is false. Every validator ends by calling this method, so formIsValid
     * always matches the map after each change.
     */
    private fun validateInput() {
        validityMap.forEach { (key, value) ->
            if (!value) {
                formIsValid.value = false
                return
            }
        }
        formIsValid.value = true
    }

    fun validateFirstName(it: String, context: Context) {
        // Check if the value hasn't been touched yet and is still empty
        if (it.isEmpty() && !touchedMap["isFirstNameTouched"]!!) {
            return // Exit without showing an error
        }

        touchedMap["isFirstNameTouched"] = true // Mark as touched
        // The other five validators follow the same steps: they mark the field touched, store the
        // result's isValid in the validity map, publish its message to the field's error LiveData,
        // and then recompute the form's validity.
        val result = it.validateName(context, true)
        validityMap["isFirstNameValid"] = result.isValid
        firstNameError.value = result.message
        validateInput()
    }

    fun validateLastName(it: String, context: Context) {
        // Check if the value hasn't been touched yet and is still empty
        if (it.isEmpty() && !touchedMap["isLastNameTouched"]!!) {
            return // Exit without showing an error
        }

        touchedMap["isLastNameTouched"] = true // Mark as touched
        val result = it.validateName(context, true)
        validityMap["isLastNameValid"] = result.isValid
        lastNameError.value = result.message
        validateInput()
    }

    fun validateLicense(it: String, context: Context) {
        // Check if the value hasn't been touched yet and is still empty
        if (it.isEmpty() && !touchedMap["isLicenseTouched"]!!) {
            return // Exit without showing an error
        }

        touchedMap["isLicenseTouched"] = true // Mark as touched
        val result = it.validateLicense(context, true)
        validityMap["isLicenseValid"] = result.isValid
        licenseError.value = result.message
        validateInput()
    }

    fun validateCity(it: String, context: Context) {
        // Check if the value hasn't been touched yet and is still empty
        if (it.isEmpty() && !touchedMap["isCityTouched"]!!) {
            return // Exit without showing an error
        }

        touchedMap["isCityTouched"] = true // Mark as touched
        val result = it.validateCity(context, true)
        validityMap["isCityValid"] = result.isValid
        cityError.value = result.message
        validateInput()
    }

    fun validateContact(it: String, context: Context) {
        // Check if the value hasn't been touched yet and is still empty
        if (it.isEmpty() && !touchedMap["isContactTouched"]!!) {
            return // Exit without showing an error
        }

        touchedMap["isContactTouched"] = true // Mark as touched
        val result = it.validatePhone(context, true)
        validityMap["isContactValid"] = result.isValid
        contactError.value = result.message
        validateInput()
    }

    fun validateEmail(it: String, context: Context) {
        // Check if the value hasn't been touched yet and is still empty
        Timber.i("Touched? ${touchedMap["isEmailTouched"]}")
        if (it.isEmpty() && !touchedMap["isEmailTouched"]!!) {
            return // Exit without showing an error
        }

        touchedMap["isEmailTouched"] = true // Mark as touched
        val result = it.validateEmail(context, true)
        validityMap["isEmailValid"] = result.isValid
        emailError.value = result.message
        validateInput()
    }
}
