package lv.cytavel.elektrum.client.data.database

import androidx.room.TypeConverter

/**
 * Stores a translation key path, such as ["api", "readings"], as its dotted text "api.readings".
 */
class TranslationKeyConverter {
    @TypeConverter
    fun from(value: String?): List<String>? = value?.split(".")

    @TypeConverter
    fun to(items: List<String>?): String? = items?.joinToString(".")
}
