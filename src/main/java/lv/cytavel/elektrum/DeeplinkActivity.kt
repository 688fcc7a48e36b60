/*
 * Turns a deep link from the launching intent's data into a destination screen, chosen by the
 * link's host and query parameters. The companion's getDeeplinkDestinationIntent does only the
 * mapping. onCreate injects features first. handleIntent then loads the enabled authorization on a
 * background scope and switches to the main scope to start activities and finish. A link that is
 * present but has an unknown host or lacks a required parameter falls back to the main screen.
 */
package lv.cytavel.elektrum

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import javax.inject.Inject

import kotlinx.coroutines.launch

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity
import lv.cytavel.elektrum.client.ui.main.MainActivity

class DeeplinkActivity : BaseActivity() {
    companion object {
        /**
         * Returns null for a foreign scheme, a missing host or an unmapped host. For example, host
         * "webview" with a url parameter gives a browser intent, and without url it gives null.
         */
        fun getDeeplinkDestinationIntent(ctx: Context, deepLink: String, authorization: Authorization?, features: Features): Intent? {
            val deeplinkUri = getDeeplinkUri(deepLink) ?: return null

            val host = deeplinkUri.host ?: return null

            return when (host) {
                "stockmarket" -> ExchangeActivity.newIntent(ctx)
                "eshop" -> {
                    val url = deeplinkUri.getQueryParameter("url")
                    // A signed-out user (null authorization) is treated as a private customer.
                    val customerType = authorization?.customerType ?: CustomerType.PRIVATE
                    // The url parameter may be absent and is then passed on as null.
                    MainActivity.newIntent(ctx, customerType, true, url)
                }
                "loyaltyoffers" -> {
                    val customerType = authorization?.customerType ?: CustomerType.PRIVATE
                    LoyaltyOffersListActivity.newIntent(ctx, customerType)
                }
                "webview" -> {
                    // The webview route cannot open without a url, so the whole mapping returns
                    // null.
                    val url = deeplinkUri.getQueryParameter("url") ?: return null
                    val title = deeplinkUri.getQueryParameter("title") ?: ""

                    BrowserActivity.newIntent(ctx, title, url, true, authorization, features)
                }
                else -> null
            }
        }

        // Links without a scheme or with the app's own scheme are accepted
        private fun getDeeplinkUri(deepLink: String): Uri? {
            val uri = Uri.parse(deepLink)

            val scheme = uri.scheme

            // The comparison ignores case, so "ELEKTRUMAPP" also passes, while any other scheme
            // such as https is rejected.
            if (scheme != null && !scheme.equals("elektrumApp", ignoreCase = true)) {
                return null
            }

            return uri
        }
    }

    /**
     * Must be injected before handleIntent runs, because it reads defaultLanguage and passes
     * features into the mapping.
     */
    @Inject
    lateinit var features: Features

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero resource ids mean no enter or exit animation for this routing screen.
        overridePendingTransition(0, 0)

        App.instance!!.clientApplicationComponent!!.inject(this)

        // dataString is null when the intent carries no data; the activity then finishes at once
        // without opening anything.
        val handled = handleIntent(intent.dataString)
        if (!handled) {
            finish()
        }
    }

    private fun handleIntent(deepLink: String?): Boolean {
        if (deepLink == null) {
            return false
        }

        // A language is set before the deep-linked screen is started, as for a link in a push.
        if (localization.selectedLanguage == null) {
            localization.setSelectedLanguage(features.defaultLanguage)
        }

        // The authorization lookup runs off the main thread, and the nested launch returns to the
        // main scope to start activities.
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()

            mainThreadScope.launch {
                val deeplinkUri = getDeeplinkUri(deepLink)
                val host = deeplinkUri?.host
                val deeplinkDestinationIntent = getDeeplinkDestinationIntent(this@DeeplinkActivity, deepLink, authorization, features)
                if (host != null && deeplinkDestinationIntent != null) {
                    if (host == "eshop") {
                        // The eshop destination is itself a MainActivity intent, so it clears the
                        // task and becomes the new root instead of opening main twice.
                        deeplinkDestinationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(deeplinkDestinationIntent)
                    } else {
                        // For other hosts, main is started first as a fresh root and the
                        // destination on top of it, so back from the destination lands on main.
                        openMain(authorization)
                        startActivity(deeplinkDestinationIntent)
                    }
                } else {
                    openMain(authorization)
                }

                finish()
            }
        }

        // True only means a link was present; routing finishes asynchronously, so onCreate must
        // not call finish here.
        return true
    }

    /**
     * Clears the current task and starts MainActivity as its root, with a private customer type
     * when signed out.
     */
    private fun openMain(authorization: Authorization?) {
        val intent = MainActivity.newIntent(this, authorization?.customerType ?: CustomerType.PRIVATE)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
