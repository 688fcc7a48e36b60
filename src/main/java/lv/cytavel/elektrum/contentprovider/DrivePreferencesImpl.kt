/*
 * Keeps the three drive values as strings in an injected SharedPreferences file, reading on every
 * get and writing on every set, so no copy is held in memory.
 */
package lv.cytavel.elektrum.contentprovider

import android.content.SharedPreferences
import javax.inject.Inject

class DrivePreferencesImpl @Inject constructor(
    @lv.cytavel.elektrum.client.di.DrivePreferences private val preferences: SharedPreferences
) : DrivePreferences {
    override var accessToken: String?
        get() = preferences.getString(PREF_KEY_ACCESS_TOKEN, null)
        set(accessToken) {
            // apply writes to disk asynchronously, and putString with null removes the key, so a
            // later get returns null.
            preferences.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()
        }

    override var phoneNumber: String?
        get() = preferences.getString(PREF_KEY_PHONE_NUMBER, null)
        set(phoneNumber) {
            preferences.edit().putString(PREF_KEY_PHONE_NUMBER, phoneNumber).apply()
        }

    override var deviceUuid: String?
        get() = preferences.getString(PREF_KEY_DEVICE_UUID, null)
        set(deviceUuid) {
            preferences.edit().putString(PREF_KEY_DEVICE_UUID, deviceUuid).apply()
        }

    companion object {
        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        /**
         * The stored key text differs from the constant's name; changing it would orphan values
         * already saved.
         */
        private const val PREF_KEY_PHONE_NUMBER = "PREF_PHONE_NUMBER"
        private const val PREF_KEY_DEVICE_UUID = "PREF_KEY_DEVICE_UUID"
    }
}
