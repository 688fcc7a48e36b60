/*
 * Converts Widget.Type values to and from JSON strings. write emits toString() or JSON null. read
 * uppercases the text, looks up the constant of that name, and logs and returns null when it is
 * missing.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.common.logger.Logger
import javax.inject.Inject

/**
 * Reads the lowercase name the API sends; an unknown value reads as null.
 */
class WidgetTypeTypeAdapter @Inject constructor(
  private val logger: Logger
) : TypeAdapter<Widget.Type>() {

  override fun write(out: JsonWriter, item: Widget.Type?) {
    when {
      item != null -> out.value(item.toString())
      else -> out.nullValue()
    }
  }

  override fun read(reader: JsonReader): Widget.Type? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    // A number token is also returned as text here. An object or array throws
    // IllegalStateException out of read.
    val value = reader.nextString()
    return try {
      Widget.Type.valueOf(value.uppercase())
    } catch (e: IllegalArgumentException) {
      logger.w("Missing widget type: %s", value)
      null
    }
  }
}
