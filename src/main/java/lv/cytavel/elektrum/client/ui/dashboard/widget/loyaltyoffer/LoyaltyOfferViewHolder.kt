/*
 * Binds one loyalty offer into a card of the dashboard offers list and opens that offer's detail
 * screen on tap. updateAppearance stores the offer in the root view's tag, and onClick reads it
 * back from there, so a tap always acts on the offer bound last. In edit state the tap listener is
 * removed, while the long-click listener set in init stays on, so long presses still reach the
 * caller in both states.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer

import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferActivity
import lv.cytavel.elektrum.databinding.ClientItemLoyaltyOfferBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class LoyaltyOfferViewHolder(
    itemView: View,
    longClickListener: View.OnLongClickListener,
    private val imageLoader: ImageLoader,
    private val customerType: CustomerType
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Created once per holder from itemView and reused on every rebind.
     */
    val loyaltyOfferBinding = ClientItemLoyaltyOfferBinding.bind(itemView)

    init {
        itemView.setOnLongClickListener(longClickListener)
    }

    /**
     * Every view touched here gets a value on each call (listener or null, image loaded or
     * cleared, badge shown or hidden), so a recycled holder keeps nothing from its previous offer.
     */
    fun updateAppearance(item: LoyaltyOffer, state: DashboardAdapterState) {
        if (state == DashboardAdapterState.EDIT) {
            itemView.setOnClickListener(null)
        } else {
            itemView.setOnSingleClickListener { onClick(it) }
        }

        loyaltyOfferBinding.root.tag = item
        loyaltyOfferBinding.loyaltyOfferNameTextView.text = item.title
        // Waits until just before drawing, when itemView has a measured height; for a 300 px card,
        // each gradient gets 300 / 3 = 100 px, and requestLayout makes the new height take effect.
        loyaltyOfferBinding.loyaltyOfferNameTextView.doOnPreDraw {
            val gradientHeight = itemView.height / 3
            loyaltyOfferBinding.loyaltyOfferTopGradientImageView.layoutParams.height = gradientHeight
            loyaltyOfferBinding.loyaltyOfferTopGradientImageView.requestLayout()
            loyaltyOfferBinding.loyaltyOfferBottomGradientImageView.layoutParams.height = gradientHeight
            loyaltyOfferBinding.loyaltyOfferBottomGradientImageView.requestLayout()
        }

        // With a null url no load is made, so the image left by a reused holder is cleared.
        item.imageUrl?.let { url ->
            imageLoader.load(url, loyaltyOfferBinding.loyaltyOfferImageView, ImageLoader.LoadType.CENTER_INSIDE)
        }
        if (item.imageUrl == null) {
            imageLoader.clear(loyaltyOfferBinding.loyaltyOfferImageView)
        }

        val discountPercentage = item.discountPercentage
        // A null, zero or negative discount hides the badge; a value of 15 shows "15%".
        if (discountPercentage != null && discountPercentage > 0) {
            loyaltyOfferBinding.loyaltyOfferDiscountLayout.visibility = View.VISIBLE
            loyaltyOfferBinding.loyaltyOfferDiscount.text = "$discountPercentage%"
        } else {
            loyaltyOfferBinding.loyaltyOfferDiscountLayout.visibility = View.GONE
        }
    }

    fun onClick(v: View) {
        val context = v.context
        // The cast only works after updateAppearance has set the tag.
        val loyaltyOffer = loyaltyOfferBinding.root.tag as LoyaltyOffer
        // Passes the offer id and the customer type this holder was built with.
        context.startActivity(LoyaltyOfferActivity.newIntent(context, loyaltyOffer.id, false, customerType))
    }
}
