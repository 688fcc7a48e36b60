/*
 * Room converter that stores EqualisedLevel as its integer id and reads it back by scanning all
 * constants for a matching id.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.EqualisedLevel

class EqualizedLevelTypeConverter @Inject constructor() {
    @TypeConverter
    fun from(value: Int?): EqualisedLevel? {
        if (value == null) { return null }
        // An unknown id yields null without logging.
        return EqualisedLevel.values()
            .firstOrNull { value == it.id }
    }

    @TypeConverter
    fun to(item: EqualisedLevel?): Int? {
        return item?.id
    }
}
