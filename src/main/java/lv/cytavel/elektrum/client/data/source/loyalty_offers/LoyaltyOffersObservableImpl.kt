/*
 * Takes its observer list from the caller; all behaviour comes from the interface.
 */
package lv.cytavel.elektrum.client.data.source.loyalty_offers

class LoyaltyOffersObservableImpl(
    override val observers: ArrayList<LoyaltyOffersObserver>
): LoyaltyOffersObservable
