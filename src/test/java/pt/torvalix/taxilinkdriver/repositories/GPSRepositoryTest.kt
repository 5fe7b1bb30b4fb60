package pt.torvalix.taxilinkdriver.repositories

import android.location.Location

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import pt.torvalix.taxilinkdriver.utils.Movement

@RunWith(RobolectricTestRunner::class)
class GPSRepositoryTest {
    private fun fix(ms: Long, lat: Double = 38.7, lng: Double = -9.14, accuracy: Float = 5f, speed: Float = 5f) =
        Location("gps").apply { time = ms; latitude = lat; longitude = lng; this.accuracy = accuracy; this.speed = speed }

    @Test
    fun inaccurateTooFastAndSameSecondFixesAreDropped() {
        GPSRepository.setLocation(fix(10_000))
        GPSRepository.setLocation(fix(11_000, accuracy = 125f))
        GPSRepository.setLocation(fix(12_000, speed = 100f))
        GPSRepository.setLocation(fix(10_900))
        assertEquals(10_000L, GPSRepository.location.value!!.time)

        GPSRepository.setLocation(fix(13_000, accuracy = 124f, speed = 99f))
        assertEquals(13_000L, GPSRepository.location.value!!.time)
    }

    @Test
    fun movementIsLowestSpeedAndSpreadOfHeadingsOverAtLeastFourFixes() {
        val straight = (0..3).map { fix(it * 1000L, lat = 38.70 + it * 0.001, speed = 4f + it) }
        assertEquals(4f, Movement.getMovementData(straight).speed)
        assertEquals(0.0, Movement.getMovementData(straight).mad, 1e-6)

        val zigzag = listOf(fix(0, 38.700, -9.140), fix(1, 38.701, -9.140), fix(2, 38.701, -9.139), fix(3, 38.700, -9.139))
        assertEquals(90.0, Movement.getMovementData(zigzag).mad, 1e-6)

        assertEquals(Double.MAX_VALUE, Movement.getMovementData(straight.take(3)).mad, 0.0)
    }
}
