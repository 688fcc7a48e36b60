/*
 * Callbacks that page JavaScript may invoke; @JavascriptInterface makes each callable from the
 * page.
 */
package lv.cytavel.elektrum.client.ui.web

import android.webkit.JavascriptInterface

interface WebToAppInterface {

    @JavascriptInterface
    fun authenticationFailure()

    @JavascriptInterface
    fun authenticationSuccess(payload: String)

    @JavascriptInterface
    fun reAuthenticate()

    @JavascriptInterface
    fun shareCode(code: String)
}
