/*
 * Shows one banner image in the horizontal banner list and opens the banner's reference when it is
 * tapped. updateAppearance stores the bound Banner in the root view's tag, and onClick reads it
 * back from there, so a bind must happen before any click. Taps are switched off in EDIT state,
 * while long presses always go to the listener attached in init.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Link
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemBannerBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class BannerViewHolder(
    val itemView: View,
    longClickListener: View.OnLongClickListener,
    private val localization: Localization,
    private val node: Node,
    private val customerType: CustomerType,
    private val nodeNavigator: NodeNavigator,
    private val imageLoader: ImageLoader,
    private val analytics: Analytics,
) : RecyclerView.ViewHolder(itemView) {
    private val bannerBinding = ClientItemBannerBinding.bind(itemView)

    fun updateAppearance(item: Banner, state: DashboardAdapterState) {
        // Holders are reused across binds, so both branches must set the listener. Otherwise a
        // holder bound in EDIT and then rebound in NORMAL would stay unclickable.
        if (state == DashboardAdapterState.EDIT) {
            itemView.setOnClickListener(null)
        } else {
            itemView.setOnSingleClickListener(::onClick)
        }

        val rootBinding = bannerBinding.root
        // The tag is the only link between the bound item and onClick. Without it, the cast to
        // Banner in onClick fails.
        rootBinding.tag = item

        val imageUrl = item.imageUrl
        // With no imageUrl the image left by a reused holder is cleared. selectedLanguage must be
        // non-null here or this throws.
        if (imageUrl != null) {
            imageLoader.load(
                imageUrl[localization.selectedLanguage!!],
                bannerBinding.bannerImage,
                ImageLoader.LoadType.CENTER_CROP
            )
        } else {
            imageLoader.clear(bannerBinding.bannerImage)
        }
    }

    fun onClick(v: View) {
        val banner =
            bannerBinding.root.tag as Banner

        val reference = banner.reference
        // A tap does anything only if the banner has a reference with an entry for the selected
        // language. Otherwise it is ignored silently and no event is logged.
        if (reference != null && reference[localization.selectedLanguage!!] != null) {
            val type = customerType
            logBanner(banner)
            // Navigation uses a copy of this holder's node whose link is replaced by one built
            // from the banner. The whole reference is used both as the target and as the Android
            // override.
            nodeNavigator.open(
                node = node.copy(
                    link = Link(
                        type = banner.type,
                        to = banner.reference,
                        toAndroidOverride = banner.reference
                    )
                ),
                customerType = type,
                from = NodeNavigator.FROM.WIDGET
            )
        }

    }
    /**
     * The event name joins the customer type and the banner id. For example, a business customer
     * tapping banner id 7 logs "Business_banner_7".
     */
    private fun logBanner(item: Banner) {
        val type = when(customerType) {
            CustomerType.PRIVATE -> "Home"
            CustomerType.BUSINESS -> "Business"
        }
        analytics.logEvent("${type}_banner_${item.id}")
    }

    /**
     * The long-click listener is set once for the holder's lifetime, so it stays active in EDIT
     * state too, unlike the tap listener.
     */
    init {
        itemView.setOnLongClickListener(longClickListener)
    }
}
