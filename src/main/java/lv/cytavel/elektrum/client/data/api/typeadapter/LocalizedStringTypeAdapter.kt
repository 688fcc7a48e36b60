/*
 * Converts LocalizedString to and from a JSON object that maps language names to text. Reading
 * never returns null: a null or non-object value gives an empty LocalizedString. Entries whose
 * value is not a string, or whose name matches no Language, are skipped. Writing emits each map
 * entry under the key's string form.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.LocalizedString
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.logger.Logger
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class LocalizedStringTypeAdapter @Inject constructor(
  private val logger: Logger
) : TypeAdapter<LocalizedString>() {

  override fun write(out: JsonWriter, localizedString: LocalizedString?) {
    // A missing string or a missing values map writes null; the writer drops the field when
    // serializeNulls is off.
    when (val values = localizedString?.values) {
      null -> out.nullValue()
      else -> {
        out.beginObject()
        values.entries.forEach { entry ->
          when (val value = entry.value) {
            null -> {
              out.name(entry.key.toString())
              out.nullValue()
            }
            else -> {
              out.name(entry.key.toString())
              out.value(value)
            }
          }
        }
        out.endObject()
      }
    }

  }

  override fun read(reader: JsonReader): LocalizedString {
    val values = hashMapOf<Language, String>()
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return LocalizedString(values)
    }
    if (reader.peek() != JsonToken.BEGIN_OBJECT) {
      logger.w("LocalizedString was not object")
      reader.skipValue()
      return LocalizedString(values)
    }
    reader.beginObject()
    while (reader.hasNext()) {
      val language = reader.nextName()
      // Numbers, booleans, nulls and nested values under a language name are skipped silently,
      // unlike unknown names, which are logged.
      if (reader.peek() != JsonToken.STRING) {
        reader.skipValue()
        continue
      }
      val languageKey = try {
        // Upper-cased in the default locale, so "en" would match a constant EN if one exists.
        Language.valueOf(language.uppercase(Locale.getDefault()))
      } catch (e: IllegalArgumentException) {
        logger.w("Missing language: %s", language)
        reader.skipValue()
        continue
      }
      val nextString = reader.nextString()
      // JSON's own \n escape is already a newline here. This converts a literal backslash followed
      // by n, which arrives when the JSON had a doubled backslash, into a line break.
      values[languageKey] = nextString.replace("\\n", "\n")
    }
    reader.endObject()
    return LocalizedString(values)
  }
}
