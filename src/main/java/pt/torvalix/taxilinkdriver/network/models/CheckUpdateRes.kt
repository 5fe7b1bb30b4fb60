package pt.torvalix.taxilinkdriver.network.models

/**
 * need_update makes the update mandatory; an empty url means the store listing.
 */
data class CheckUpdateRes(
    val has_update: Boolean,
    val need_update: Boolean,
    val url: String
)
