/*
 * Keeps a mutable list of observers and passes each notification or consent update, tagged with a
 * customer type, to every registered observer on the main dispatcher. Only observers added before
 * an update is dispatched receive it, and remove stops later deliveries.
 */
package lv.cytavel.elektrum.client.data.source.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType

interface NotificationsObservable {
    val observers: ArrayList<NotificationsObserver>

    fun add(observer: NotificationsObserver) = observers.add(observer)

    fun remove(observer: NotificationsObserver) = observers.remove(observer)

    fun onNotificationsUpdated(customerType: CustomerType) {
        // Each call creates its own scope. Main.immediate runs the loop at once when already on
        // the main thread and otherwise posts it there.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { observer ->
                observer.onNotificationsUpdated(customerType)
            }
        }
    }

    fun onNotificationsConsentsUpdated(customerType: CustomerType) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { observer ->
                observer.onNotificationsConsentsUpdated(customerType)
            }
        }

    }
}
