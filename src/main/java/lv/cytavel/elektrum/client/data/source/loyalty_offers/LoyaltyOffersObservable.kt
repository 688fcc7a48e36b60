/*
 * Holds registered loyalty-offer observers and notifies each one, in list order, when an update
 * event is sent.
 */
package lv.cytavel.elektrum.client.data.source.loyalty_offers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface LoyaltyOffersObservable {

    val observers: ArrayList<LoyaltyOffersObserver>

    fun add(observer: LoyaltyOffersObserver) {
        observers.add(observer)
    }

    fun remove(observer: LoyaltyOffersObserver) {
        observers.remove(observer)
    }

    fun sendUpdateEvent() {
        // Main.immediate runs the loop at once when already on the main thread, and otherwise
        // posts it there.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            for(observer in observers) {
                observer.onLoyaltyOffersUpdateObserved()
            }
        }
    }

}
