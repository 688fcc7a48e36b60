/*
 * Builds the loyalty offers screen on an injected layout binding: a vertical list, two tabs and a
 * back button. setup must run first, because it creates the list adapter that setList later casts
 * and fills. Tab taps and showAllLoyaltyOffers send the tab index to a lazily resolved listener.
 * setActiveTab only changes the tabs' selected states, so whoever handles the tab choice must call
 * it.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.loyaltyoffers.adapter.LoyaltyOffersAdapter
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOffersListBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class LoyaltyOfferListView @Inject constructor(
    private val loyaltyOfferListBinding: ClientActivityLoyaltyOffersListBinding,
    private val lazyLoyaltyOfferListClickListener: Lazy<LoyaltyOffersListContract.LoyaltyOfferListClickListener>,
    private val lazyOnLoyaltyOfferClickListener: Lazy<LoyaltyOffersListContract.OnLoyaltyOfferClickListener>,
    private val customerType: CustomerType,
    private val imageLoader: ImageLoader
) : LoyaltyOffersListContract.View {

    /**
     * Both Lazy listeners are resolved only here and inside click handlers, not at construction,
     * so they can be bound after this view is created.
     */
    override fun setup() {
        with(loyaltyOfferListBinding.loyaltyOffersRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = LoyaltyOffersAdapter(lazyOnLoyaltyOfferClickListener.get(), customerType, imageLoader)
        }
        loyaltyOfferListBinding.tab1.setOnSingleClickListener {
            lazyLoyaltyOfferListClickListener.get().onTabSelected(1)
        }
        loyaltyOfferListBinding.tab2.setOnSingleClickListener {
            lazyLoyaltyOfferListClickListener.get().onTabSelected(2)
        }
        // The back button takes the same path as close(), so it does nothing when the root is not
        // hosted by an Activity.
        loyaltyOfferListBinding.imageBack.setOnSingleClickListener { close() }
    }

    override fun cleanup() = Unit

    override fun close() {
        // Finishes only when the root view's context is an Activity; with any other context this
        // call has no effect.
        when (val context = loyaltyOfferListBinding.root.context) {
            is Activity -> context.finish()
        }
    }

    /**
     * Any value other than 1 or 2 leaves both tabs' selected states as they were.
     */
    override fun setActiveTab(tab: Int) {
        when (tab) {
            1 -> {
                loyaltyOfferListBinding.tab1.isSelected = true
                loyaltyOfferListBinding.tab2.isSelected = false
            }
            2 -> {
                loyaltyOfferListBinding.tab1.isSelected = false
                loyaltyOfferListBinding.tab2.isSelected = true
            }
        }
    }

    /**
     * The adapter is the one created in setup; calling this before setup makes the cast fail with
     * an exception, because the adapter is still null.
     */
    override fun setList(list: List<LoyaltyOffer>) {
        (loyaltyOfferListBinding.loyaltyOffersRecyclerView.adapter as LoyaltyOffersAdapter).setList(list)
    }

    /**
     * Uses the same path as tapping the first tab, so the listener decides what to load and which
     * tab to mark.
     */
    override fun showAllLoyaltyOffers() =
        lazyLoyaltyOfferListClickListener.get().onTabSelected(1)
}
