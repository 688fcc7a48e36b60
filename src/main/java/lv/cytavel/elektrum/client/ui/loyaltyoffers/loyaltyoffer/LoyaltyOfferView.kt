/*
 * Shows a single loyalty offer on screen through a view binding and passes the user's actions on
 * to listener interfaces. `setup` connects the click handlers and the gradient sizing.
 * `updateAppearance` fills in the text, the discount badge and the image from a `LoyaltyOffer`.
 * `updateButtons` decides which of the view, delete and save buttons are visible, using the saved
 * flag in `LoyaltyOfferPreferences` and whether the offer has a download URL that parses. The
 * listeners arrive wrapped in `Lazy` and are only resolved when a click or dialog button fires.
 * Actions that need an Activity cast the root context and quietly do nothing if it is not one.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnPreDraw
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOfferBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LoyaltyOfferView @Inject constructor(
    internal val loyaltyOfferBinding: ClientActivityLoyaltyOfferBinding,
    private val lazyLoyaltyOfferClickListener: Lazy<LoyaltyOfferContract.LoyaltyOfferClickListener>,
    private val lazyShowAllOffersClickListener: Lazy<LoyaltyOfferContract.OnShowAllOffersClickListener>,
    private val lazyLoyaltyOfferActionClickListener: Lazy<LoyaltyOfferContract.OnLoyaltyOfferActionClickListener>,
    private val loyaltyOfferPreferences: LoyaltyOfferPreferences,
    private val apiErrorHandler: ApiErrorHandler,
    private val imageLoader: ImageLoader
) : LoyaltyOfferContract.View {

    /**
     * Registers listeners and layout hooks on the binding's views, so it is meant to run once,
     * before any offer data is shown.
     */
    override fun setup() {
        loyaltyOfferBinding.loyaltyOfferShowAllButton.setOnSingleClickListener {
            lazyShowAllOffersClickListener.get().onShowAllOffersClick()
        }
        loyaltyOfferBinding.imageBack.setOnSingleClickListener {
            close()
        }
        loyaltyOfferBinding.loyaltyOfferViewButton.setOnSingleClickListener {
            lazyLoyaltyOfferActionClickListener.get().onViewClick()
        }
        loyaltyOfferBinding.loyaltyOfferDeleteButton.setOnSingleClickListener {
            lazyLoyaltyOfferActionClickListener.get().onDeleteClick()
        }
        loyaltyOfferBinding.loyaltyOfferSaveButton.setOnSingleClickListener {
            lazyLoyaltyOfferActionClickListener.get().onSaveClick()
        }

        // Without a movement method, links in the HTML description are shown but cannot be tapped.
        loyaltyOfferBinding.loyaltyOfferDescription.movementMethod =
            LinkMovementMethod.getInstance()

        // The bottom gradient covers the lower third of the offer image
        loyaltyOfferBinding.loyaltyOfferImage.doOnPreDraw { view ->
            val height = (view.height / 3)
            // `doOnPreDraw` fires once, when the image height is known. The height uses integer
            // division, so a 900 px image gives a 300 px gradient and a 1000 px image gives 333
            // px.
            loyaltyOfferBinding.loyaltyOfferBottomGradientImageView.layoutParams.height = height
            // Changing the existing `LayoutParams` object in place does not trigger a layout pass
            // by itself.
            loyaltyOfferBinding.loyaltyOfferBottomGradientImageView.requestLayout()
        }
    }

    override fun updateAppearance(loyaltyOffer: LoyaltyOffer) {
        loyaltyOfferBinding.loyaltyOfferName.text = loyaltyOffer.title
        loyaltyOfferBinding.loyaltyOfferDates.text = loyaltyOfferBinding.root.resources.getString(
            R.string.client_loyalty_offer_dates,
            loyaltyOffer.activeFrom,
            loyaltyOffer.activeTill
        )

        // Both branches parse the same legacy HTML mode. A null description becomes an empty text
        // instead of failing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            loyaltyOfferBinding.loyaltyOfferDescription.text =
                Html.fromHtml(loyaltyOffer.description.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            loyaltyOfferBinding.loyaltyOfferDescription.text =
                Html.fromHtml(loyaltyOffer.description.orEmpty())
        }

        // A null, zero or negative discount hides the whole badge. A discount of 15 shows "15%".
        loyaltyOffer.discountPercentage?.let { discount ->
            if (discount > 0) {
                loyaltyOfferBinding.loyaltyOfferDiscountLayout.visibility = View.VISIBLE
                loyaltyOfferBinding.loyaltyOfferDiscount.text = "$discount%"
            } else {
                loyaltyOfferBinding.loyaltyOfferDiscountLayout.visibility = View.GONE
            }
        } ?: run {
            loyaltyOfferBinding.loyaltyOfferDiscountLayout.visibility = View.GONE
        }

        // With a null URL, no load is started, so whatever the image view already displays stays.
        loyaltyOffer.imageUrl?.let { imageUrl ->
            imageLoader.load(
                imageUrl,
                loyaltyOfferBinding.loyaltyOfferImage,
                ImageLoader.LoadType.CENTER_CROP,
            )
        }
    }

    override fun updateButtons(loyaltyOffer: LoyaltyOffer, customerType: CustomerType) {
        // True when either link parses as an http or https URL. The wallet link is tried first,
        // and the pdf link only matters if the wallet link is null or does not parse.
        val hasDownload = (loyaltyOffer.download?.wallet?.toHttpUrlOrNull()
            ?: loyaltyOffer.download?.pdf?.toHttpUrlOrNull()) != null

        // A saved offer shows view and delete but never save. An unsaved offer shows only save,
        // and only if `hasDownload` is true. An unsaved offer whose only link is an unparsable pdf
        // string therefore shows no action button at all.
        loyaltyOfferPreferences.isSaved(loyaltyOffer.id, customerType).let { isSaved ->
            loyaltyOfferBinding.loyaltyOfferViewButton.visibility =
                if (isSaved) View.VISIBLE else View.GONE
            loyaltyOfferBinding.loyaltyOfferDeleteButton.visibility =
                if (isSaved) View.VISIBLE else View.GONE
            loyaltyOfferBinding.loyaltyOfferSaveButton.visibility =
                if (isSaved || !hasDownload) View.GONE else View.VISIBLE
        }
    }

    override fun close() {
        val activity = loyaltyOfferBinding.root.context as? Activity
        activity?.finish()
    }

    override fun showNeedLogin() {
        val context = loyaltyOfferBinding.root.context
        // The positive button hands control to the listener's `onLogin`. The negative button and
        // cancelling just dismiss the dialog.
        AlertDialog.Builder(context)
            .setMessage(context.getText(R.string.client_loyalty_offer_alert_message))
            .setPositiveButton(R.string.client_loyalty_offer_alert_positive) { _, _ ->
                lazyLoyaltyOfferClickListener.get().onLogin()
            }
            .setNegativeButton(R.string.client_loyalty_offer_alert_negative) { _, _ ->
            }
            .setCancelable(true)
            .create()
            .show()
    }

    override val context: Context
        get() = loyaltyOfferBinding.root.context

    /**
     * This only records the result on the activity. The caller receives the boolean under this key
     * once the activity finishes, for example through `close`.
     */
    override fun setResultOk(updatedLoyaltyOffers: Boolean) {
        val activity = loyaltyOfferBinding.root.context as? Activity
        if (activity != null) {
            val data = Intent()
            data.putExtra("updatedSavedLoyaltyOffers", updatedLoyaltyOffers)
            activity.setResult(Activity.RESULT_OK, data)
        }
    }

    override fun showErrorMessage(ex: Exception) {
        // When the handler returns null for an exception, no message is shown.
        val errorMessage = apiErrorHandler.getMessage(ex)

        if (errorMessage != null) {
            Toast.makeText(loyaltyOfferBinding.root.context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The outcome is delivered to the activity's permission-result callback under request code
     * 3242. The view does not handle it itself.
     */
    override fun requestStoragePermission() {
        val activity = loyaltyOfferBinding.root.context as? Activity
        activity?.requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            3242
        )
    }
}
