/*
 * Converts a JSON object of flag names to booleans into a map keyed by VisibilityKey, and writes
 * such a map back. Reading is lenient: a null or non-object value gives an empty map. Non-boolean
 * values are skipped, and names that match no VisibilityKey constant are logged and skipped, so
 * one bad entry leaves the rest intact.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.VisibilityKey
import lv.cytavel.elektrum.common.logger.Logger
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class VisibilityTypeAdapter @Inject constructor(
  private val logger: Logger
) : TypeAdapter<HashMap<VisibilityKey, Boolean>>() {

  override fun write(out: JsonWriter, visibility: HashMap<VisibilityKey, Boolean>?) {
    when {
      visibility != null -> {
        out.beginObject()
        visibility.entries.forEach { entry ->
          val key = entry.key
          val visible = entry.value
          // The key's string form becomes the JSON name. Reading upper-cases names, so any case of
          // a constant's name reads back.
          out.name(key.toString())
          out.value(visible)
        }
        out.endObject()
      }
      else -> out.nullValue()
    }
  }

  override fun read(reader: JsonReader): HashMap<VisibilityKey, Boolean> {
    val visibility = hashMapOf<VisibilityKey, Boolean>()
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return visibility
    }
    if (reader.peek() != JsonToken.BEGIN_OBJECT) {
      logger.w("Visibility was not object")
      reader.skipValue()
      return visibility
    }
    reader.beginObject()
    while (reader.hasNext()) {
      val key = reader.nextName()
      if (reader.peek() != JsonToken.BOOLEAN) {
        reader.skipValue()
        continue
      }
      val visibilityKey = try {
        // Upper-cased in the default locale, so "home" would match a constant HOME if one exists.
        VisibilityKey.valueOf(key.uppercase(Locale.getDefault()))
      } catch (e: IllegalArgumentException) {
        logger.w("Missing visibility key: %s", key)
        // The name was read already, so this skips just its boolean and keeps the loop on the next
        // name.
        reader.skipValue()
        continue
      }
      val visibilityValue = reader.nextBoolean()
      visibility[visibilityKey] = visibilityValue
    }
    reader.endObject()
    return visibility
  }
}
