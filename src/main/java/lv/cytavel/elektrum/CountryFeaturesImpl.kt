/*
 * Feature configuration of the Features interface for the LV country. It fixes the languages (LV
 * by default, EN for analytics), main tabs and consumption features, and switches individual
 * screens and capabilities on or off. Most answers are constants, but the chatbot flag is read
 * from Preferences on each call, so changing that preference takes effect without rebuilding this
 * object.
 */
package lv.cytavel.elektrum

import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.notifications.ReadingsNotificationConfiguration
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.contacts.Contact
import lv.cytavel.elektrum.client.ui.main.TabItem
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization

class CountryFeaturesImpl @Inject constructor(
    private val lazyLocalization: Lazy<Localization>,
    private val preferences: Preferences,
) : Features {

    override val country = Country.LV

    override fun hasRemoteContactsAvailable(): Boolean = true

    override fun hasIdentifiableObjects(): Boolean = true

    override val isCampaignsAvailable = true

    /**
     * The getter builds a new list on every access; LV and EN are the only languages offered.
     */
    override val availableLanguages: List<Language>
        get() = listOf(Language.LV, Language.EN)

    override fun showCustomerToggleForLogin(): Boolean = false

    override val isSettingsLanguageChooseAvailable = true

    override val isInitialLanguageChooseAvailable = true

    override val defaultLanguage = Language.LV

    override val analyticsLanguage = Language.EN

    /**
     * Returns an empty list as long as hasRemoteContactsAvailable() is true; the fixed contact
     * list is used only when it returns false.
     */
    override fun getContacts(authorization: Authorization): List<Contact> {
        return when {
            hasRemoteContactsAvailable() -> emptyList()
            else -> listOf(
                Contact.DAMAGE,
                Contact.GAS,
                Contact.CLIENT_SERVICE_PRIVATE,
                Contact.EMAIL_PRIVATE,
                Contact.INSURANCE,
            )
        }
    }

    /**
     * Every notification type is allowed.
     */
    override fun isNotificationTypeAvailable(notificationType: NotificationType): Boolean {
        return true
    }

    /**
     * Lists both the private and business dashboards, in this order, before products and more.
     */
    override val tabItems: List<TabItem>
        get() = listOf(
            TabItem.PRIVATE_DASHBOARD,
            TabItem.BUSINESS_DASHBOARD,
            TabItem.PRODUCTS,
            TabItem.MORE,
        )

    override fun isCustomerConsentsAvailable(): Boolean =
        false

    override val isBillPredictionAvailable: Boolean
        get() = true

    override fun getAdditionalWebViewCookies(authorization: Authorization?): Map<String, String> {
        return mapOf()
    }

    /**
     * Only NETO and INFO_POPUPS are listed; SOLAR_AGREEMENTS and CUSTOMER_EIC are not included.
     */
    override val consumptionFeatures: List<ConsumptionFeature>
        get() = listOf(ConsumptionFeature.NETO, ConsumptionFeature.INFO_POPUPS)

    override fun updateCustomerExplicitly(): Boolean = true

    override fun getDefaultReadingsNotificationConfiguration(): ReadingsNotificationConfiguration =
        ReadingsNotificationConfiguration(false, 27, 19, 0)

    override val isAcceptViewsAvailable: Boolean
        get() = false

    override val isWebViewTokenRequired: Boolean
        get() = false

    override fun isChatbotAvailable(): Boolean = preferences.isChatbotEnabled

    override fun showConsumptionProjection(): Boolean = true

    override fun isEqualisedChartEnabled(): Boolean =
        true
}
