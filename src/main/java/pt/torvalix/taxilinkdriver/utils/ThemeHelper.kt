package pt.torvalix.taxilinkdriver.utils

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies the theme chosen in the settings, in the order of ConfigurationViewModel.themeChooser:
 * 0 light, 1 dark, 2 follow the system.
 */
object ThemeHelper {
    /**
     * Any index other than 0 or 1, negative or too large included, makes the app follow the system
     * setting.
     */
    fun applyTheme(index: Int) {
        AppCompatDelegate.setDefaultNightMode(
            when (index) {
                0 -> AppCompatDelegate.MODE_NIGHT_NO
                1 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
