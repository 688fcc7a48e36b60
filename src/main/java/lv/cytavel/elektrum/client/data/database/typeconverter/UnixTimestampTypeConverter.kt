/*
 * Room converter between a nullable epoch value stored as a Long and UnixTimestamp, mapping null
 * to null both ways.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.UnixTimestamp

class UnixTimestampTypeConverter @Inject constructor() {

    @TypeConverter
    fun from(value: Long?): UnixTimestamp? = value?.let { UnixTimestamp(it) }

    @TypeConverter
    fun to(unixTimestamp: UnixTimestamp?): Long? = unixTimestamp?.seconds()
}
