/*
 * Hands out a LoyaltyOfferComponent through the one method of whatever class implements it.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di

interface LoyaltyOfferComponentProvider {
    fun loyatlyOfferComponent(): LoyaltyOfferComponent
}
