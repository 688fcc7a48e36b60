/*
 * Opens a submission in the user's selected language, either through openInChromeTab with the
 * WebView cookies stored for that URL passed along as a Bundle, or in the in-app BrowserActivity
 * with the given authorization.
 */
package lv.cytavel.elektrum.client.ui.submissions

import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Submission
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.browser.BrowserContract
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.openInChromeTab
import okhttp3.HttpUrl.Companion.toHttpUrl

class SubmissionsViewNavigator @Inject constructor(
    @ClientActivityContext private val ctx: Context,
    private val localization: Localization
) : SubmissionsContract.ViewNavigator {
    override fun openSubmission(submission: Submission, authorization: Authorization) {
        // A null selected language, or a URL or title missing for it, throws here; the title is
        // resolved even on the external path, where it goes unused.
        val lang = localization.selectedLanguage!!
        val url = submission.url!!.get(lang)!!
        val title = submission.title!!.get(lang)!!
        if (submission.openInExternalBrowser) {
            val cookieManager = CookieManager.getInstance()
            val cookieStr = cookieManager.getCookie(url)
            // With no stored cookies getCookie gives null, so the bundle stays empty.
            val cookies = (cookieStr?.split(";") ?: emptyList())
            val cookiesBundle = Bundle()
            for (cookie in cookies) {
                // For "a=1; b=2" the bundle gets key a with value 1 and key b with value 2.
                val cookieData = cookie.trim().split("=", limit = 2)
                // limit 2 keeps later equals signs in the value, so "t=a=b" gives key t with value
                // "a=b"; a part with no "=" such as "flag" gets an empty value.
                cookiesBundle.putString(cookieData[0], cookieData.getOrElse(1) { "" })
            }
            url.toHttpUrl().openInChromeTab(ctx, cookiesBundle)
        } else {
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
