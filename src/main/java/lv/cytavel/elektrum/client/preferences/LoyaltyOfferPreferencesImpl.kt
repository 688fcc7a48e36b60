/*
 * Stores saved loyalty offers as a JSON list in one SharedPreferences file per customer type; each
 * entry holds an offer id and an optional document Uri string. Every public method reads the whole
 * list through getLoyaltyOfferPreferences. The methods that change data build a changed copy and
 * write the whole list back through saveLoyaltyOfferPreferences. The document checks and the
 * deletion resolve the stored Uri with DocumentFile.fromSingleUri against the injected context.
 * The SharedPreferences instances are cached by file name under a lock.
 */
package lv.cytavel.elektrum.client.preferences

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientApplicationContext

class LoyaltyOfferPreferencesImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context,
    private val gson: Gson
) : LoyaltyOfferPreferences {

    /**
     * Cache of opened SharedPreferences keyed by file name; it is read and written only inside
     * synchronized(lock) in preferences().
     */
    private val preferences = HashMap<String, SharedPreferences>()
    private val lock = Object()

    override fun getSaved(customerType: CustomerType): List<String> {
        val preferences = getLoyaltyOfferPreferences(customerType)
        return preferences.map { preference -> preference.loyaltyOfferId }
    }

    override fun isSaved(loyaltyOfferId: String, customerType: CustomerType): Boolean {
        val preferences = getLoyaltyOfferPreferences(customerType)
        return preferences.any { preference -> preference.loyaltyOfferId == loyaltyOfferId }
    }

    override fun addToSaved(loyaltyOfferId: String, customerType: CustomerType) {
        val preferences = getLoyaltyOfferPreferences(customerType)
        val savedPreference = preferences.firstOrNull { preference ->
            preference.loyaltyOfferId == loyaltyOfferId
        }
        // An id that is already present is left unchanged, so an existing document Uri is kept
        // rather than reset to null.
        if (savedPreference == null) {
            val updatedPreferences = preferences.toMutableList()
            updatedPreferences.add(
                LoyaltyOfferPreference(
                    loyaltyOfferId = loyaltyOfferId,
                    uri = null
                )
            )
            saveLoyaltyOfferPreferences(customerType, updatedPreferences)
        }
    }

    override fun addToSaved(loyaltyOfferId: String, uri: Uri, customerType: CustomerType) {
        val preferences = getLoyaltyOfferPreferences(customerType)
        val savedPreference = preferences.firstOrNull { preference ->
            preference.loyaltyOfferId == loyaltyOfferId
        }

        val updatedPreferences = if (savedPreference == null) {
            val updatedPreferences = preferences.toMutableList()
            updatedPreferences.add(
                LoyaltyOfferPreference(
                    loyaltyOfferId = loyaltyOfferId,
                    uri = uri.toString()
                )
            )

            updatedPreferences
        } else {
            // Replacing the entry by remove and add moves it to the end of the list, so the order
            // from getSaved follows the latest Uri update.
            val updatedPreferences = preferences.toMutableList()
            updatedPreferences.remove(savedPreference)
            updatedPreferences.add(savedPreference.copy(uri = uri.toString()))
            updatedPreferences
        }
        saveLoyaltyOfferPreferences(customerType, updatedPreferences)
    }

    override fun isDownloaded(loyaltyOfferId: String, customerType: CustomerType): Boolean {
        val preferences = getLoyaltyOfferPreferences(customerType)
        return preferences.firstOrNull { preference ->
            preference.loyaltyOfferId == loyaltyOfferId
        }?.uri?.let { uri ->
            val documentFile = DocumentFile.fromSingleUri(ctx, Uri.parse(uri))
            // True only when the entry exists, has a Uri and the document behind that Uri still
            // exists; a saved entry without a Uri gives false.
            documentFile?.exists() == true
        } ?: false
    }

    /**
     * Returns null when the id is not saved or has no Uri; unlike isDownloaded, this does not
     * check whether the DocumentFile exists.
     */
    override fun getDownloadedDocumentFile(loyaltyOfferId: String, customerType: CustomerType) =
        getLoyaltyOfferPreferences(customerType)
            .firstOrNull { preference -> preference.loyaltyOfferId == loyaltyOfferId }
            ?.uri?.let { uri ->
                DocumentFile.fromSingleUri(ctx, Uri.parse(uri))
            }

    override fun delete(loyaltyOfferId: String, customerType: CustomerType) {
        val preferences = getLoyaltyOfferPreferences(customerType)
        val savedPreference = preferences.firstOrNull { preference ->
            preference.loyaltyOfferId == loyaltyOfferId
        } ?: return
        val updatedPreferences = preferences.toMutableList()
        updatedPreferences.remove(savedPreference)
        // The entry is removed from storage before the document is deleted, and the result of
        // DocumentFile.delete is ignored, so a failed file deletion still leaves the offer
        // unsaved.
        saveLoyaltyOfferPreferences(customerType, updatedPreferences)

        savedPreference.uri?.let { uri ->
            DocumentFile.fromSingleUri(ctx, Uri.parse(uri)).also { documentFile ->
                documentFile?.delete()
            }
        }
    }

    private fun preferences(customerType: CustomerType): SharedPreferences {
        // For example, package a.b and a customer type whose toString is X give the file
        // a.b.X.loyalty.offers, so each customer type gets its own file.
        val preferencesName =
            String.format("%s.%s.loyalty.offers", ctx.packageName, customerType.toString())
        synchronized(lock) {
            var preferences = this.preferences[preferencesName]
            if (preferences == null) {
                preferences = ctx.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                this.preferences[preferencesName] = preferences
            }
            return preferences!!
        }
    }

    private fun getLoyaltyOfferPreferences(customerType: CustomerType): List<LoyaltyOfferPreference> {
        // A missing key yields an empty list, so a customer type with nothing saved reads as empty
        // instead of failing to parse.
        val loyaltyOffersProductJson = preferences(customerType).getString(KEY_LOYALTY_OFFERS, null)
            ?: return emptyList()
        val loyaltyOfferPreference = object : TypeToken<List<LoyaltyOfferPreference>>() {}.type
        return gson.fromJson(loyaltyOffersProductJson, loyaltyOfferPreference)
    }

    private fun saveLoyaltyOfferPreferences(
        customerType: CustomerType,
        loyaltyOfferPreferences: List<LoyaltyOfferPreference>
    ) {
        // apply writes to disk asynchronously, while later reads from the same cached
        // SharedPreferences instance see the new value at once.
        preferences(customerType).edit()
            .putString(KEY_LOYALTY_OFFERS, gson.toJson(loyaltyOfferPreferences))
            .apply()
    }

    companion object {
        private const val KEY_LOYALTY_OFFERS = "loyaltyOffers"
    }

    /**
     * One stored entry; the serialized names fix the JSON keys, so renaming a property still reads
     * data that is already stored.
     */
    data class LoyaltyOfferPreference(
        @SerializedName("loyaltyOfferId")
        @Expose
        val loyaltyOfferId: String,
        @SerializedName("uri")
        @Expose
        val uri: String?
    )
}
