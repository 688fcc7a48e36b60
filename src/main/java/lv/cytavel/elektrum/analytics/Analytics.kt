/*
 * Declares the analytics calls the app makes: screens, plain or enum events, and events for
 * language, widgets, nodes, onboarding, tabs, loyalty offers and banners, each turned into an
 * event name by the implementation.
 */
package lv.cytavel.elektrum.analytics

import android.app.Activity
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.ui.main.TabItem
import lv.cytavel.elektrum.common.localization.Language

interface Analytics {
    fun logScreen(activity: Activity, screenName: ScreenName)
    fun logEvent(event: String)
    fun logEvent(event: Event)
    fun logLanguage(language: Language)
    fun logWidget(widget: Widget)
    fun logWidgetRemoval(widget: Widget)
    fun logWidgetAdding(widget: Widget)
    fun logNode(node: Node)
    /**
     * The implementation logs position + 1, so 0 becomes Onboarding_1.
     */
    fun logOnboardingSlide(position: Int)
    fun logTabItem(tabItem: TabItem)
    fun logLoyaltyOffer(loyaltyOffer: LoyaltyOffer)
    fun logBannerOpening(banner: Banner)
    fun logBannerClosing(banner: Banner)
}
