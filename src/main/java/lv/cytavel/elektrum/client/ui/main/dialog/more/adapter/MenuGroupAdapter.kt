/*
 * Adapts a mixed list of NodeGroup entries and MoreItem.LOGOUT markers for a RecyclerView.
 * getItemViewType returns a layout resource id as the view type, and onCreateViewHolder inflates
 * that same id and picks the matching holder, so both methods must agree on the same two layouts.
 * Only group rows are bound with data; the logout row is fully set up when created. items is
 * public and mutable so the owner can swap the list before refreshing.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreItem
import lv.cytavel.elektrum.common.localization.Localization

class MenuGroupAdapter(
    var items: ArrayList<Any>,
    private val localization: Localization,
    private val imageLoader: ImageLoader,
    private val nodeClickListener: MoreDialogContract.OnNodeClickListener,
    private val logoutClickListener: MoreDialogContract.OnLogoutClickListener,
    private val features: Features,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val resources = parent.context.resources
        // Because viewType is a layout id it can be inflated directly; parent supplies layout
        // params, and attaching is left to the RecyclerView.
        val itemView = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.client_item_more_menu_group -> MenuGroupViewHolder(
                itemView,
                localization,
                imageLoader,
                nodeClickListener,
                features,
            )
            R.layout.client_item_more_logout -> LogoutViewHolder(
                itemView,
                logoutClickListener,
            )
            else -> throw IllegalStateException(
                String.format(
                    "Unsupported view type: %s",
                    resources.getResourceEntryName(viewType),
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MenuGroupViewHolder -> {
                // Resolve models
                val menuGroup: NodeGroup = items[position] as NodeGroup
                // A group counts as last when it equals the final NodeGroup in the list; for
                // example, with [groupA, groupB, LOGOUT] only groupB gets true. Because the check
                // uses equality, it scans the whole list on every bind.
                val lastGroup = items.findLast { it is NodeGroup } == menuGroup

                // Bind models
                holder.updateAppearance(menuGroup, lastGroup)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is NodeGroup -> R.layout.client_item_more_menu_group
            // LOGOUT is matched by equality against the enum constant; any other object throws
            // here, just as an unknown layout throws in onCreateViewHolder.
            MoreItem.LOGOUT -> R.layout.client_item_more_logout
            else -> throw IllegalStateException(
                String.format(
                    "View type not supported for: %s",
                    item.javaClass.name,
                )
            )
        }
    }
}
