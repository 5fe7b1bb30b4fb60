/*
 * An empty ViewModel that CollectFragment obtains per fragment; it holds no state.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect

import androidx.lifecycle.ViewModel

class CollectViewModel : ViewModel()
