/*
 * Holds the offers to show and whether a request is still ongoing.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer

import lv.cytavel.elektrum.client.data.model.LoyaltyOffer

data class LoyaltyOffersWidgetData(
    val loyaltyOffers: List<LoyaltyOffer>,
    val ongoingRequest: Boolean
)
