/*
 * Room converter between ContractBillState.Status and text, using toString() on write and an
 * upper-cased constant-name lookup on read.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.ContractBillState.Status
import lv.cytavel.elektrum.common.logger.Logger

class ContractBillStateStatusTypeConverter @Inject constructor(private val logger: Logger) {
    @TypeConverter
    fun from(value: String?): Status? {
        return if (value == null) {
            null
        } else try {
            // uppercase() uses the invariant locale, so mixed-case stored text still matches, and
            // unknown names are logged and read as null.
            Status.valueOf(value.uppercase())
        } catch (e: IllegalArgumentException) {
            logger.w("Missing contract bill status status: %s", value)
            null
        }
    }

    @TypeConverter
    fun to(item: Status?): String? {
        return item?.toString()
    }
}
