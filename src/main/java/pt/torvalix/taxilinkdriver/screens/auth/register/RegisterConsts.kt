/*
 * Defines the string keys for registration form fields: one set marks whether each field is valid,
 * and a parallel set marks whether each field was touched.
 */
package pt.torvalix.taxilinkdriver.screens.auth.register

const val IS_FIRST_NAME_VALID = "isFirstNameValid"
const val IS_LAST_NAME_VALID = "isLastNameValid"
const val IS_CONTACT_VALID = "isContactValid"
const val IS_EMAIL_VALID = "isEmailValid"
const val IS_CITY_VALID = "isCityValid"
const val IS_LICENSE_VALID = "isLicenseValid"

const val IS_FIRST_NAME_TOUCHED = "isFirstNameTouched"
const val IS_LAST_NAME_TOUCHED = "isLastNameTouched"
const val IS_CONTACT_TOUCHED = "isContactTouched"
const val IS_EMAIL_TOUCHED = "isEmailTouched"
const val IS_CITY_TOUCHED = "isCityTouched"
const val IS_LICENSE_TOUCHED = "isLicenseTouched"
