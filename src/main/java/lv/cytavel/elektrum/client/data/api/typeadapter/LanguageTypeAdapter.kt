/*
 * Converts a list of Language values to a JSON array of strings and back. write emits each value's
 * toString(), or JSON null for a null list. read keeps, in array order, each string whose
 * uppercase form names a Language constant.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.logger.Logger
import javax.inject.Inject

/**
 * Reads a list of language codes such as ["lv","en"]. Unknown codes are left out; JSON null gives
 * null.
 */
class LanguageTypeAdapter @Inject constructor(
  private val logger: Logger
) : TypeAdapter<List<@JvmSuppressWildcards Language>>() {

  override fun write(out: JsonWriter, languages: List<Language>?) {
    when {
      languages != null -> {
        out.beginArray()
        languages.forEach { out.value(it.toString()) }
        out.endArray()
      }
      else -> out.nullValue()
    }
  }

  override fun read(reader: JsonReader): List<Language>? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    val languages = mutableListOf<Language>()
    reader.beginArray()
    while (reader.hasNext()) {
      // Numbers, nulls, objects and nested arrays inside the array are skipped whole rather than
      // failing the read.
      if (reader.peek() != JsonToken.STRING) {
        reader.skipValue()
        continue
      }
      val value = reader.nextString()
      try {
        languages.add(Language.valueOf(value.uppercase()))
      } catch (e: IllegalArgumentException) {
        // An unknown code is only logged and the loop goes on, so an array with no known code
        // reads as an empty list, not null.
        logger.w("Missing language: %s", value)
      }
    }
    reader.endArray()
    return languages
  }
}
