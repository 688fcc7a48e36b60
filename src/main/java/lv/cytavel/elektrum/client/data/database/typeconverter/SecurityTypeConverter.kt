/*
 * Room converter that keeps SecureString values encrypted at rest. The injected Encryptor decrypts
 * the value on read and encrypts it on write.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter

import androidx.room.TypeConverter
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.SecureString
import lv.cytavel.elektrum.client.security.Encryptor

class SecurityTypeConverter @Inject constructor(private val encryptor: Encryptor) {

    @TypeConverter
    fun from(value: String?): SecureString = SecureString(encryptor.decrypt(value))

    @TypeConverter
    fun to(secureString: SecureString?): String? = secureString?.let {
        encryptor.encrypt(it.get())
    }
}
