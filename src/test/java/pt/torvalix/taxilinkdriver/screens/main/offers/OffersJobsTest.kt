/*
 * Tests how open offers reach the driver after login. The offers tab badge counts them and a beep
 * plays. A new offer pushed by the server opens a popup with a per-second countdown, and applying
 * from the popup or from a list row sends offerApplication requests. The shadowed media players
 * are recorded as they are created, so playing can tell whether the beep is sounding. The main
 * looper's clock is advanced by hand wherever the countdown or the list refresh has to move.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.Services.OfferApplication
import pt.torvalix.taxilinkdriver.requests
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OffersJobsTest {
    private val server = startServer()
    private val players = mutableListOf<MediaPlayer>()

    init {
        // Every media source reports a duration of 60000 ms and no preparation delay, so the
        // players can start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Each player the app creates is kept in players, so its state can be checked later.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    @After
    fun stop() = server.shutdown()

    /**
     * True while any recorded player with this raw resource as its source is playing.
     */
    private fun playing(sound: Int) = players.any { shadowOf(it).sourceResId == sound && it.isPlaying }

    /**
     * The request ids of the offer applications, in the order the server received them.
     */
    private fun applications() = server.requests<OfferApplication>("offerApplication").map { it.requestId }

    @Test
    fun openOffersAreCountedWithABeepANewOnePopsUpCountingDownAndBothAreAppliedFor() {
        val activity = logIn()
        val badge = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).getBadge(R.id.offersFragment)!!
        waitFor { badge.number.takeIf { it == 2 } }
        waitFor { playing(R.raw.offers_beep).takeIf { it } }

        // the central sends the second offer: it pops up, counting down its available time
        server.client.sendOffer(null, server.zones.offers[1]) {}
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.offerReceivedFragment } }
        val countdown = activity.findViewById<TextView>(R.id.textView112)
        // Advancing the looper's clock by 3 s takes the text from 900 to 897, one step per second.
        assertEquals("A expirar em 900 segs", countdown.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("A expirar em 897 segs", countdown.text.toString())
        click(activity.findViewById(R.id.applyOfferBtn))
        waitFor { activity.navController.currentDestination?.takeIf { it.id == R.id.mainFragment } }

        // the list: the second offer shown as applied for, the first applied for from its row
        click(activity.findViewById(R.id.offersFragment))
        val list = activity.findViewById<View>(R.id.offersList)
        waitFor { texts(list).takeIf { "Rua Augusta 100, Lisboa" in it && "Largo do Chiado, Lisboa" in it } }
        // Scans the list's direct children for the row showing the address, and waits because rows
        // are rebuilt on each refresh.
        fun row(address: String) = waitFor { (list as ViewGroup).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .firstOrNull { address in texts(it) } }
        click(row("Rua Augusta 100, Lisboa").findViewById(R.id.offerRowButton))
        // The popup's application is recorded first and the row's application second.
        waitFor { applications().takeIf { it == listOf(32, 31) } }
        // the list refreshes every 2 s (waitFor does not move the clock): the refresh after the application shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { row("Rua Augusta 100, Lisboa").findViewById<View>(R.id.offerAppliedButton).isShown.takeIf { it } }
        // every row of the refreshed list is laid out, not only the first
        assertEquals(2, (list as ViewGroup).childCount)
        // By the end, no player is left playing the beep.
        waitFor { (!playing(R.raw.offers_beep)).takeIf { it } }
    }
}
