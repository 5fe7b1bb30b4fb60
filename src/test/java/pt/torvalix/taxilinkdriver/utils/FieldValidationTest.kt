/*
 * Checks the NIF validator and the text-field validation extensions that take a focus flag. An
 * unfocused field always passes with an empty message, while a focused one is checked and carries
 * the matching error string.
 */
package pt.torvalix.taxilinkdriver.utils

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pt.torvalix.taxilinkdriver.R

@RunWith(RobolectricTestRunner::class)
class FieldValidationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun nifNeedsNineDigitsAnAllowedFirstDigitAndTheMod11CheckDigit() {
        // Null and empty NIFs pass, so an optional field can be left blank.
        assertTrue(nifValidator(null))
        assertTrue(nifValidator(""))
        // Worked example: the first eight digits weighted 9 down to 2 sum to 156. 156 mod 11 is 2,
        // and 11 − 2 = 9 matches the last digit.
        assertTrue(nifValidator("123456789"))
        assertTrue(nifValidator("501442600"))
        // The same digits with a last digit of 0 fail the check.
        assertFalse(nifValidator("123456780"))
        assertFalse(nifValidator("12345678"))
        // A first digit of 4 is rejected even though the number has nine digits.
        assertFalse(nifValidator("423456789"))
        assertFalse(nifValidator("12345678A"))
    }

    @Test
    fun fieldsAreCheckedOnlyWhenFocused() {
        // An unfocused field is valid with an empty message.
        assertEquals(FieldValidation(true, ""), "".validateEmail(context, false))
        assertEquals(context.getString(R.string.input_is_empty), "".validateEmail(context, true).message)
        // An address with nothing after the @ fails the format check.
        assertEquals(context.getString(R.string.wrong_format), "a@".validateEmail(context, true).message)
        assertTrue("a@b.pt".validateEmail(context, true).isValid)
        // Phones need nine digits: eight fail and nine pass.
        assertFalse("12345678".validatePhone(context, true).isValid)
        assertTrue("123456789".validatePhone(context, true).isValid)
        // A three-digit driver code is rejected.
        assertFalse("123".validateDriverCode(context, true).isValid)
    }
}
