package pt.torvalix.taxilinkdriver.taxistops

import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONObject

/***********************************************************************************************************************
 * FavoriteStops
 *
 * This class processes a list of favorite stop ids favorite stops.
 *
 * The app stores in preferences a JSON with the following format:
 *
 *      {
 *         "driver_id:fleet_id" : "[ ... array of stop_ids ...]",
 *      }
 *
 * A user can favorite multiple stops, and the same stop can be present in multiple driver user favorite lists.
 *
 **********************************************************************************************************************/

object FavoriteStops {
    /**
     * Cache of the list of the driver and fleet in favoriteStopsKey; reloaded when those change.
     */
    private var favoriteStops: MutableList<Int> = mutableListOf()
    private var favoriteStopsKey = ""

    /**
     * * Reads the JSON with the preferences for all drivers.
     * * Search in the maped entries if there is an entry with the current driver user id and fleet id.
     * * If there is such a JSON array, parse it and use the ids inside it as the favorite list.
     */

    /**
     * This method is called by other code to retrieve the list of the favorite stops
     * @param driverId id of the driver user
     * @param fleetId the fleet of the active taxi_driver
     * @param sharedPrefs the current preferences where the preferences are stored
     * @param key the key in preferences where the list of entries by driver is stored
     */
    fun getFavoriteStops(driverId: Int,fleetId: Int, sharedPrefs: SharedPreferences,key: String): List<Int>{
        // An empty list also means "not loaded", so a driver with no favorites rereads preferences
        // on every call.
        if(favoriteStops.isEmpty() || favoriteStopsKey != "%d:%d".format(driverId,fleetId)){
            favoriteStops = mutableListOf()
            favoriteStopsKey = "%d:%d".format(driverId,fleetId)
            loadFavoriteStops(driverId,fleetId,sharedPrefs,key)
        }
        return favoriteStops
    }

    private fun loadFavoriteStops(driverId : Int,fleetId : Int, sharedPrefs: SharedPreferences,key: String){
        // Entry key has the form "driverId:fleetId", for example driver 12 in fleet 3 gives
        // "12:3".
        val taxiStopsFavKey = "%d:%d".format(driverId,fleetId)
        val favStops = sharedPrefs.getString(key,"")
        try {
            // Missing or empty preference leaves the current list unchanged.
            if(!favStops.isNullOrEmpty()) {
                val prefJson = JSONObject(favStops)
                if (prefJson.has(taxiStopsFavKey)) {
                    // The entry is stored as a string that holds a JSON array, so it is read as a
                    // string and parsed a second time.
                    favoriteStops = parseStopIds(JSONArray(prefJson.getString(taxiStopsFavKey)))
                }
            }
        }
        catch (ee : Exception){
            // Ignore
        }
    }
    /**
     * Any element that is not an integer makes getInt throw, which the caller's catch swallows,
     * keeping the previous list.
     */
    private fun parseStopIds(strIds : JSONArray) : MutableList<Int>{
        val result  = mutableListOf<Int>()

        for(i in 0 until strIds.length()) {
            result.add(strIds.getInt(i))
        }
        return result
    }
    /**
     * @param driverId -> id of the driver user
     * @param fleetId -> the fleet of the active taxi_driver
     * @param sharedPrefs the current preferences where the preferences are stored
     * @param key -> the key in preferences where the list of entries by driver is stored
     */
    fun updateFavoriteStops(driverId : Int,fleetId : Int, sharedPrefs: SharedPreferences,key: String,stopId: Int): List<Int>{
        //We only handle {0;infinite} stop_id's, 0 would already be an invalid stop_id
        if(stopId == 0) return favoriteStops

        val taxiStopsFavKey = "%d:%d".format(driverId,fleetId)
        // Toggles membership: an id already present is removed, otherwise appended.
        if(favoriteStops.contains(stopId)){
            favoriteStops.remove(stopId)
        }
        else{
            favoriteStops.add(stopId)
        }
        //Save the stops to the preferences
        var newStops = JSONArray()
        for(id in favoriteStops){
            newStops.put(id)
        }
        // This driver's entry is put into the stored object, so entries of other drivers and
        // fleets stay.
        var jsonObject = JSONObject(sharedPrefs.getString(key, null) ?: "{}")
        // Unlike the loader, the array is stored as a JSON array value, not as a string.
        jsonObject.put(taxiStopsFavKey,newStops)

        val edit= sharedPrefs.edit()
        edit.putString(key, jsonObject.toString())
        // apply writes asynchronously; the in-memory list is already updated before it finishes.
        edit.apply()
        edit.apply()

        //return the list of stop_id's with this taxi_driver user
        return favoriteStops
    }
    /**
     * Checks only the cached list; it is false for every id until getFavoriteStops has loaded it.
     */
    fun stopInList(stopId: Int) : Boolean{
        return favoriteStops.contains(stopId)
    }
}
