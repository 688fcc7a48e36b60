package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Link.Type
import lv.cytavel.elektrum.common.logger.Logger

class LinkTypeTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): Type? {
        return if (value == null) {
            null
        } else try {
            Type.valueOf(value.uppercase())
        } catch (e: IllegalArgumentException) {
            logger.w("Missing link type: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: Type?): String? {
        return item?.toString()
    }
}
