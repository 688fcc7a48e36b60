/*
 * Turns analytics calls into Firebase events. Simple events are sent at once on the caller's
 * thread through logEvent(String), which also writes an info log line. Widget, node and
 * loyalty-offer events go through logWithSession. That method looks up the enabled authorization
 * on a private single-thread coroutine scope and prefixes the name with customer type and login
 * state before logging. Widget and node names are taken in the analytics language from Features,
 * and an item without such a name logs nothing.
 */
package lv.cytavel.elektrum.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.ui.main.TabItem
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.logger.Logger

class FirebaseAnalyticsImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val logger: Logger,
    private val features: Features,
    private val authorizationUseCase: AuthorizationUseCase
) : Analytics {

    /**
     * Backed by its own executor thread, so the authorization lookup in logWithSession runs off
     * the caller's thread.
     */
    private val singleThreadCoroutineScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    override fun logScreen(activity: Activity, screenName: ScreenName) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.get())
            // The screen class is the activity's simple class name, e.g. MainActivity.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity::class.java.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun logEvent(event: Event) {
        logEvent(event.get())
    }

    override fun logLanguage(language: Language) {
        val eventName = "Language_${language.toString()}"
        logEvent(eventName)
    }

    override fun logWidget(widget: Widget) {
        // Picks the name for features.analyticsLanguage. If the widget has no name, or none in
        // that language, nothing is logged.
        val name = widget.name?.get(features.analyticsLanguage)
        if (name != null) {
            val eventName = "Widget_$name"
            logWithSession(eventName)
        }
    }

    override fun logWidgetRemoval(widget: Widget) {
        val name = widget.name?.get(features.analyticsLanguage)
        if (name != null) {
            val eventName = "Removed_Widget_$name"
            logWithSession(eventName)
        }
    }

    override fun logWidgetAdding(widget: Widget) {
        val name = widget.name?.get(features.analyticsLanguage)
        if (name != null) {
            val eventName = "Added_Widget_$name"
            logWithSession(eventName)
        }
    }

    override fun logNode(node: Node) {
        val name = node.name?.get(features.analyticsLanguage)
        if (name != null) {
            val eventName = "More_$name"
            logWithSession(eventName)
        }
    }

    override fun logOnboardingSlide(position: Int) {
        // Position is shifted by one, so index 0 logs Onboarding_1.
        val eventName = String.format("Onboarding_%d", position + 1)
        logEvent(eventName)
    }

    override fun logTabItem(tabItem: TabItem) {
        // Tab items without a matching Event fall to the else branch and log nothing.
        when (tabItem) {
            TabItem.PRIVATE_DASHBOARD -> logEvent(Event.TAB_HOME)
            TabItem.BUSINESS_DASHBOARD -> logEvent(Event.TAB_BUSINESS)
            TabItem.MORE -> logEvent(Event.TAB_MORE)
            TabItem.E_SHOP -> logEvent(Event.TAB_ESHOP)
            TabItem.PRODUCTS -> logEvent(Event.TAB_PRODUCTS)
            else -> Unit
        }
    }

    override fun logLoyaltyOffer(loyaltyOffer: LoyaltyOffer) {
        // An offer without a title returns without logging.
        val title = loyaltyOffer.title ?: return
        val eventName = "Downloaded_Coupon_$title"
        logWithSession(eventName)
    }

    override fun logBannerOpening(banner: Banner) {
        // A banner with id 7 logs Popup_banner_open_7.
        logEvent(String.format("Popup_banner_open_%d", banner.id))
    }

    override fun logBannerClosing(banner: Banner) {
        logEvent(String.format("Popup_banner_close_%d", banner.id))
    }

    override fun logEvent(event: String) {
        // Sends the name with no parameters bundle.
        firebaseAnalytics.logEvent(event, null)
        logger.i("Logged event to analytics: %s", event)
    }

    // Prefixes the event with the customer type and authorization state of the enabled session
    private fun logWithSession(eventName: String) {
        singleThreadCoroutineScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            // A logged-in business customer turns Widget_Bills into
            // Business_Authorized_Widget_Bills, while a private customer without login gets
            // UnAuthorized_Widget_Bills.
            val authState = if (authorization.isEnabledLogin()) "Authorized_" else "UnAuthorized_"
            val customerPrefix = if (authorization.customerType == CustomerType.BUSINESS) "Business_" else ""
            // Line breaks in names, e.g. from multi-line titles, are removed before sending.
            logEvent("$customerPrefix$authState$eventName".replace("\n", ""))
        }
    }
}
