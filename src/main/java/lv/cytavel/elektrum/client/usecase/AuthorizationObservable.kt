/*
 * Keeps a list of AuthorizationObserver instances and passes each of three authorization events to
 * all of them. Each event launches a new coroutine on Dispatchers.Main.immediate, so callbacks run
 * on the main thread, and run at once when the caller is already on it.
 */
package lv.cytavel.elektrum.client.usecase

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.client.data.model.Authorization

interface AuthorizationObservable {

    /**
     * Adding the same observer twice makes it get each event twice; remove drops only the first
     * match.
     */
    val observers: ArrayList<AuthorizationObserver>

    fun add(observer: AuthorizationObserver) {
        observers.add(observer)
    }

    fun remove(observer: AuthorizationObserver) {
        observers.remove(observer)
    }

    fun onAuthorizationChanged(authorization: Authorization) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { it.onAuthorizationChanged(authorization) }
        }
    }

    fun onAuthorizationLogout(authorization: Authorization) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { it.onAuthorizationLogout(authorization) }
        }
    }

    fun onUnauthorizedStatusReceived(authorization: Authorization) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { it.onUnauthorizedStatusReceived(authorization) }
        }
    }
}
