/*
 * Callback run on the main thread when loyalty offers update.
 */
package lv.cytavel.elektrum.client.data.source.loyalty_offers

interface LoyaltyOffersObserver {
    fun onLoyaltyOffersUpdateObserved()
}
