package pt.torvalix.taxilinkdriver.screens.auth

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.launchApp
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.type
import pt.torvalix.taxilinkdriver.waitFor
import pt.torvalix.taxilinkdriver.waitForDispatch

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    private val server = startServer()
    private val newDevice = "fedcba9876543210"

    @After
    fun stop() = server.shutdown()

    private fun MainActivity.reaches(destination: Int) =
        waitFor { navController.currentDestination?.takeIf { it.id == destination } }

    /** Launches the app on a device the stand-in does not know: it stops on the auth screen. */
    private fun launchOnNewDevice(): MainActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, newDevice)
        return launchApp().also { it.reaches(R.id.authFragment) }
    }

    @Test
    fun aWrongCodeKeepsItsErrorAndTheRightCodeEnrolsTheDeviceToItsTaxi() {
        val activity = launchOnNewDevice()
        click(activity.findViewById(R.id.loginButton))
        activity.reaches(R.id.codeFragment)
        val code = activity.findViewById<EditText>(R.id.codeInput)
        code.setText("Z9Z9Z9")
        click(activity.findViewById(R.id.codeRegisterButton))
        assertEquals("Erro, tente novamente.", waitFor { code.error?.toString() })
        assertEquals(R.id.codeFragment, activity.navController.currentDestination?.id)

        code.setText("A1B2C3")
        click(activity.findViewById(R.id.codeRegisterButton))
        activity.reaches(R.id.loginFragment)
        assertEquals(102, server.data.devices[newDevice])
        assertEquals(102, UserRepository.activeTaxi.value?.devId)
    }

    @Test
    fun theRegistrationFormShowsItsErrorsAndAValidOneIsFiledWithTheServer() {
        val activity = launchOnNewDevice()
        click(activity.findViewById(R.id.registerButton))
        activity.reaches(R.id.registerFragment)
        fun fill(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
        val send = activity.findViewById<View>(R.id.codeRegisterButton)
        fill(R.id.firstNameEditText, "Ana")
        fill(R.id.lastNameEditText, "Sousa")
        fill(R.id.licenseEditText, "1326")
        fill(R.id.cityEditText, "Lisboa")
        fill(R.id.phoneEditText, "91234")
        fill(R.id.emailInputEditText, "ana@exemplo.pt")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Este campo tem de ter no minimo 9 digitos", activity.findViewById<TextInputLayout>(R.id.phoneInputLayout).error)
        assertFalse(send.isEnabled)

        fill(R.id.phoneEditText, "912345678")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
        click(send)
        val request = waitFor { server.registrations.firstOrNull() }
        assertEquals(listOf("Ana Sousa", "1326", "Lisboa", "912345678", newDevice),
            listOf(request.name, request.license, request.city, request.contact, request.deviceId))
        activity.reaches(R.id.authFragment)
    }

    @Test
    fun aWrongPinIsRefusedAndTheDriverStaysOnLogin() {
        val activity = launchApp()
        activity.reaches(R.id.loginFragment)
        waitForDispatch()
        type(activity, "1001✓")
        type(activity, "9999✓")
        val error = activity.findViewById<View>(R.id.loginErrorText)
        waitFor { error.isShown.takeIf { it } }
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        assertEquals(listOf("driverLogin"), server.received.map { it.first })
        assertEquals(false, UserRepository.isLoggedIn.value)
    }
}
