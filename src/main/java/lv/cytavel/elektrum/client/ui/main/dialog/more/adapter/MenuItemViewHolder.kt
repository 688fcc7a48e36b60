/*
 * Renders one menu row: a name picked by the selected language, an icon loaded from the node's
 * URL, and a version label that may be hidden. Each bind stores the node in the view's tag. The
 * single-click listener reads the tag back in onClick and forwards the node to the click listener,
 * so a recycled row reports the node it last displayed.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.BuildConfig
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemMoreMenuItemBinding

/**
 * More menu item view holder.
 *
 * @param itemView
 * @param localization
 * @param imageLoader
 * @param nodeClickListener
 */
internal class MenuItemViewHolder(
    itemView: View,
    private val localization: Localization,
    private val imageLoader: ImageLoader,
    private val nodeClickListener: MoreDialogContract.OnNodeClickListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder from the inflated view and reused on every later bind.
     */
    private val menuItemBinding = ClientItemMoreMenuItemBinding.bind(itemView)


    /**
     * Update appearance.
     *
     * @param menuItem
     * @param appVersionVisible
     */
    fun updateAppearance(menuItem: Node, appVersionVisible: Boolean) {
        itemView.setOnSingleClickListener(::onClick)
        // onClick casts this tag to Node, so it must hold the bound node before any click arrives.
        itemView.tag = menuItem
        menuItemBinding.run {
            // A missing name, or no entry for the language, leaves the text null. The !! throws if
            // no language has been selected.
            moreMenuItemNameTextView.text = menuItem.name?.get(localization.selectedLanguage!!)

            imageLoader.load(
                menuItem.iconUrl,
                moreMenuItemIconImageView,
                ImageLoader.LoadType.CENTER_INSIDE
            )

            moreMenuItemVersionTextView.apply {
                // Shows as "<versionName> (<versionCode>)". Visible only on the last item of the last group.
                text = String.format("%s (%d)", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
                // GONE rather than INVISIBLE, so hidden rows reserve no space for the label.
                visibility = if (appVersionVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Passed as a function reference to the single-click listener in updateAppearance.
     */
    fun onClick(v: View) {
        nodeClickListener.onNodeClick(v.tag as Node)
    }
}
