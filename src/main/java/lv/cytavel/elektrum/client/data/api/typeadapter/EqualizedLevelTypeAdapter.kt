/*
 * Maps EqualisedLevel to and from its integer id in JSON.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.EqualisedLevel
import javax.inject.Inject

class EqualizedLevelTypeAdapter @Inject constructor() : TypeAdapter<EqualisedLevel>() {

  override fun write(out: JsonWriter, equalisedLevel: EqualisedLevel?) {
    when {
      equalisedLevel != null -> out.value(equalisedLevel.id)
      // The writer drops the null together with its name when serializeNulls is off.
      else -> out.nullValue()
    }
  }

  override fun read(reader: JsonReader): EqualisedLevel? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    val level = reader.nextInt()
    // An integer that matches no id reads as null, as does a JSON null. A non-numeric token makes
    // nextInt throw instead.
    return EqualisedLevel.values().firstOrNull { it.id == level }
  }
}
