/*
 * Holds a stop's id and name with two lists of JTS polygons, its stop boxes and its
 * leaving-tolerance boxes, filled through the add methods. Both containment checks build a point
 * from a location and return true at the first polygon that contains it, or false when the list is
 * empty.
 */
package pt.torvalix.taxilinkdriver.taxistops

import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Point
import org.locationtech.jts.geom.Polygon

public class TaxiStop(val id: Int, val name: String) {
    private val stop_boxes = mutableListOf<Polygon>()

    // Tolerance boxes around the stop, checked while a parked taxi is leaving it
    private val out_taxi_stop_boxes = mutableListOf<Polygon>()

    fun addStopBox( stop_box: Polygon) {
        stop_boxes.add(stop_box)
    }
    fun addOutTaxiBox( stop_box: Polygon) {
        out_taxi_stop_boxes.add(stop_box)
    }

    fun contains( lat: Double, lon: Double ) : Boolean {
        val gf = GeometryFactory()
        // The coordinate is built as (lat, lon), so x is latitude and the boxes must use the same
        // axis order.
        val taxiLoc: Point = gf.createPoint( Coordinate(lat, lon) )
        for( it in stop_boxes ) {
            if( it.contains(taxiLoc) ) return true
        }
        return false
    }

    fun outTaxiContains( lat: Double, lon: Double ) : Boolean {
        val gf = GeometryFactory()
        val taxiLoc: Point = gf.createPoint( Coordinate(lat, lon) )
        for( it in out_taxi_stop_boxes ) {
            if( it.contains(taxiLoc) ) return true
        }
        return false
    }

    fun getStopBoxes() : List<Polygon> {
        return stop_boxes
    }

    fun getStopBoxCentroid() : Point {
        // Only the first stop box is used; with no boxes added this index throws
        // IndexOutOfBoundsException.
        return stop_boxes[0].centroid
    }
}
