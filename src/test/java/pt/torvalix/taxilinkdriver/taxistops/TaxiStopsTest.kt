/*
 * Checks that TaxiStops parses a stop whose areas come as rings of [lon, lat] pairs, and that its
 * contains checks take latitude first.
 */
package pt.torvalix.taxilinkdriver.taxistops

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import pt.torvalix.taxilinkdriver.protocol.Stops

@RunWith(RobolectricTestRunner::class)
class TaxiStopsTest {
    @Test
    fun aStopSentAsLonLatRingsContainsTheTaxiAtItsLatitudeAndLongitude() {
        // [lon, lat] pairs, as TaxiStops documents them
        val ring = "[[-9.150,38.700],[-9.140,38.700],[-9.140,38.710],[-9.150,38.710],[-9.150,38.700]]"
        val queue = Stops.StopsQueue.newBuilder().addStopQueue(
            Stops.StopQueue.newBuilder().setStopId(3).setName("Rossio").setCoordinatesIn(ring).setCoordinatesOut(ring)
        ).build()

        // setTaxiStops replaces the stored stops, which are then looked up by id.
        TaxiStops.setTaxiStops(queue)
        val stop = TaxiStops.getTaxiStopById(3)!!

        // contains takes latitude then longitude, the reverse of the ring's pairs.
        assertTrue(stop.contains(38.705, -9.145))
        // The outer ring is the same square, so the point is inside it too.
        assertTrue(stop.outTaxiContains(38.705, -9.145))
        // Longitude -9.155 lies west of the ring's edge at -9.150.
        assertFalse(stop.contains(38.705, -9.155))
    }
}
