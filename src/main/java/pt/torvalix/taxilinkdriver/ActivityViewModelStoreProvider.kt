/*
 * Hands out the activity's own ViewModelStore, so view models it creates are scoped to that
 * activity.
 */
package pt.torvalix.taxilinkdriver

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) {
    operator fun invoke(): ViewModelStore =
        activity.viewModelStore
}
