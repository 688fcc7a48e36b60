/*
 * Starts the screens and external viewers that the loyalty offer screen leads to, always launching
 * from the injected activity. The login and offer-list methods build their intents with the target
 * activities' factory methods and start them directly. `openDocumentFile` passes a `DocumentFile`
 * to any app that can view it, through a chooser. `Device` decides whether the document URI can be
 * used as it is, and `getMimeType` supplies the type the intent is matched on.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import java.io.File
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

class LoyaltyOfferViewNavigator @Inject constructor(
    private val activity: AppCompatActivity,
    private val device: Device
) : LoyaltyOfferContract.ViewNavigator {

    override fun openLogin(
        country: Country,
        language: Language,
        authenticationType: AuthenticationType,
        sessionType: SessionType
    ) {
        LoginActivity.newIntent(
            activity,
            country,
            language,
            authenticationType,
            sessionType
        ).apply {
            activity.startActivity(this)
        }
    }

    override fun openLoyaltyOffers(customerType: CustomerType) {
        LoyaltyOffersListActivity.newIntent(activity, customerType).apply {
            activity.startActivity(this)
        }
    }

    /**
     * Before Android Q, the path of the file uri is wrapped in a FileProvider
     * content uri. The authority "lv.cytavel.elektrum.fileprovider" must match the provider
     * declared in the manifest.
     */
    override fun openDocumentFile(documentFile: DocumentFile) {
        val intent = Intent(Intent.ACTION_VIEW)
        // On Android Q and later this URI is sent unchanged. Only older versions replace it below.
        var fileUri = documentFile.uri
        val type = getMimeType(documentFile)
        if (!device.isAtLeastAndroidQ()) {
            // `File(fileUri.path)` builds a file from the URI's path and turns it into a content
            // URI under the `.fileprovider` authority.
            fileUri = FileProvider.getUriForFile(
                activity,
                String.format(
                    "%s.fileprovider",
                    "lv.cytavel.elektrum"
                ),
                File(fileUri.path)
            )
        }
        intent.setDataAndType(
            fileUri,
            type
        )
        intent.putExtra(Intent.EXTRA_TITLE, documentFile.name)
        // Assigning `flags` replaces any flags set earlier. The read grant lets the chosen app
        // open the content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // The chooser has an empty title. If no installed app can handle the type, a long
            // toast is shown instead of crashing.
            activity.startActivity(Intent.createChooser(intent, ""))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                R.string.client_loyalty_offer_show_error_unable_to_open,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Tries the document's own type first, then the content resolver, and finally a generic binary
     * type, so the intent never gets a null MIME type.
     */
    private fun getMimeType(documentFile: DocumentFile): String {
        return documentFile.type ?: activity.contentResolver.getType(documentFile.uri)
        ?: "application/octet-stream"
    }
}
