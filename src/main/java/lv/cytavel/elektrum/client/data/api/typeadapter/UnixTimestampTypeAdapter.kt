/*
 * Maps UnixTimestamp to and from a JSON number of seconds.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import javax.inject.Inject

class UnixTimestampTypeAdapter @Inject constructor() : TypeAdapter<UnixTimestamp>() {

  override fun write(out: JsonWriter, timestamp: UnixTimestamp?) {
    when (val seconds = timestamp?.seconds()) {
      null -> out.nullValue()
      else -> out.value(seconds)
    }
  }

  override fun read(reader: JsonReader): UnixTimestamp? {
    val next = reader.peek()
    // Any non-number token is consumed whole and read as null, including null, a string, or an
    // object. A fractional number such as 1.5 makes nextLong throw.
    if (next != JsonToken.NUMBER) {
      reader.skipValue()
      return null
    }
    val seconds = reader.nextLong()
    return UnixTimestamp(seconds)
  }
}
