/*
 * Polls for offers and runs the new-offer alert for the main screen, and passes login, bar,
 * connectivity and GPS state from the repositories to the activity as LiveData. startOffersLooper
 * posts a self-reposting Handler runnable that calls OffersRepository.getOffers every 5 seconds.
 * An optional second runnable toggles a badge every 500 ms and raises shouldPlayOfferBeep until
 * the current offers are seen. The loopRunning and isBlinking flags stop either loop from starting
 * twice, and stopOffersLooper clears both.
 */
package pt.torvalix.taxilinkdriver

import android.os.Handler
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.badge.BadgeDrawable
import pt.torvalix.taxilinkdriver.network.models.Taxi
import pt.torvalix.taxilinkdriver.repositories.GPSRepository
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.OffersRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import timber.log.Timber

class MainActivityViewModel : ViewModel() {

    val activeTaxi: LiveData<Taxi> = UserRepository.activeTaxi
    /**
     * Maps the login flag to View.VISIBLE when logged in and View.GONE otherwise, so layouts can
     * bind it straight to a visibility attribute.
     */
    var loginVisibility: MediatorLiveData<Int>
    val showActionBar: MediatorLiveData<Int>
    val showBackBtn: MediatorLiveData<Int>
    val showTabBar: MediatorLiveData<Int>
    val gpsEnabled: LiveData<Boolean>
    val gsmEnabled: LiveData<Boolean>
    val btEnabled: LiveData<Boolean>
    val unParkedDueGpsLoss: LiveData<Boolean>

    lateinit var runnable: Runnable
    val handler = Handler()
    var loopRunning = false
    var isBlinking = false
    var shouldPlayOfferBeep = MutableLiveData(false)


    init {
        loginVisibility = MediatorLiveData<Int>().apply {
            addSource(UserRepository.isLoggedIn, { observedValue ->
                value = if (observedValue) View.VISIBLE else View.GONE
            })
        }
        showActionBar = GlobalRepository.actionBarVisibility
        showBackBtn = GlobalRepository.backBtnVisibility
        showTabBar = GlobalRepository.tabBarVisibility
        gpsEnabled = GPSRepository.gpsEnabled
        gsmEnabled = GlobalRepository.gsmEnabled
        btEnabled = GlobalRepository.isBluetoothPermissionEnabled
        unParkedDueGpsLoss = GPSRepository.unParkedDueGpsLoss
        Timber.i("Starting main activity view model")
    }


    fun startOffersLooper(badgeDrawable: BadgeDrawable?, shouldBlinkAndBeep: Boolean) {
        // Cycle to get offers regularly
        if (loopRunning) {
            // Loop already running
            if (shouldBlinkAndBeep)
                startBadgeLooperAndPlaySound(badgeDrawable)
            return
        }

        // Start looper again
        runnable = Runnable {
            getOffers()
            // This block runs forever
            handler.postDelayed(runnable, 5000)
        }

        handler.postDelayed(runnable, 5000) // Every 5 seconds.
        if (shouldBlinkAndBeep)
            startBadgeLooperAndPlaySound(badgeDrawable)
        loopRunning = true
    }

    private fun startBadgeLooperAndPlaySound(badgeDrawable: BadgeDrawable?) {
        // Prevent multiple notifications
        if (isBlinking)
            return
        isBlinking = true
        startBadgeLooper(badgeDrawable)
        playAvailableOffersBeep()
    }

    lateinit var badgeRunnable: Runnable
    private fun playAvailableOffersBeep() {
        shouldPlayOfferBeep.postValue(true)
    }

    fun stopPlayingOffersBeep() {
        shouldPlayOfferBeep.postValue(false)
    }

    private fun startBadgeLooper(badgeDrawable: BadgeDrawable?) {
        badgeRunnable = Runnable {
            // Stop blinking when user sees current offers
            if (OffersRepository.isCurrentListSeen()) {
                stopBadgeLooper()
                return@Runnable
            }

            // Flips visibility each tick, giving one on/off cycle per second; with a null badge
            // the loop still runs until the list is seen.
            badgeDrawable?.isVisible = badgeDrawable?.isVisible != true

            //Otherwise show the blinking dot
            handler.postDelayed(badgeRunnable, 500)
        }

        handler.postDelayed(badgeRunnable, 500) // Every half second.
    }

    private fun stopBadgeLooper() {
        isBlinking = false
        stopPlayingOffersBeep()
        // badgeRunnable is only assigned once a blink has started, so the check avoids an
        // exception when stopping before any alert.
        if (::badgeRunnable.isInitialized)
            handler.removeCallbacks(badgeRunnable)
    }

    fun stopOffersLooper(badgeDrawable: BadgeDrawable?) {
        if (!loopRunning)
            return

        // Leaves the badge shown, since the blink may have been stopped while it was hidden.
        badgeDrawable?.isVisible = true
        loopRunning = false

        if (::runnable.isInitialized)
            handler.removeCallbacks(runnable)

        stopBadgeLooper()
    }

    fun getOffers() {
        OffersRepository.getOffers(viewModelScope)
    }

}
