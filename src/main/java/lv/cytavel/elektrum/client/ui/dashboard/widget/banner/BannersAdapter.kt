/*
 * Supplies banner view holders for a fixed list of banners. Each holder gets the shared
 * dependencies and the single dashboard state given at construction. Because items and state are
 * constructor values, showing new banners or a new state needs a new adapter, which
 * BannersViewHolder creates on every bind.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.common.localization.Localization

class BannersAdapter(
    private val items: List<Banner>,
    private val node: Node,
    private val longClickListener: View.OnLongClickListener,
    private val localization: Localization,
    private val customerType: CustomerType,
    private val nodeNavigator: NodeNavigator,
    private val imageLoader: ImageLoader,
    private val analytics: Analytics,
    private val state: DashboardAdapterState,
) : RecyclerView.Adapter<BannerViewHolder>() {
    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself. Every holder shares the adapter's long-click listener and node.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.client_item_banner, parent, false)
        return BannerViewHolder(
            itemView = view,
            longClickListener = longClickListener,
            localization = localization,
            node = node,
            customerType = customerType,
            nodeNavigator = nodeNavigator,
            imageLoader = imageLoader,
            analytics = analytics,
        )
    }

    /**
     * Every position is bound with the same state, so all banners in one adapter share the same
     * tap behaviour.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.updateAppearance(items[position], state)
    }

    /**
     * An empty item list gives zero rows, and the carousel shows nothing.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
