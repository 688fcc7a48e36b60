package lv.cytavel.elektrum.client.base

/**
 * Receive information when the user presses the back button.
 * Fragments that implement [BackButtonInterceptor] must overrides their parent's method.
 * This way we can have stacked fragments that intercept the event all the way down.
 */

interface BackButtonInterceptor {
    /**
     * The contract is simple. Return true if you have intercepted the event and it shouldn't be passed on.
     * Return false if you haven't intercepted the event and it should be handled by the next fragment / activity
     */
    fun onBackButtonIntercepted(): Boolean
}
