/*
 * String extension validators that return a FieldValidation of validity and message, plus a
 * Boolean check-digit validator for nine-digit tax numbers. Each extension returns valid whenever
 * focused is false, so an error can only appear for the field in focus. An empty value is checked
 * first, then any format or length rule. Error text comes from string resources or from fixed
 * Portuguese literals. nifValidator stands apart from the others: it takes no Context or focus
 * flag and treats a null or empty value as valid.
 */
@file:JvmName("FieldValidationKt")

package pt.torvalix.taxilinkdriver.utils

import android.content.Context
import androidx.core.util.PatternsCompat
import pt.torvalix.taxilinkdriver.R

fun String.validateEmail(context: Context, focused: Boolean): FieldValidation {
    return if (!focused) {
        FieldValidation(true, "")
    } else if (this.isEmpty()) {
        FieldValidation(
            false,
            context.getString(R.string.input_is_empty)
        )
    } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()) {
        FieldValidation(
            false,
            context.getString(R.string.wrong_format)
        )
    } else {
        FieldValidation(true, "")
    }
}

fun String.validateName(context: Context, focused: Boolean): FieldValidation {
    return if (!focused) {
        FieldValidation(true, "")
    } else if (this.isEmpty()) {
        FieldValidation(
            false,
            context.getString(R.string.input_is_empty)
        )
    } else {
        FieldValidation(true, "")
    }
}

fun String.validateLicense(context: Context, focused: Boolean): FieldValidation {
    return if (!focused) {
        FieldValidation(true, "")
    } else if (this.isEmpty()) {
        FieldValidation(
            false,
            context.getString(R.string.input_is_empty)
        )
    } else {
        FieldValidation(true, "")
    }
}

fun String.validateCity(context: Context, focused: Boolean): FieldValidation {
    return if (!focused) {
        FieldValidation(true, "")
    } else if (this.isEmpty()) {
        FieldValidation(
            false,
            context.getString(R.string.input_is_empty)
        )
    } else {
        FieldValidation(true, "")
    }
}

fun String.validatePhone(context: Context, focused: Boolean): FieldValidation {
    return if (!focused) {
        FieldValidation(true, "")
    } else if (this.isEmpty()) {
        FieldValidation(
            false,
            context.getString(R.string.input_is_empty)
        )
    } else if (this.length < 9) {
        FieldValidation(false, "Este campo tem de ter no minimo 9 digitos")
    } else {
        FieldValidation(true, "")
    }
}

fun String.validateDriverCode(context: Context, focused: Boolean): FieldValidation {
    return if (!focused) {
        FieldValidation(true, "")
    } else if (this.isEmpty()) {
        FieldValidation(false, "Este campo não pode estar vazio")
    } else if (this.length < 4) {
        FieldValidation(
            false,
            "Este código é composto por 4 digitos"
        )
    } else {
        FieldValidation(true, "")
    }
}

fun nifValidator(nif_str: String?): Boolean {
    // A blank value passes, so this check does not require the field to be filled.
    if (nif_str == null || nif_str.isEmpty()) return true
    if (nif_str.length != 9)
        return false
    // The first character must be one of the listed leading digits; any other value fails before
    // the sum is computed.
    if (nif_str.take(1) !in arrayOf("1", "2", "3", "5", "6", "8", "9"))
        return false
    // The last character must parse as an integer, otherwise the value is rejected.
    val check_digit = nif_str.takeLast(1).toIntOrNull() ?: return false
    var total = 0

    // Weighted sum of the character codes; the '0' offset cancels out modulo 11
    for (index in 0 until nif_str.length - 1) {
        try {
            total += nif_str[index].code * (9 - index)
        } catch (e: NumberFormatException) {
            return false
        }
    }

    // This is total modulo 11, and total is never negative. With 2268 the remainder is 2.
    val mod11 = total - (total / 11) * 11

    // Remainders 0 and 1 map to check digit 0, and others to 11 minus the remainder. A remainder
    // of 2 gives 9, which matches the last digit of 123456789.
    val comp_val: Int = when {
        mod11 == 0 || mod11 == 1 -> 0
        else -> 11 - mod11
    }
    return comp_val == check_digit
}
