/*
 * Keeps a shared registry of zones keyed by zone id, each paired with a JTS polygon built from the
 * zone's JSON coordinate list, so that a location can be tested for membership. updateZone parses
 * the coordinates and builds the polygon before taking the lock, then stores or replaces the entry
 * while holding it. Queue data is handed straight to the repository.
 */
package pt.torvalix.taxilinkdriver.zones

import java.util.concurrent.locks.ReentrantLock

import org.json.JSONArray
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Point
import org.locationtech.jts.geom.Polygon

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.Zones.Zone
import pt.torvalix.taxilinkdriver.protocol.Zones.ZoneQueueData
import pt.torvalix.taxilinkdriver.repositories.ZoneRepository

object Zones {
    class ZoneExt(zone: Zone, geometry: Polygon) {
        val zone: Zone
        val geometry: Polygon

        init {
            this.zone = zone
            this.geometry = geometry
        }

        /**
         * Builds the point with latitude as x and longitude as y, the same order updateZone uses
         * when parsing, so the axes line up. JTS contains returns false for a point lying exactly
         * on the boundary.
         */
        fun contains(lat: Double, lon: Double): Boolean {
            val geometryFactory = GeometryFactory()
            val point: Point = geometryFactory.createPoint(Coordinate(lat, lon))
            return geometry.contains(point)
        }

        val zoneId: Int
            get() = zone.zoneId
        val name: String
            get() = zone.name
    }

    /**
     * LinkedHashMap keeps insertion order, so ZonesTracker scans zones in the order they were
     * first added, and a repeated id replaces its entry without moving it.
     */
    val zones: MutableMap<Int?, ZoneExt> = LinkedHashMap()
    val lock = ReentrantLock()
    fun updateZone(zone: Zone) {
        val coordinates: String = zone.coordinates
        val jsonArray = JSONArray(coordinates)
        val polygonCoordinates = ArrayList<Coordinate>()
        // Each element is read as a two-number array of latitude then longitude; createLinearRing
        // needs the first and last points equal and at least four points, otherwise JTS throws.
        for (i in 0 until jsonArray.length()) {
            val lat = jsonArray.getJSONArray(i).getDouble(0)
            val lon = jsonArray.getJSONArray(i).getDouble(1)
            polygonCoordinates.add(Coordinate(lat, lon))
        }
        val geometryFactory = GeometryFactory()
        val polygon: Polygon = geometryFactory.createPolygon(
            geometryFactory.createLinearRing(
                polygonCoordinates.toTypedArray()
            ), null
        )
        val zoneExt = ZoneExt(zone, polygon)
        // Only the map write is guarded, so the lock is held briefly.
        lock.lock()
        try {
            zones[zone.zoneId] = zoneExt
            Global.sendMTInfo("Updated zone info " + zone.zoneId)
        } finally {
            lock.unlock()
        }
    }

    fun updateQueueData(zoneQueueData: ZoneQueueData) {
        ZoneRepository.setZoneQueueData(zoneQueueData)
    }
}
