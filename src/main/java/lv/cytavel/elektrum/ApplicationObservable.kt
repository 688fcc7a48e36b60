package lv.cytavel.elektrum

import java.util.ArrayList

/**
 * Default methods that keep and notify a list of observers held by the implementer. Duplicates are
 * allowed, and observers are notified in insertion order.
 */
interface ApplicationObservable {
    val observers: ArrayList<ApplicationObserver>

    fun add(observer: ApplicationObserver) {
        observers.add(observer)
    }

    fun remove(observer: ApplicationObserver) {
        observers.remove(observer)
    }

    fun sendApplicationOpened() {
        // The ArrayList iterator fails fast, so an observer that adds or removes observers during
        // this loop causes a ConcurrentModificationException.
        for (observer in observers) {
            observer.onApplicationOpened()
        }
    }
}
