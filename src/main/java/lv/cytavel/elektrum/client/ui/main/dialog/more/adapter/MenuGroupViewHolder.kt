/*
 * Binds one menu group row: a localized group title, colored by country, above a nested
 * RecyclerView listing the group's nodes. Each bind builds a fresh MenuItemAdapter and layout
 * manager and passes along whether this is the last group.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemMoreMenuGroupBinding

class MenuGroupViewHolder(
    itemView: View,
    private val localization: Localization,
    private val imageLoader: ImageLoader,
    private val nodeClickListener: MoreDialogContract.OnNodeClickListener,
    private val features: Features,
) : RecyclerView.ViewHolder(itemView) {

    private val menuGroupBinding = ClientItemMoreMenuGroupBinding.bind(itemView)

    fun updateAppearance(menuGroup: NodeGroup, lastGroup: Boolean) {
        menuGroupBinding.moreMenuGroupTextView.apply {
            // The name is looked up by the selected language; the !! throws if no language is
            // selected, and a missing name or translation leaves the title empty.
            text = menuGroup.name?.get(localization.selectedLanguage!!)
            // Country.EE gets the orange color; every other country uses the default group title
            // color.
            setTextColor(context.getColor(when (features.country) {
                Country.EE -> R.color.client_orange_v1
                else -> R.color.client_menu_group_title
            }))
        }
        menuGroupBinding.moreMenuGroupItemRecyclerView.apply {
            // nodes!! throws if the group has no node list; a new adapter replaces the previous
            // one on every rebind.
            adapter = MenuItemAdapter(
                menuGroup.nodes!!,
                lastGroup,
                localization,
                imageLoader,
                nodeClickListener,
            )
            layoutManager = LinearLayoutManager(context)
        }
    }
}
