/*
 * Writes SecureString as a plain JSON string and reads one back into a new wrapper.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.SecureString
import javax.inject.Inject

class SecureStringTypeAdapter @Inject constructor() : TypeAdapter<SecureString>() {

  override fun write(out: JsonWriter, secureString: SecureString?) {
    when (val secureWrapper = secureString?.get()) {
      null -> out.nullValue()
      else -> out.value(secureWrapper)
    }
  }

  override fun read(reader: JsonReader): SecureString {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      // A JSON null still yields a SecureString wrapping null, so callers get an object rather
      // than null. On write, a wrapper holding null becomes JSON null again.
      return SecureString(null)
    }
    // Gson's nextString also accepts a number token and returns its text.
    val secureString = reader.nextString()
    return SecureString(secureString)
  }
}
