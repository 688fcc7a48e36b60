package lv.cytavel.elektrum.client.usecase

import java.util.ArrayList

/**
 * Uses the default event dispatch over the list the caller passes in.
 */
class AuthorizationObservableImpl(
    override val observers: ArrayList<AuthorizationObserver>
) : AuthorizationObservable
