/*
 * Room converter that stores SmartCounterConsumption lists as JSON while encrypting each item's
 * address field. Writing encrypts addresses before Gson serialises the list. Reading parses the
 * JSON and then decrypts each address, so callers only see plain addresses and the database only
 * holds encrypted ones.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.SmartCounterConsumption
import lv.cytavel.elektrum.client.security.Encryptor
import lv.cytavel.elektrum.common.logger.ErrorLogger

class SmartCounterConsumptionTypeConverter @Inject constructor(
        private val gson: Gson,
        private val encryptor: Encryptor,
        private val errorLogger: ErrorLogger
) {

    @TypeConverter
    fun from(value: String?): List<SmartCounterConsumption>? {
        // The TypeToken carries the element type so Gson creates SmartCounterConsumption instances
        // for the list.
        val listType = object : TypeToken<List<SmartCounterConsumption?>?>() {}.type
        return try {
            val items = gson.fromJson<List<SmartCounterConsumption>?>(value, listType)
            items?.map {
                // copy swaps in the decrypted address and leaves the other fields as parsed.
                it.copy(address = encryptor.decrypt(it.address))
            }
        } catch (exception: JsonSyntaxException) {
            errorLogger.recordException(exception)
            null
        }
    }

    @TypeConverter
    fun to(decryptedItems: List<SmartCounterConsumption>?) = decryptedItems?.map {
        // The copies get the encrypted address, and the caller's list and items are left
        // unchanged.
        it.copy(address = encryptor.encrypt(it.address))
    }?.let {
        gson.toJson(it)
    }
}
