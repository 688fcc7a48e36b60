/*
 * Declares the configuration values the app reads at runtime: languages, country, notification
 * defaults, contacts, main tabs, web view cookies, and switches that enable or hide screens and
 * features. An implementation is injected where needed, as in DeeplinkActivity, and the interface
 * exposes no setters.
 */
package lv.cytavel.elektrum

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.notifications.ReadingsNotificationConfiguration
import lv.cytavel.elektrum.client.ui.contacts.Contact
import lv.cytavel.elektrum.client.ui.main.TabItem
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

interface Features {
    /**
     * Used whenever no language has been selected yet, as in DeeplinkActivity and
     * toLocalizedContext.
     */
    val defaultLanguage: Language

    val analyticsLanguage: Language

    val availableLanguages: List<Language>

    val country: Country

    fun getDefaultReadingsNotificationConfiguration(): ReadingsNotificationConfiguration

    fun isNotificationTypeAvailable(notificationType: NotificationType): Boolean

    fun getContacts(authorization: Authorization): List<Contact>

    val tabItems: List<TabItem>

    fun showCustomerToggleForLogin(): Boolean

    fun updateCustomerExplicitly(): Boolean

    fun hasRemoteContactsAvailable(): Boolean

    /**
     * Takes a nullable authorization, so it can also be asked for cookies while signed out.
     */
    fun getAdditionalWebViewCookies(authorization: Authorization?): Map<String, String>

    val isSettingsLanguageChooseAvailable: Boolean

    val isInitialLanguageChooseAvailable: Boolean

    val consumptionFeatures: List<ConsumptionFeature>

    fun showConsumptionProjection(): Boolean

    val isBillPredictionAvailable: Boolean

    fun isChatbotAvailable(): Boolean

    fun isEqualisedChartEnabled(): Boolean

    fun isCustomerConsentsAvailable(): Boolean

    val isAcceptViewsAvailable: Boolean

    val isCampaignsAvailable: Boolean

    val isWebViewTokenRequired: Boolean

    fun hasIdentifiableObjects(): Boolean
}
