/*
 * Room converter that stores SolarInstallation lists as JSON through the injected Gson. Null
 * input, or JSON that Gson reads as null, gives a null list; malformed JSON is also recorded to
 * the error logger and gives null.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.SolarInstallation
import lv.cytavel.elektrum.common.logger.ErrorLogger

class SmartInstallationTypeConverter @Inject constructor(
        private val gson: Gson,
        private val errorLogger: ErrorLogger
) {

    @TypeConverter
    fun from(value: String?): List<SolarInstallation>? {
        val listType = object : TypeToken<List<SolarInstallation?>?>() {}.type
        return try {
            // Gson returns null for null input, and the elvis operator makes that an explicit null
            // return.
            gson.fromJson<List<SolarInstallation>?>(value, listType) ?: return null
        } catch (exception: JsonSyntaxException) {
            errorLogger.recordException(exception)
            null
        }
    }

    @TypeConverter
    fun to(items: List<SolarInstallation>?) = items?.let { gson.toJson(it) }
}
