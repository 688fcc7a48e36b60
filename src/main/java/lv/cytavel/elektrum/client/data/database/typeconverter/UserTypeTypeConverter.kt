/*
 * Room converter between stored text and CustomerType. Null or unrecognised text becomes null, and
 * unrecognised text is logged as a warning.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.common.logger.Logger

class UserTypeTypeConverter @Inject constructor(private val logger: Logger) {

    @TypeConverter
    fun from(value: String?): CustomerType? = value?.let {
        try {
            // Uppercasing allows stored text in any case to match the uppercase constant names
            // that valueOf expects.
            CustomerType.valueOf(it.uppercase())
        } catch (exception: IllegalArgumentException) {
            logger.w("Missing user type: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: CustomerType?) = item?.toString()
}
