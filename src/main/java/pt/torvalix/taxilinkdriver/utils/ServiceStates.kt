/*
 * Names four service states: pending, pickup, ongoing and terminated.
 */
package pt.torvalix.taxilinkdriver.utils

enum class ServiceStates {
    PENDING, PICKUP, ONGOING, TERMINATED
}
