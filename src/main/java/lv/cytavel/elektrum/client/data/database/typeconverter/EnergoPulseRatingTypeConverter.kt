/*
 * Room converter between EnergoPulse.Rating and text, writing toString() and reading by matching
 * the upper-cased text to a constant name.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.EnergoPulse.Rating
import lv.cytavel.elektrum.common.logger.Logger

class EnergoPulseRatingTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): Rating? {
        return if (value == null) {
            null
        } else try {
            // A name with no matching constant is logged and becomes null, so the query does not
            // fail.
            Rating.valueOf(value.uppercase())
        } catch (e: IllegalArgumentException) {
            logger.w("Missing energo pulse rating: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: Rating?): String? {
        return item?.toString()
    }
}
