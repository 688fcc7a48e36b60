/*
 * Room converter that stores a Language-to-Boolean map as a JSON object keyed by each language's
 * toString() text. Reading upper-cases each key to find its constant and keeps only entries with a
 * primitive value, so null, array and object values and unknown keys are left out.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.HashMap

import javax.inject.Inject

import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.logger.Logger

class LanguageVisibilityTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): HashMap<Language, Boolean> {
        val visibility = HashMap<Language, Boolean>()

        if (value == null) {
            return visibility
        }

        val json = JsonParser.parseString(value)
        // JSON that is not an object, such as an array, is logged and read as an empty map.
        if (!json.isJsonObject) {
            logger.w("Not an object: %s", json)
            return visibility
        }

        json.asJsonObject.keySet().forEach { key ->
            val element = json.asJsonObject[key]

            if (element != null) {
                if (!element.isJsonNull && element.isJsonPrimitive) {
                    try {
                        val language = Language.valueOf(key.uppercase())
                        // Gson reads a string primitive as true only when it equals "true"
                        // ignoring case, so "yes" becomes false.
                        visibility[language] = element.asBoolean
                    } catch (e: IllegalArgumentException) {
                        logger.w("Missing language key: %s", key)
                    }
                }
            }
        }

        return visibility
    }

    @TypeConverter
    fun to(values: HashMap<Language, Boolean>?): String? {
        if (values == null) {
            return null
        }

        return JsonObject()
            .apply {
                values.forEach { (language, isVisible) ->
                    addProperty(language.toString(), isVisible)
                }
            }
            .let {
                // An empty map is stored as null, which from() reads back as an empty map.
                if (it.size() != 0) it.toString() else null
            }
    }
}
