package pt.torvalix.taxilinkdriver.screens.auth

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.components.SharedNumberKeyboard
import pt.torvalix.taxilinkdriver.components.SharedPinInput
import pt.torvalix.taxilinkdriver.screens.auth.code.CodeViewModel
import pt.torvalix.taxilinkdriver.screens.auth.register.RegisterViewModel

/** The rules the enrolment, registration and login screens rest on, through their own classes. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TaxiLinkDriver)

    @Test
    fun aCodeIsValidOnlyWithSixCharactersAndTypingClearsTheError() {
        val viewModel = CodeViewModel()
        viewModel.valid.observeForever {}
        viewModel.code.value = "12345"
        assertEquals(false, viewModel.valid.value)
        viewModel.code.value = "123456"
        assertEquals(true, viewModel.valid.value)
        viewModel.codeRegisterError.value = true
        viewModel.code.value = "654321"
        assertEquals(false, viewModel.codeRegisterError.value)
    }

    @Test
    fun theRegisterFormIsValidOnlyWhileEveryFieldPasses() {
        val viewModel = RegisterViewModel()
        viewModel.validateFirstName("", context)
        assertNull(viewModel.firstNameError.value)
        viewModel.validateFirstName("Ana", context)
        viewModel.validateLastName("Sousa", context)
        viewModel.validateLicense("1326", context)
        viewModel.validateCity("Lisboa", context)
        viewModel.validateContact("912345678", context)
        assertEquals(false, viewModel.formIsValid.value)
        viewModel.validateEmail("ana@exemplo.pt", context)
        assertEquals(true, viewModel.formIsValid.value)
        viewModel.validateContact("91234", context)
        assertEquals(false, viewModel.formIsValid.value)
        assertEquals("Este campo tem de ter no minimo 9 digitos", viewModel.contactError.value)
    }

    @Test
    fun theKeyboardSendsAnyDriverCodeButOnlyAFourDigitPin() {
        val attrs = Robolectric.buildAttributeSet().build()
        val keyboard = SharedNumberKeyboard(context, attrs)
        val code = SharedPinInput(context, attrs)
        val pin = SharedPinInput(context, attrs)
        val sent = mutableListOf<String>()
        code.setCheckFunction { sent += "code " + code.pinText }
        pin.setCheckFunction { sent += "pin " + pin.pinText }
        pin.setBackFunction { sent += "back" }
        pin.setAsPasswordInput()
        fun press(vararg ids: Int) = ids.forEach { keyboard.findViewById<View>(it).performClick() }

        keyboard.setPinInputView(code)
        press(R.id.button7, R.id.sharedKeyboardEnter)
        keyboard.setPinInputView(pin)
        press(R.id.button1, R.id.button2, R.id.button3, R.id.sharedKeyboardEnter)
        press(R.id.button4, R.id.button5, R.id.sharedKeyboardEnter)
        press(R.id.sharedKeyboardBackspace, R.id.sharedKeyboardBackspace)
        assertEquals(listOf("code 7", "pin 1234", "back"), sent)
        assertEquals("", pin.pinText)
    }
}
