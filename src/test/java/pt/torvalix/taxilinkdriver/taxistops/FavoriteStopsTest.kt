/*
 * Checks FavoriteStops against a real SharedPreferences file. Two drivers of fleet 9 toggle stops
 * in turn, and each driver's list must stay apart from the other's and survive the other's
 * changes.
 */
package pt.torvalix.taxilinkdriver.taxistops

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Favourite stands are kept per driver and fleet in one preference, toggled by stop id. */
@RunWith(RobolectricTestRunner::class)
class FavoriteStopsTest {
    @Test
    fun eachDriverKeepsOwnFavouritesAcrossDriverChanges() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fav", Context.MODE_PRIVATE)
        val key = "stops_favorites"
        // A driver with nothing stored gets an empty list.
        assertEquals(emptyList<Int>(), FavoriteStops.getFavoriteStops(1, 9, prefs, key).toList())
        FavoriteStops.updateFavoriteStops(1, 9, prefs, key, 5)
        // updateFavoriteStops returns the updated list. Adding 7 after 5 gives [5, 7], in the
        // order they were added.
        assertEquals(listOf(5, 7), FavoriteStops.updateFavoriteStops(1, 9, prefs, key, 7).toList())

        // A second driver in the same fleet does not see the first driver's stops.
        assertEquals(emptyList<Int>(), FavoriteStops.getFavoriteStops(2, 9, prefs, key).toList())
        assertEquals(listOf(3), FavoriteStops.updateFavoriteStops(2, 9, prefs, key, 3).toList())

        // The first driver's list is unchanged by the second driver's update.
        assertEquals(listOf(5, 7), FavoriteStops.getFavoriteStops(1, 9, prefs, key).toList())
        // Toggling a stop that is already present removes it, so [5, 7] becomes [7].
        assertEquals(listOf(7), FavoriteStops.updateFavoriteStops(1, 9, prefs, key, 5).toList())
        assertEquals(listOf(3), FavoriteStops.getFavoriteStops(2, 9, prefs, key).toList())
    }
}
