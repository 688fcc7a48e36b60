package lv.cytavel.elektrum.client.data.api.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Wraps every other adapter: a value that fails to parse is skipped and reads as null, so one bad
 * field or list element does not fail the whole answer.
 */
class IgnoreFailureTypeAdapterFactory : TypeAdapterFactory {

  override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
    val delegate = gson.getDelegateAdapter(this, type)
    return object : TypeAdapter<T>() {
      override fun write(out: JsonWriter, value: T?) {
        delegate.write(out, value)
      }

      override fun read(reader: JsonReader): T? {
        // The value is read into a tree first, so a failure leaves the reader after the value.
        val element = JsonParser.parseReader(reader)
        return try {
          delegate.fromJsonTree(element)
        } catch (e: JsonParseException) {
          null
        } catch (e: IllegalStateException) {
          null
        } catch (e: IOException) {
          null
        }
      }
    }
  }
}
