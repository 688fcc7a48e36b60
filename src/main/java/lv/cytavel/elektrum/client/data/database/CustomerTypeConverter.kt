package lv.cytavel.elektrum.client.data.database

import androidx.room.TypeConverter
import lv.cytavel.elektrum.CustomerType

/**
 * Stores CustomerType as its lowercase name. Unknown names read back as null.
 */
class CustomerTypeConverter {
    @TypeConverter
    fun from(value: String?): CustomerType? =
        CustomerType.values().firstOrNull { it.toString() == value?.lowercase() }

    @TypeConverter
    fun to(item: CustomerType?): String? = item?.toString()
}
