/*
 * Supplies a WebViewComponent built from saved instance state and WebView state.
 */
package lv.cytavel.elektrum.client.ui.web

import android.os.Bundle

interface WebViewComponentProvider {
    fun webViewComponent(savedInstanceState: Bundle?, state: WebViewContract.State): WebViewComponent
}
