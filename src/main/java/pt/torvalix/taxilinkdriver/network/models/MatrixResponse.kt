/*
 * Holds a distance-matrix reply: a status string plus a list of Result entries.
 */
package pt.torvalix.taxilinkdriver.network.models

data class MatrixResponse(
    val results: List<Result>,
    val status: String
)
