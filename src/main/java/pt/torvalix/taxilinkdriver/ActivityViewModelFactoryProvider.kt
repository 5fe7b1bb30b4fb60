/*
 * Returns the activity's default ViewModelProvider.Factory, for use as a function reference when
 * building a ViewModelLazy.
 */
package pt.torvalix.taxilinkdriver

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) {
    operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
