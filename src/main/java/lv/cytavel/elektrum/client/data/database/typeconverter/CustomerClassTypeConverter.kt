/*
 * Room converter between CustomerClass and text, writing toString() and reading by upper-cased
 * enum constant name.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.CustomerClass
import lv.cytavel.elektrum.common.logger.Logger

class CustomerClassTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): CustomerClass? {
        // Null text yields null without logging, so only non-null names with no matching constant
        // reach the warning below.
        return if (value == null) {
            null
        } else try {
            CustomerClass.valueOf(value.uppercase())
        } catch (e: IllegalArgumentException) {
            logger.w("Missing customer class: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: CustomerClass?): String? {
        return item?.toString()
    }
}
