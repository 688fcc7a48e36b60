/*
 * Keeps the offers shown in the list and hands the offer at each row's position to that row's
 * holder. Every holder gets the same click listener, customer type and image loader. setList
 * replaces the whole list and redraws every row.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract

class LoyaltyOffersAdapter(
    private val clickListenerLoyaltyOffer: LoyaltyOffersListContract.OnLoyaltyOfferClickListener,
    private val customerType: CustomerType,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<LoyaltyOfferViewHolder>() {

    /**
     * Owned by the adapter. setList copies elements in, so later changes to the caller's list do
     * not alter what is shown.
     */
    private val items: ArrayList<LoyaltyOffer> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyOfferViewHolder {
        return LoyaltyOfferViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.client_item_loyalty_offers, parent, false),
            clickListenerLoyaltyOffer,
            customerType,
            imageLoader
        )
    }

    override fun onBindViewHolder(holder: LoyaltyOfferViewHolder, position: Int) {
        holder.updateAppearance(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Calling with no argument clears the list. notifyDataSetChanged rebinds every row because no
     * per-item diff is computed.
     */
    fun setList(newList: List<LoyaltyOffer> = ArrayList()) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
