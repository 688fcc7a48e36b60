/*
 * Room converter that stores a LocalizedString as a JSON object from language text to translation,
 * and rebuilds it by matching upper-cased keys to Language constants.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.HashMap

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.LocalizedString
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.logger.Logger

class LocalizedStringTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): LocalizedString {
        val translations = HashMap<Language, String>()

        // Null input and input that is not a JSON object both give an empty LocalizedString rather
        // than null, so readers always get an instance.
        if (value == null) {
            return LocalizedString(translations)
        }

        val json = JsonParser.parseString(value)
        if (!json.isJsonObject) {
            logger.w("Not an object: %s", json)
            return LocalizedString(translations)
        }

        json.asJsonObject.keySet().forEach { key ->
            val element = json.asJsonObject[key]

            if (element != null) {
                // Only primitive values are kept: a number such as 5 is read as the text "5",
                // while null, array and object values are skipped.
                if (!element.isJsonNull && element.isJsonPrimitive) {
                    try {
                        val language = Language.valueOf(key.uppercase())
                        translations[language] = element.asString
                    } catch (e: IllegalArgumentException) {
                        // An unknown key drops only that translation, and the remaining keys are
                        // still read.
                        logger.w("Missing language: %s", key)
                    }
                }
            }
        }

        return LocalizedString(translations)
    }

    @TypeConverter
    fun to(localizedString: LocalizedString?): String? {
        if (localizedString == null) {
            return null
        }

        return JsonObject()
            .apply {
                localizedString.values.forEach { (language, value) ->
                    addProperty(language.toString(), value)
                }
            }
            .let {
                // An empty translation map is stored as null, not "{}", and from() turns that null
                // back into an empty LocalizedString.
                if (it.size() != 0) it.toString() else null
            }
    }
}
