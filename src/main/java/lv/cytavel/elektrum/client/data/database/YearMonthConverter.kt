package lv.cytavel.elektrum.client.data.database

import androidx.room.TypeConverter
import org.threeten.bp.YearMonth

/**
 * Stores a YearMonth as its ISO text, for example "2024-03".
 */
class YearMonthConverter {
    @TypeConverter
    fun from(value: String?): YearMonth? = value?.let { YearMonth.parse(it) }

    @TypeConverter
    fun to(item: YearMonth?): String? = item?.toString()
}
