/*
 * Room converter between a stored string and Position. Text that is null or matches no constant
 * becomes null, and unknown text is logged as a warning instead of throwing.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Position
import lv.cytavel.elektrum.common.logger.Logger

class PositionTypeConverter @Inject constructor(private val logger: Logger) {

    @TypeConverter
    fun from(value: String?): Position? = value?.let {
        try {
            // The input is uppercased before the case-sensitive valueOf lookup, so lowercase or
            // mixed-case stored text still matches an uppercase constant name.
            Position.valueOf(it.uppercase())
        } catch (exception: IllegalArgumentException) {
            logger.w("Missing position: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: Position?) = item?.toString()
}
