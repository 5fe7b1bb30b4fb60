/*
 * Holds the theme labels and the selected theme for the configuration screen. A selection is
 * pushed to GlobalRepository, shown as a label, and stored in the default shared preferences.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.configuration

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository

class ConfigurationViewModel : ViewModel() {
    val appVersionName = "1.6.9"

    /**
     * Positions in this array are the theme indices that are saved and applied. Valid indices are
     * 0 to 2.
     */
    val themeChooser = arrayOf("Claro", "Escuro", "Predefinição do sistema")

    val themeSelected: LiveData<Int> = GlobalRepository.selectedTheme
    /**
     * Read once when the view model is created, using 0 if the repository has no value yet.
     */
    val selectedThemeStr = MutableLiveData(themeChooser[themeSelected.value ?: 0])

    fun saveSelectedTheme(selected: Int, context: Context) {
        GlobalRepository.setSelectedTheme(selected)

        setSelectedThemeStr(selected)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(context.getString(R.string.theme_selected), selected).apply()
    }

    fun setSelectedThemeStr(value: Int) {
        // postValue can be called from any thread. The label updates later, on the main thread.
        selectedThemeStr.postValue(themeChooser[value])
    }
}
