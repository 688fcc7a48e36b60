/*
 * Default observer registry over a list that the implementer supplies; an update event notifies
 * each registered observer.
 */
package lv.cytavel.elektrum.client.data.source.banners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface BannersObservable {

    val observers: ArrayList<BannersObserver>

    fun add(observer: BannersObserver) {
        observers.add(observer)
    }

    fun remove(observer: BannersObserver) {
        observers.remove(observer)
    }

    fun sendUpdateEvent() {
        // Each event gets a new scope on the immediate main dispatcher, so callbacks run on the
        // main thread, and at once if already there.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { it.onBannersUpdateObserved() }
        }
    }
}
