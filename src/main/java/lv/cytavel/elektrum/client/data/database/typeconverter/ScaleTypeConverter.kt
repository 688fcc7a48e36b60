/*
 * Room converter that stores a list of Scale objects as JSON text through the injected Gson.
 * Malformed JSON is reported to the error logger and read back as null.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Scale
import lv.cytavel.elektrum.common.logger.ErrorLogger

class ScaleTypeConverter @Inject constructor(
        private val gson: Gson,
        private val errorLogger: ErrorLogger
) {

    @TypeConverter
    fun from(value: String?): List<Scale>? {
        if (value == null) {
            return null
        }
        // The anonymous TypeToken keeps the generic element type, so Gson builds Scale objects
        // instead of generic maps.
        val listType = object : TypeToken<List<Scale?>?>() {}.type
        return try {
            gson.fromJson<Any?>(value, listType) as? List<Scale>
        } catch (exception: JsonSyntaxException) {
            errorLogger.recordException(exception)
            null
        }
    }

    @TypeConverter
    fun to(items: List<Scale>?): String? = items?.let { gson.toJson(it) }
}
