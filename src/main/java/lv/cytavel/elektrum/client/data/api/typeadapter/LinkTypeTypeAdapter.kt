/*
 * Converts Link.Type values to and from JSON strings. write emits toString() or JSON null. read
 * uppercases the text and looks up the constant by that name, logging and returning null when none
 * matches.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.Link
import lv.cytavel.elektrum.common.logger.Logger
import javax.inject.Inject

/**
 * Reads the lowercase name the API sends; an unknown value reads as null.
 */
class LinkTypeTypeAdapter @Inject constructor(
  private val logger: Logger
) : TypeAdapter<Link.Type>() {

  override fun write(out: JsonWriter, item: Link.Type?) {
    when {
      item != null -> out.value(item.toString())
      else -> out.nullValue()
    }
  }

  override fun read(reader: JsonReader): Link.Type? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    // nextString also accepts a number token as text. An object or array token throws
    // IllegalStateException, which this method does not catch.
    val value = reader.nextString()
    return try {
      Link.Type.valueOf(value.uppercase())
    } catch (e: IllegalArgumentException) {
      logger.w("Missing link type: %s", value)
      null
    }
  }
}
