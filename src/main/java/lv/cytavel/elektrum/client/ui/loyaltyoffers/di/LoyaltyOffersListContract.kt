/*
 * Declares the roles of the loyalty offers list screen: a view that shows the offers and the
 * active tab, a presenter, and a navigator that opens one offer by id. The presenter is also the
 * row click listener, the tab listener and an offers observer, so row clicks and tab changes both
 * arrive at it.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObserver
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView

interface LoyaltyOffersListContract {

    interface OnLoyaltyOfferClickListener {
        fun onLoyaltyOfferClick(loyaltyOffer: LoyaltyOffer, customerType: CustomerType)
    }

    interface LoyaltyOfferListClickListener {
        fun onTabSelected(tab: Int)
    }

    interface View : MvpView {
        fun setup()
        fun setList(list: List<LoyaltyOffer>)
        fun setActiveTab(tab: Int)
        fun showAllLoyaltyOffers()
        fun close()
        fun cleanup()
    }

    /**
     * Because Presenter extends both listener interfaces, the module can hand one presenter object
     * out as either listener.
     */
    interface Presenter : MvpPresenter<View>, OnLoyaltyOfferClickListener, LoyaltyOfferListClickListener, LoyaltyOffersObserver {
        fun onCreate()
        fun cleanup()
        fun onUpdatedSavedLoyaltyOffers()
    }

    interface ViewNavigator {
        fun openLoyaltyOfferView(
            loyaltyOfferId: String,
            fromList: Boolean,
            customerType: CustomerType
        )
    }

}
