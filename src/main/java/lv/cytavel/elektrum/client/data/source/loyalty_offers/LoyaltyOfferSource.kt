/*
 * Suspend operations that download loyalty offers and look them up as all available offers,
 * featured offers, or by one or several ids.
 */
package lv.cytavel.elektrum.client.data.source.loyalty_offers

import lv.cytavel.elektrum.client.data.model.LoyaltyOffer

interface LoyaltyOfferSource {
    suspend fun download()
    suspend fun getAvailableOffers(): List<LoyaltyOffer>
    suspend fun getById(id: String): LoyaltyOffer?
    suspend fun getByIds(ids: List<String>): List<LoyaltyOffer>
    suspend fun getFeaturedOffers(): List<LoyaltyOffer>
}
