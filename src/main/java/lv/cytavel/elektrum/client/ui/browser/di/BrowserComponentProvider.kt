/*
 * Contract for whatever builds the browser component from the saved instance state and the screen
 * state; it may return null.
 */
package lv.cytavel.elektrum.client.ui.browser.di

import android.os.Bundle
import lv.cytavel.elektrum.client.ui.browser.BrowserContract

interface BrowserComponentProvider {

    fun browserComponent(
        savedInstanceState: Bundle?,
        state: BrowserContract.State
    ): BrowserComponent?
}
