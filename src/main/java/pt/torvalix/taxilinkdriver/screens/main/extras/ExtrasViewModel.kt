/*
 * Holds extras-screen state: the active taxi from UserRepository as LiveData for the layout, and a
 * settings handler that only logs.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.repositories.UserRepository

import timber.log.Timber

class ExtrasViewModel : ViewModel() {
    var activeTaxi: LiveData<Taxi> = UserRepository.getActiveTaxi()


    fun goToSettings(){
        Timber.i("Go to settings...")
    }
}
