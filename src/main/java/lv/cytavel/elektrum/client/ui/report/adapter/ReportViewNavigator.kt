/*
 * Opens a submission's localized URL. When the submission asks for an external browser, the URL
 * goes to a Chrome tab, and the WebView cookies for that URL are split into name-value pairs and
 * passed along in a Bundle. Otherwise BrowserActivity is started with the localized title, the URL
 * and the authorization.
 */
package lv.cytavel.elektrum.client.ui.report.adapter

import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Submission
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.browser.BrowserContract
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.openInChromeTab
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Inject

class ReportViewNavigator @Inject constructor(
    @ClientActivityContext private val ctx: Context,
    private val localization: Localization
) : SubmissionsContract.ViewNavigator {

    override fun openSubmission(
        submission: Submission,
        authorization: Authorization
    ) {
        // Throws if no language is selected, or if the URL or title, or their entry for the
        // selected language, is missing.
        val selectedLanguage = localization.selectedLanguage!!
        val url = submission.url!!.get(selectedLanguage)!!
        val title = submission.title!!.get(selectedLanguage)!!
        if (submission.openInExternalBrowser) {
            // Pass the WebView cookies for this URL on to the Chrome tab
            val cookies =
                CookieManager.getInstance().getCookie(url)?.split(";") ?: emptyList()
            val bundle = Bundle()
            cookies.forEach {
                // Limit 2 keeps any '=' inside the value, so "a=b=c; d" gives a to "b=c" and d to
                // "". Only the name is trimmed.
                val cookie = it.split("=", limit = 2)
                bundle.putString(cookie[0].trim(), cookie.getOrElse(1) { "" })
            }
            // The title and authorization are not used on this path.
            url.toHttpUrl().openInChromeTab(ctx, bundle)
        } else {
            // The arguments are positional, so their order must match the parameters of
            // BrowserActivity.newIntent.
            ctx.startActivity(
                BrowserActivity.newIntent(
                    ctx,
                    title,
                    url,
                    false,
                    authorization,
                    null,
                    false,
                    BrowserContract.NavigationType.FULL,
                    false
                )
            )
        }
    }
}
