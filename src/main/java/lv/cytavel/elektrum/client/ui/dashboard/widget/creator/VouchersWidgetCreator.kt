/*
 * Builds the featured loyalty-offers widget and marks it as loading while a loyalty-offers API
 * request is in flight. For a logged-in user it also decides whether the widget appears, based on
 * marketing consent, the factory state and the widget ids saved in WidgetPreferences for the
 * customer type.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import dagger.Lazy

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer.LoyaltyOffersWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer.LoyaltyOffersWidgetData

/**
 * WidgetPreferences comes through Lazy, so get() is called only when the preference check below is
 * reached.
 */
class VouchersWidgetCreator @Inject constructor(
    private val httpClient: HttpClient,
    private val loyaltyOfferSource: LoyaltyOfferSource,
    private val widgetCreatorHelper: WidgetCreatorHelper,
    private val lazyWidgetPreferences: Lazy<WidgetPreferences>
) : WidgetCreator {
    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        // The loading flag comes from the HTTP client's in-flight state for the loyalty-offers
        // request, not from the offers themselves.
        val isLoading = httpClient.isOngoingApiRequest("loyalty-offers")
        val offers = loyaltyOfferSource.getFeaturedOffers()
        val data = LoyaltyOffersWidgetData(offers, isLoading)
        // An empty offer list yields no widget even while loading, and the data built above is
        // then dropped.
        if (offers.isEmpty()) return null

        // The widget is built before the visibility check because its id is compared against the
        // saved preference ids.
        val widget = LoyaltyOffersWidget(node, data)

        // Without marketing consent, a normal-state widget is shown only if the user has enabled it
        return if (authorization.isEnabledLogin()) {
            // The conditions are tried in order, so preferences are read only when consent is
            // missing and the state is NORMAL. A null customerType or a null id set makes the
            // comparison false. For example, NORMAL state, no consent and saved ids lacking
            // widget.id give null.
            if (
                widgetCreatorHelper.hasMarketingConsent(authorization) ||
                state != WidgetFactory.State.NORMAL ||
                authorization?.customerType
                    ?.let { lazyWidgetPreferences.get().getIds(it) }
                    ?.contains(widget.id) == true
            ) widget else null
        } else widget
    }
}
