/*
 * Loads loyalty offers for a two-tab list and pushes them to the view. Tab 1 shows offers from the
 * offer source, and tab 2 shows offers whose ids are saved in preferences for the injected
 * customer type. Each load fetches on the background scope, then hands the list to the main scope.
 * Only one load job is kept, so a newer request cancels the older one, and activeTab picks which
 * loader runs when updates arrive.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract

class LoyaltyOffersListPresenter @Inject constructor(
    view: LoyaltyOffersListContract.View,
    private val viewNavigator: LoyaltyOffersListContract.ViewNavigator,
    private val loyaltyOfferSource: LoyaltyOfferSource,
    private val loyaltyOfferPreferences: LoyaltyOfferPreferences,
    private val customerType: CustomerType,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : LoyaltyOffersListContract.Presenter,
    LoyaltyOffersListContract.LoyaltyOfferListClickListener,
    LoyaltyOffersListContract.OnLoyaltyOfferClickListener,
    BasePresenter<LoyaltyOffersListContract.View>(view) {

    /**
     * Holds the latest load and is cancelled before each new one, so a slow earlier fetch cannot
     * overwrite a newer list.
     */
    private var loyaltyOfferJob: Job? = null
    private var activeTab: Int = 1

    override fun onCreate() {
        view.setup()
        view.setActiveTab(1)
        getAvailableOffers()
    }

    private fun getAvailableOffers() {
        loyaltyOfferJob?.cancel()
        loyaltyOfferJob = backgroundThreadScope.launch {
            val loyaltyOffers = loyaltyOfferSource.getAvailableOffers()
            // This is false when a later load cancelled this job during the fetch, so the stale
            // list is dropped.
            if (this.isActive)
                mainThreadScope.launch {
                    view.setList(loyaltyOffers)
                }
        }
    }

    private fun getSavedLoyaltyOffers() {
        loyaltyOfferJob?.cancel()
        loyaltyOfferJob = backgroundThreadScope.launch {
            // Saved ids are read per customer type, then resolved to full offers by the source.
            val savedOffers = loyaltyOfferPreferences.getSaved(customerType)
            val loyaltyOffers = loyaltyOfferSource.getByIds(savedOffers)
            if (this.isActive)
                mainThreadScope.launch {
                    view.setList(loyaltyOffers)
                }
        }
    }

    /**
     * Cancelling both scopes stops pending loads, and any later launch on them starts an
     * already-cancelled job.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    override fun onUpdatedSavedLoyaltyOffers() {
        // Only tab 1 ignores saved-list changes; any other tab, not just tab 2, reloads the saved
        // offers.
        if (activeTab == 1) {
            return
        }
        getSavedLoyaltyOffers()
    }

    override fun onTabSelected(tab: Int) {
        view.setActiveTab(tab)
        activeTab = tab
        // A tab other than 1 or 2 is recorded and shown as active but loads nothing.
        when (tab) {
            1 -> getAvailableOffers()
            2 -> getSavedLoyaltyOffers()
        }
    }

    override fun onLoyaltyOfferClick(loyaltyOffer: LoyaltyOffer, customerType: CustomerType) {
        viewNavigator.openLoyaltyOfferView(loyaltyOffer.id, true, customerType)
    }

    override fun onLoyaltyOffersUpdateObserved() {
        when (activeTab) {
            1 -> getAvailableOffers()
            2 -> getSavedLoyaltyOffers()
        }
    }
}
