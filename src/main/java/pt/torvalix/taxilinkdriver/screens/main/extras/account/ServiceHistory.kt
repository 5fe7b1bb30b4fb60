/*
 * One history row, a phrase and its integer value, built by setHistoryList.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.account

data class ServiceHistory(
    val phrase: String,
    val value: Int
) {

}
