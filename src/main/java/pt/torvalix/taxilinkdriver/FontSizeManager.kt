/*
 * Stores and reads the chosen FontSize as its scale float under the "font_scale" key. When nothing
 * has been stored, it falls back to DEFAULT.
 */
package pt.torvalix.taxilinkdriver

import android.content.SharedPreferences

class FontSizeManager(private val prefs: SharedPreferences) {
    /**
     * Sentinel for "nothing stored"; it matches no FontSize scale.
     */
    private val unsetFontSizeValue = -1F

    val fontSize: FontSize
        get() {
            val scale = prefs.getFloat("font_scale", unsetFontSizeValue)

            if (scale != unsetFontSizeValue) {
                // The stored float must equal one entry's scale exactly, or first throws. For
                // example, 1.3F written by setFontSize reads back as MEDIUM.
                return FontSize.values().first { it.scale == scale }
            }
            return FontSize.DEFAULT
        }

    fun setFontSize(value: FontSize) {
        prefs.edit()
            .putFloat("font_scale", value.scale)
            .apply()
    }
}
