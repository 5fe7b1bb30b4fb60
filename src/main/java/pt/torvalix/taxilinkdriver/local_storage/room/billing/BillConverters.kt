/*
 * Room type converters that store tax lists and Base64File values as JSON text through Gson, each
 * reader paired with a writer; a null column reads back as an empty list or as null.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.billing

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pt.torvalix.taxilinkdriver.protocol.Billing.Taxes
import pt.torvalix.taxilinkdriver.protocol.General.Base64File

class BillConverters {
    @TypeConverter
    fun gsonToTaxes(json: String?): List<Taxes> {
        if (json == null) {
            return listOf()
        }
        // The TypeToken keeps the List<Taxes> element type, so Gson builds Taxes objects instead
        // of generic maps.
        val gsonType = object : TypeToken<List<Taxes?>?>() {}.type
        return Gson().fromJson<List<Taxes>>(json, gsonType)
    }

    @TypeConverter
    fun taxesToGson(taxes: List<Taxes>): String {
        return Gson().toJson(taxes)
    }

    @TypeConverter
    fun gsonToFileBase64(json: String?): Base64File? {
        if (json == null) {
            return null
        }
        val gsonType = object : TypeToken<Base64File?>() {}.type
        return Gson().fromJson<Base64File>(json, gsonType)
    }

    @TypeConverter
    fun fileBase64ToGson(file: Base64File): String {
        return Gson().toJson(file)
    }
}
