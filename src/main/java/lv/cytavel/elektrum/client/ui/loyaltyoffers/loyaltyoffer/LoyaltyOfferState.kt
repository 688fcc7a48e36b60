/*
 * Carries the offer id, customer type and from-list flag as the presenter's state, exposing the
 * private flag through isFromList.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract

class LoyaltyOfferState(
    override val loyaltyOfferId: String,
    private val fromList: Boolean,
    override val customerType: CustomerType
) : LoyaltyOfferContract.State {

    override fun isFromList() = fromList
}
