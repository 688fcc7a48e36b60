/*
 * Feeds a fixed list of offers into LoyaltyOfferViewHolder cards, giving every holder the same
 * image loader, long-click listener and customer type. The dashboard state is a constructor value
 * used on every bind, so switching between edit and normal mode takes a new adapter.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

class LoyaltyOffersAdapter(
    private val items: List<LoyaltyOffer>,
    private val imageLoader: ImageLoader,
    private val longClickListener: View.OnLongClickListener,
    private val customerType: CustomerType,
    private val state: DashboardAdapterState
) : RecyclerView.Adapter<LoyaltyOfferViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyOfferViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.client_item_loyalty_offer, parent, false)
        return LoyaltyOfferViewHolder(view, longClickListener, imageLoader, customerType)
    }

    override fun onBindViewHolder(holder: LoyaltyOfferViewHolder, position: Int) {
        holder.updateAppearance(items[position], state)
    }

    /**
     * An empty list gives zero items and no holders.
     */
    override fun getItemCount(): Int = items.size
}
