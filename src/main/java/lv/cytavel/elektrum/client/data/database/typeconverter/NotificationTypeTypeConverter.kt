/*
 * Room converter that turns a stored string column into a Notification.Type and back. Null or
 * unrecognised text becomes a null field with a logged warning, so the row read does not fail.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.common.logger.Logger

class NotificationTypeTypeConverter @Inject constructor(private val logger: Logger) {

    @TypeConverter
    fun from(value: String?): Notification.Type? = value?.let {
        try {
            // valueOf is case-sensitive, so the text is uppercased first; a stored "info" then
            // matches a constant named INFO.
            Notification.Type.valueOf(it.uppercase())
        } catch (exception: IllegalArgumentException) {
            logger.w("Missing widget type: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: Notification.Type?) = item?.toString()
}
