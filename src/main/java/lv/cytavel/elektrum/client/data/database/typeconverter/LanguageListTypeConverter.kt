/*
 * Room converter that stores a list of Language values as a JSON array of their toString() texts
 * and reads it back through Gson.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import com.google.gson.JsonArray
import com.google.gson.JsonParser

import java.util.ArrayList

import javax.inject.Inject

import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.logger.Logger

class LanguageListTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): List<Language> {
        // A null column reads as an empty list, not null.
        return if (value == null) {
            ArrayList()
        } else {
            // Each element is read as text and upper-cased, and names with no Language constant
            // are logged and dropped, so the list can be shorter than the array.
            JsonParser.parseString(value).asJsonArray.map {
                val item = it.asString
                try {
                    Language.valueOf(item.uppercase())
                } catch (e: IllegalArgumentException) {
                    logger.w("Missing language: %s", item)
                    null
                }
            }.filterNotNull()
        }
    }

    @TypeConverter
    fun to(items: List<Language>): String {
        return if (items.isEmpty()) {
            JsonArray().toString()
        } else {
            JsonArray().apply {
                items.forEach { item -> add(item.toString()) }
            }.toString()
        }
    }
}
