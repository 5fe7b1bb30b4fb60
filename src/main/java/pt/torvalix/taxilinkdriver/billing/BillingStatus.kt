/*
 * Lists the states the billing flow can report, from not logged in to ready or not available.
 */
package pt.torvalix.taxilinkdriver.billing

enum class BillingStatus {
    NOT_LOGGED_IN,
    RESOLVING_COMPANY,
    LOADING_RECEIPT_CONFIG,
    SENDING_CACHED_BILLS,
    READY,
    NOT_AVAILABLE
}
