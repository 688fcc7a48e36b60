/*
 * Holds the mutable inputs of one web view: start URL, authorization, new-window flag and extra
 * cookies.
 */
package lv.cytavel.elektrum.client.ui.web

import android.os.Bundle
import lv.cytavel.elektrum.client.data.model.Authorization

class WebViewState(
    override var initialUrl: String,
    additionalCookies: Bundle?,
    override var authorization: Authorization?,
    override val isNewWindow: Boolean
) : WebViewContract.State {

    override var additionalCookies: Bundle? = additionalCookies
        private set

    /**
     * Creates the bundle on first use, then merges into it; keys already present take the new
     * values.
     */
    override fun appendAdditionalCookies(cookies: Bundle) {
        if (additionalCookies == null) {
            additionalCookies = Bundle()
        }
        additionalCookies?.putAll(cookies)
    }
}
