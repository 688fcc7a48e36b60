package lv.cytavel.elektrum.client.usecase

import lv.cytavel.elektrum.client.data.model.Authorization

/**
 * When notified through AuthorizationObservable, every callback runs on the main thread, even if
 * the change came from another thread.
 */
interface AuthorizationObserver {

    /**
     * Called when authorization changes
     * @param authorization Authorization instance
     */
    fun onAuthorizationChanged(authorization: Authorization)

    /**
     * Called when user logged out
     * @param authorization Authorization instance of user, who is logged out
     */
    fun onAuthorizationLogout(authorization: Authorization)

    /**
     * Called when an unauthorized status is received
     * @param authorization Authorization instance that was rejected
     */
    fun onUnauthorizedStatusReceived(authorization: Authorization)
}
