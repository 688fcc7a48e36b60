/*
 * Binds one loyalty offer to a list row. The row shows the title, a percentage badge only when the
 * discount is positive, and the offer image, and a click reports the offer and this holder's
 * customer type to the listener. The bound offer is stored as the card's tag, so onClick reads
 * whatever updateAppearance last attached, not a value captured when the holder was created. After
 * each bind, a one-shot pre-draw pass sizes the bottom gradient from the measured image height.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.adapter

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract
import lv.cytavel.elektrum.databinding.ClientItemLoyaltyOffersBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class LoyaltyOfferViewHolder(
    itemView: View,
    private val loyaltyOfferClickListener: LoyaltyOffersListContract.OnLoyaltyOfferClickListener,
    private val customerType: CustomerType,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemView) {

    internal val loyaltyOfferBinding = ClientItemLoyaltyOffersBinding.bind(itemView)

    fun updateAppearance(loyaltyOffer: LoyaltyOffer) {

        loyaltyOfferBinding.loyaltyOfferCard.tag = loyaltyOffer

        loyaltyOfferBinding.layoutOffersName.text = loyaltyOffer.title

        val discountPercentage = loyaltyOffer.discountPercentage
        // Both branches set visibility, so a recycled row never keeps an earlier offer's badge.
        // The test uses toInt(), so any value whose integer part is zero or less hides the badge.
        if (discountPercentage != null && discountPercentage.toInt() > 0) {
            loyaltyOfferBinding.layoutOffersDiscountLayout.visibility = View.VISIBLE
            loyaltyOfferBinding.layoutOffersDiscount.text = "${loyaltyOffer.discountPercentage}%"
        } else {
            loyaltyOfferBinding.layoutOffersDiscountLayout.visibility = View.GONE
        }

        // With a null imageUrl no load is started for this bind; a pending load and the image are cleared.
        if (loyaltyOffer.imageUrl == null) imageLoader.clear(loyaltyOfferBinding.layoutOffersImageView)
        loyaltyOffer.imageUrl?.let { imageUrl ->
            imageLoader.load(
                imageUrl,
                loyaltyOfferBinding.layoutOffersImageView,
                ImageLoader.LoadType.CENTER_CROP
            )
        }

        // Set again on every bind. The listener reads the card tag, so it always reports the offer
        // bound here.
        loyaltyOfferBinding.loyaltyOfferCard.setOnSingleClickListener(::onClick)

        // Size the bottom gradient to a third of the image height once it is measured
        OneShotPreDrawListener.add(loyaltyOfferBinding.layoutOffersImageView) {
            // Runs just before the first draw after this bind, when the image view has a real
            // height. Before layout, height would be 0.
            val gradientHeight = getContainerHeight(loyaltyOfferBinding.layoutOffersImageView)

            val gradientView = loyaltyOfferBinding.loyaltyOffersBottomGradientImageView
            gradientView.layoutParams.height = gradientHeight
            gradientView.requestLayout()
        }
    }

    fun onClick(v: View) {
        // The tag is set in the same bind that installs this listener, so the cast finds the offer
        // currently shown.
        val loyaltyOffer = loyaltyOfferBinding.loyaltyOfferCard.tag as LoyaltyOffer
        loyaltyOfferClickListener.onLoyaltyOfferClick(loyaltyOffer, customerType)
    }

    /**
     * Integer division truncates: a 200 px container gives a 66 px gradient, and 300 px gives 100
     * px.
     */
    private fun getContainerHeight(container: View): Int = container.height / 3

}
