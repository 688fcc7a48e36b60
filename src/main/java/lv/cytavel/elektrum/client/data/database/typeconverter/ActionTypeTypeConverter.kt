/*
 * Room converter that stores ActionType as its toString() text and reads it back by upper-casing
 * the stored text and matching it to an enum constant name.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.ActionType
import lv.cytavel.elektrum.common.logger.Logger

class ActionTypeTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): ActionType? {
        return if (value == null) {
            null
        } else try {
            // Stored text with no matching constant is logged and read as null instead of
            // throwing.
            ActionType.valueOf(value.uppercase())
        } catch (e: IllegalArgumentException) {
            logger.w("Missing action type: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: ActionType?): String? {
        return item?.toString()
    }
}
