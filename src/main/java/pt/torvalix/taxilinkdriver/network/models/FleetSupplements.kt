/*
 * Holds three Float supplement amounts: call, baggage and animals.
 */
package pt.torvalix.taxilinkdriver.network.models

data class FleetSupplements(val call: Float, val baggage: Float, val animals: Float)
