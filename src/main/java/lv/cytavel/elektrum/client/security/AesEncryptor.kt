/*
 * Encrypts and decrypts strings with AES-GCM under one stored key, which is loaded or created
 * lazily on first use. encrypt() draws a fresh random IV on every call and puts it in front of the
 * output. decrypt() splits that IV back off before authenticating and decrypting the rest. Both
 * directions pass null through unchanged.
 */
package lv.cytavel.elektrum.client.security

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import lv.cytavel.elektrum.client.di.ClientApplicationContext

/**
 * AES-GCM with a random 256-bit key made on first use and kept in the app's private preferences.
 * Stored text is Base64 of the 12-byte IV followed by the cipher text.
 */
class AesEncryptor @Inject constructor(@ClientApplicationContext private val ctx: Context) : Encryptor {

    /**
     * Kotlin's lazy is synchronized by default, so the key is loaded or created once per instance
     * even when first calls run concurrently.
     */
    private val key: SecretKey by lazy { loadOrCreateKey() }

    override fun encrypt(value: String?): String? {
        value ?: return null
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        // The output is the IV, then the cipher text, then the 16-byte tag. For example, "abc"
        // gives 12 + 3 + 16 = 31 bytes, which Base64 turns into 44 characters. A fresh IV means
        // the same input encrypts differently each time.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    override fun decrypt(value: String?): String? {
        value ?: return null
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The input must hold at least the 12 IV bytes. A shorter input, an altered one, or one
        // made under a different key makes init or doFinal throw instead of returning wrong text.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }

    @Synchronized
    private fun loadOrCreateKey(): SecretKey {
        val preferences = ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.getString(KEY_NAME, null)?.let {
            return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), ALGORITHM)
        }
        val key = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_BITS) }.generateKey()
        // commit() writes synchronously, so the key is on disk before anything is encrypted with
        // it.
        preferences.edit().putString(KEY_NAME, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }

    private companion object {
        const val PREFERENCES_NAME = "encryptor"
        const val KEY_NAME = "aes_key"
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_BITS = 256
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
