/*
 * Room converter between stored text and SiteMode. Null or unknown text maps to null, and unknown
 * text is logged as a warning.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.SiteMode
import lv.cytavel.elektrum.common.logger.Logger

class SiteModeTypeConverter @Inject constructor(private val logger: Logger) {

    @TypeConverter
    fun from(value: String?): SiteMode? = value?.let {
        try {
            // Uppercasing before valueOf makes the lookup accept stored text in any letter case.
            SiteMode.valueOf(it.uppercase())
        } catch (exception: IllegalArgumentException) {
            logger.w("Missing site mode: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: SiteMode?) = item?.toString()
}
