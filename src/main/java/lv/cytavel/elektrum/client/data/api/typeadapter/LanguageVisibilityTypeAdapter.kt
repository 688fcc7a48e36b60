/*
 * Converts a JSON object that maps language names to booleans into a map keyed by Language, and
 * writes such a map back as an object. Reading is lenient: a null or non-object value gives an
 * empty map. Entries whose value is not a boolean, or whose name matches no Language, are dropped,
 * so one bad entry does not fail the rest.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.logger.Logger
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class LanguageVisibilityTypeAdapter @Inject constructor(
  private val logger: Logger
) : TypeAdapter<HashMap<Language, Boolean>>() {

  override fun write(out: JsonWriter, visibility: HashMap<Language, Boolean>?) {
    when {
      visibility != null -> {
        out.beginObject()
        visibility.entries.forEach { entry ->
          val language = entry.key
          val visible = entry.value
          out.name(language.toString())
          out.value(visible)
        }
        out.endObject()
      }
      else -> out.nullValue()
    }
  }

  override fun read(reader: JsonReader): HashMap<Language, Boolean> {
    val visibility = hashMapOf<Language, Boolean>()
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return visibility
    }
    // A non-object value is consumed whole with skipValue, so the reader stays aligned for the
    // enclosing document.
    if (reader.peek() != JsonToken.BEGIN_OBJECT) {
      logger.w("Language was not object")
      reader.skipValue()
      return visibility
    }
    reader.beginObject()
    while (reader.hasNext()) {
      val language = reader.nextName()
      if (reader.peek() != JsonToken.BOOLEAN) {
        reader.skipValue()
        continue
      }
      val languageKey = try {
        // The name is upper-cased in the default locale before matching, so "lv" would match a
        // constant LV if one exists. A name with no constant is logged.
        Language.valueOf(language.uppercase(Locale.getDefault()))
      } catch (e: IllegalArgumentException) {
        logger.w("Missing language key: %s", language)
        // The name is already consumed, so skipValue drops its boolean and leaves the reader on
        // the next name.
        reader.skipValue()
        continue
      }
      val languageValue = reader.nextBoolean()
      visibility[languageKey] = languageValue
    }
    reader.endObject()
    return visibility
  }
}
