/*
 * Room converter between stored text and Widget.Type. Null or unknown text yields null, and
 * unknown text is logged as a warning.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.common.logger.Logger

class WidgetTypeTypeConverter @Inject constructor(private val logger: Logger) {

    @TypeConverter
    fun from(value: String?): Widget.Type? = value?.let {
        try {
            // valueOf matches constant names exactly, so the input is uppercased first to accept
            // lowercase stored text.
            Widget.Type.valueOf(it.uppercase())
        } catch (exception: IllegalArgumentException) {
            logger.w("Missing widget type: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: Widget.Type?) = item?.toString()
}
