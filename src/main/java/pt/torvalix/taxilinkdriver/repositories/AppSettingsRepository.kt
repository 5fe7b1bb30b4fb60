/*
 * Declares an empty singleton object that holds no state and exposes no methods.
 */
package pt.torvalix.taxilinkdriver.repositories

object AppSettingsRepository {
}
