/*
 * Bundles destination and origin lists with a profile_id string for a matrix request.
 */
package pt.torvalix.taxilinkdriver.network.models

data class MatrixRequest(
    val destinations: List<Destination>,
    val origins: List<Origin>,
    val profile_id: String
)
