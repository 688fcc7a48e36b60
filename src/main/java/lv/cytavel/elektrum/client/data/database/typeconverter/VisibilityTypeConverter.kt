/*
 * Room converter that stores a VisibilityKey-to-Boolean map as a JSON object whose property names
 * are the keys' strings. Reading is tolerant: non-object JSON, null values, non-primitive values
 * and unknown keys are skipped, so a partly bad column still yields the usable entries.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.HashMap
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.VisibilityKey
import lv.cytavel.elektrum.common.logger.Logger

class VisibilityTypeConverter @Inject constructor(private val logger: Logger) {

    @TypeConverter
    fun from(value: String?): HashMap<VisibilityKey, Boolean> {
        val map = HashMap<VisibilityKey, Boolean>()
        // A null column reads as an empty map, never null.
        value ?: return map

        val json = JsonParser.parseString(value)
        // Valid JSON that is not an object, such as an array, is logged and gives an empty map.
        if (!json.isJsonObject) {
            logger.w("Not an object: %s", json)
            return map
        }
        json.asJsonObject.keySet().forEach {
            val jsonBoolean = json.asJsonObject[it]
            // Null JSON values are skipped, so those keys are absent from the map.
            if (jsonBoolean == null || jsonBoolean.isJsonNull) return@forEach

            // Arrays or nested objects under a key are dropped without a warning.
            if (jsonBoolean.isJsonPrimitive) {
                try {
                    val key = VisibilityKey.valueOf(it.uppercase())
                    // Gson's asBoolean parses string primitives with Boolean.parseBoolean, so
                    // "true" gives true while "yes" or 1 give false.
                    val value = jsonBoolean.asBoolean
                    map[key] = value
                } catch (exception: IllegalArgumentException) {
                    logger.w("Missing visibility key: %s", it)
                }
            }
        }
        return map
    }

    @TypeConverter
    fun to(values: HashMap<VisibilityKey, Boolean>?): String? {
        values ?: return null

        val json = JsonObject()

        values.entries.forEach {
            val key = it.key
            val value = it.value
            json.addProperty(key.toString(), value)
        }
        // An empty map is stored as null, which from reads back as an empty map.
        return if (json.size() == 0) null else json.toString()
    }
}
