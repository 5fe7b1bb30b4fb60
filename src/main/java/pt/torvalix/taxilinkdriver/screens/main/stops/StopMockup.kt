/*
 * Holds one stop row as plain display strings plus an integer id.
 */
package pt.torvalix.taxilinkdriver.screens.main.stops

data class StopMockup(
    val id: Int,
    val name: String,
    val dist: String,
    val occupied: String,
    val free: String

)
