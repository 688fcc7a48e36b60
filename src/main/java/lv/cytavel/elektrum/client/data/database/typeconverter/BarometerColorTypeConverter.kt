/*
 * Room converter between BarometerColor and text: writing uses toString(), and reading upper-cases
 * the text and looks up the constant by name.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.BarometerColor
import lv.cytavel.elektrum.common.logger.Logger

class BarometerColorTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): BarometerColor? {
        return if (value == null) {
            null
        } else try {
            // For example, stored "foo" becomes "FOO", and if there is no FOO constant, valueOf
            // throws, which is logged and gives null.
            BarometerColor.valueOf(value.uppercase())
        } catch (e: IllegalArgumentException) {
            logger.w("Missing barometer color: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: BarometerColor?): String? {
        return item?.toString()
    }
}
