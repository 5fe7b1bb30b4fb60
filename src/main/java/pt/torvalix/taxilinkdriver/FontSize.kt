/*
 * Lists the selectable text sizes, each with the font scale it applies.
 */
package pt.torvalix.taxilinkdriver

enum class FontSize(val scale: Float) {
    DEFAULT(1.0F), MEDIUM(1.3F), LARGE(1.5F)
}
