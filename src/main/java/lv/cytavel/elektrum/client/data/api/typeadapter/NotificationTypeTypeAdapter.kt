/*
 * Converts Notification.Type values to and from JSON strings. write emits toString() or JSON null.
 * read finds the constant named by the uppercased text, and an unmatched name is logged and reads
 * as null.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.common.logger.Logger
import javax.inject.Inject

/**
 * Reads the lowercase name the API sends; an unknown value reads as null.
 */
class NotificationTypeTypeAdapter @Inject constructor(
  private val logger: Logger
) : TypeAdapter<Notification.Type>() {

  override fun write(out: JsonWriter, item: Notification.Type?) {
    when {
      item != null -> out.value(item.toString())
      else -> out.nullValue()
    }
  }

  override fun read(reader: JsonReader): Notification.Type? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    val value = reader.nextString()
    return try {
      // Text "abc" is looked up as ABC. Kotlin's uppercase() uses the root locale, so the device
      // language does not change the lookup.
      Notification.Type.valueOf(value.uppercase())
    } catch (e: IllegalArgumentException) {
      logger.w("Missing notification type: %s", value)
      null
    }
  }
}
