/*
 * A view model with no state, held by ZonesFragment.
 */
package pt.torvalix.taxilinkdriver.screens.main.zones

import androidx.lifecycle.ViewModel

class ZonesViewModel : ViewModel()
