/*
 * Immutable holder for the browser title, navigation flag and navigation type.
 */
package lv.cytavel.elektrum.client.ui.browser

class BrowserState(
    override val title: String,
    override val isEnabledNavigation: Boolean,
    override val navigationType: BrowserContract.NavigationType
) : BrowserContract.State
