/*
 * Declares an empty ViewModel for the landing screen, with no state or methods.
 */
package pt.torvalix.taxilinkdriver.screens.landing

import androidx.lifecycle.ViewModel

class LandingViewModel : ViewModel()
