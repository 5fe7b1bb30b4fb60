/*
 * Keeps one shared in-memory list of taxi stops, each holding polygons for its in area and its out
 * area. The rest of the app reads the list through getTaxiStops and getTaxiStopById. setTaxiStops
 * refills it from a protocol StopsQueue, and readFile refills it from a JSON asset. Each refill
 * clears the list first, so the most recent call decides its contents.
 */
package pt.torvalix.taxilinkdriver.taxistops

import android.content.Context
import java.io.FileNotFoundException
import org.json.JSONArray
import org.json.JSONObject
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon
import pt.torvalix.taxilinkdriver.protocol.Stops
import timber.log.Timber

object TaxiStops {
    /**
     * Filled and cleared in place and never reassigned, so a list already returned by getTaxiStops
     * reflects later reloads.
     */
    private val taxiStops: MutableList<TaxiStop> = mutableListOf()

    fun setTaxiStops(stopsQueue: Stops.StopsQueue) {
        // Because the list is cleared first, the id check below only skips ids repeated within
        // this one queue.
        taxiStops.clear()
        for (i in 0 until stopsQueue.stopQueueCount) {
            if (getTaxiStopById(stopsQueue.getStopQueue(i).stopId) == null) {
                val taxiStop = TaxiStop(
                    stopsQueue.getStopQueue(i).stopId,
                    stopsQueue.getStopQueue(i).name
                )
                // coordinatesIn is a JSON array of [lon, lat] pairs; index 0 is longitude,
                // stored as JTS (x = lat, y = lon) like the point TaxiStop.contains tests.
                val stopIn = JSONArray(stopsQueue.getStopQueue(i).coordinatesIn)
                val coordinatesIn: MutableList<Coordinate> = mutableListOf()
                for (k in 0 until stopIn.length()) {
                    val lon = stopIn.getJSONArray(k).getDouble(0)
                    val lat = stopIn.getJSONArray(k).getDouble(1)
                    val coordinate = Coordinate(lat, lon)
                    coordinatesIn.add(coordinate)
                }
                val factory = GeometryFactory()
                // JTS rejects a ring whose first and last points differ or that has fewer than
                // four points. Such a ring, or malformed JSON, throws here and ends the loop,
                // leaving only the stops added so far.
                val geometry: Polygon = factory.createPolygon(factory.createLinearRing(coordinatesIn.toTypedArray()), null)
                taxiStop.addStopBox(geometry)
                // The out area is parsed the same way but gives one polygon per stop, while
                // readFile allows several.
                val stopOut = JSONArray(stopsQueue.getStopQueue(i).coordinatesOut)
                val coordinatesOut: MutableList<Coordinate> = mutableListOf()
                for (k in 0 until stopOut.length()) {
                    val lon = stopOut.getJSONArray(k).getDouble(0)
                    val lat = stopOut.getJSONArray(k).getDouble(1)
                    val coordinate = Coordinate(lat, lon)
                    coordinatesOut.add(coordinate)
                }
                val geometryOut: Polygon = factory.createPolygon(factory.createLinearRing(coordinatesOut.toTypedArray()), null)
                taxiStop.addOutTaxiBox(geometryOut)
                taxiStops.add(taxiStop)
            }
        }
    }

    /**
     * When from_assets is false, nothing is read and the text stays an empty JSON object, so the
     * list ends up empty. Only a missing asset is caught; a null context fails at !!, and other
     * read or parse errors propagate.
     */
    fun readFile(context: Context?, file_name: String, from_assets: Boolean = false): JSONObject {
        taxiStops.clear()
        var jsonFile = "{}" // Not the best solution...
        if (from_assets) {
            try {
                val fileInputStream = context?.assets!!.open(file_name)
                jsonFile = fileInputStream.bufferedReader().use { it.readText() }
                Timber.i("json string: $jsonFile")
            } catch (e: FileNotFoundException) {
                Timber.e(e, "FileNotFoundException %s", file_name)
            }
        }
        val jsonStops = JSONObject(jsonFile)
        // The object keys are not used. Each stop's id comes from its own "id" field, and stops
        // are added without the id check that setTaxiStops applies.
        for (key in jsonStops.keys()) {
            val jsonStop = jsonStops.getJSONObject(key)
            val taxiStop = TaxiStop(
                jsonStop.getInt("id"),
                jsonStop.getString("name")
            )

            val jsonPolygons = jsonStop.getJSONArray("polygons")
            for (k in 0 until jsonPolygons.length()) {
                // Each entry of "polygons" is one ring of [lon, lat] pairs, so a stop can get
                // several in-area polygons.
                val coordinates = Array<Coordinate>(jsonPolygons.getJSONArray(k).length()) { Coordinate() }
                for (l in coordinates.indices) {
                    val lon = jsonPolygons.getJSONArray(k).getJSONArray(l).getDouble(0)
                    val lat = jsonPolygons.getJSONArray(k).getJSONArray(l).getDouble(1)
                    coordinates[l] = Coordinate(lat, lon)
                }
                val factory = GeometryFactory()
                val polygon = factory.createPolygon(factory.createLinearRing(coordinates), null)
                taxiStop.addStopBox(polygon)
            }
            val jsonOutPolygons = jsonStop.getJSONArray("out_polygons")
            for (k in 0 until jsonOutPolygons.length()) {
                val coordinates = Array<Coordinate>(jsonOutPolygons.getJSONArray(k).length()) { Coordinate() }
                for (l in coordinates.indices) {
                    val lon = jsonOutPolygons.getJSONArray(k).getJSONArray(l).getDouble(0)
                    val lat = jsonOutPolygons.getJSONArray(k).getJSONArray(l).getDouble(1)
                    coordinates[l] = Coordinate(lat, lon)
                }
                val factory = GeometryFactory()
                val polygon = factory.createPolygon(factory.createLinearRing(coordinates), null)
                taxiStop.addOutTaxiBox(polygon)
            }
            taxiStops.add(taxiStop)
        }
        // Returns a fresh parse of the same text, giving callers the raw data apart from the list.
        return JSONObject(jsonFile)
    }

    fun getTaxiStops(): List<TaxiStop> {
        return taxiStops
    }

    /**
     * Scans the list in order and returns the first stop with that id, or null if none matches.
     */
    fun getTaxiStopById(stopId: Int): TaxiStop? {
        for (stop in taxiStops) {
            if (stop.id == stopId)
                return stop
        }
        return null
    }
}
