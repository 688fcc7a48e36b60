/*
 * Binds a fixed list of Node menu entries to RecyclerView rows. Each row inflates one item layout
 * and gets a MenuItemViewHolder that shares this adapter's localization, image loader and node
 * click listener. When a row is bound, the holder is told whether to show the app version. That
 * happens only when this adapter's group is flagged as the last one and the row holds the list's
 * final entry.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract
import lv.cytavel.elektrum.common.localization.Localization

/**
 * More menu item adapter.
 *
 * @param menuItems
 * @param lastGroup
 * @param localization
 * @param imageLoader
 * @param nodeClickListener
 */
internal class MenuItemAdapter(
    private val menuItems: List<Node>,
    private val lastGroup: Boolean,
    private val localization: Localization,
    private val imageLoader: ImageLoader,
    private val nodeClickListener: MoreDialogContract.OnNodeClickListener
) : RecyclerView.Adapter<MenuItemViewHolder>() {

    /**
     * The item view is inflated with attachToRoot false because RecyclerView attaches row views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.client_item_more_menu_item,
                    parent, false
                ),
            localization, imageLoader, nodeClickListener
        )

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) =
        with(menuItems[position]) {
            // The check uses equals, so any entry equal to the final node also shows the version.
            // last() would throw on an empty list, but a list of size zero means no position is
            // ever bound.
            holder.updateAppearance(this, menuItems.last() == this && lastGroup)
        }

    /**
     * Reads the list size each time it is called.
     */
    override fun getItemCount(): Int = menuItems.size
}
