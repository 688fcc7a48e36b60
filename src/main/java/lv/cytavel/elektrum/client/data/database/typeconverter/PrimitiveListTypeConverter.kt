/*
 * Room converters that store integer lists and string lists as JSON array text. Integer lists go
 * through Gson's JsonArray tree API, while string lists use a new Gson instance on each call.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import javax.inject.Inject

class PrimitiveListTypeConverter @Inject constructor() {

    @TypeConverter
    fun from(value: String?): MutableList<Int> {
        // A null column gives an empty mutable list, not null.
        value ?: return mutableListOf()
        // Text that is not a JSON array, or that has non-numeric elements, throws from Gson here.
        val json = JsonParser.parseString(value).asJsonArray
        return json.map { it.asInt }.toMutableList()
    }

    @TypeConverter
    fun to(items: List<Int>?) = if (items.isNullOrEmpty()) JsonArray().toString()
    else {
        val array = JsonArray(items.count())
        items.forEach { array.add(it) }
        array.toString()
    }

    @TypeConverter
    fun stringToStringList(value: String?): List<String>? {
        // Gson returns null for null input, so a null column gives a null list.
        return Gson().fromJson(value, Array<String>::class.java)?.toList()
    }

    @TypeConverter
    fun stringListToString(value: List<String?>?): String {
        return Gson().toJson(value)
    }
}
