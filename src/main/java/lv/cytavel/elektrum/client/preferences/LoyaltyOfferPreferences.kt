/*
 * Declares per-customer-type storage of saved loyalty offer ids. Each id can be linked to a
 * downloaded document Uri, which can be checked, fetched as a DocumentFile or deleted along with
 * the entry.
 */
package lv.cytavel.elektrum.client.preferences

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import lv.cytavel.elektrum.CustomerType

interface LoyaltyOfferPreferences {
    fun getSaved(customerType: CustomerType): List<String>
    fun isSaved(loyaltyOfferId: String, customerType: CustomerType): Boolean
    fun addToSaved(loyaltyOfferId: String, customerType: CustomerType)
    fun addToSaved(loyaltyOfferId: String, uri: Uri, customerType: CustomerType)
    fun isDownloaded(loyaltyOfferId: String, customerType: CustomerType): Boolean
    fun getDownloadedDocumentFile(loyaltyOfferId: String, customerType: CustomerType): DocumentFile?
    fun delete(loyaltyOfferId: String, customerType: CustomerType)
}
