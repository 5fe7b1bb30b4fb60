/*
 * Pairs a validity flag with the message to show when the value is invalid.
 */
package pt.torvalix.taxilinkdriver.utils

data class FieldValidation(val isValid: Boolean, val message: String)
