package lv.cytavel.elektrum.client.preferences

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.common.DarkMode

/**
 * Holds users' preferences and settings.
 */
interface Preferences {

    /**
     * Is onboarding screen shown?
     *
     * @return `true` if onboarding screen is already shown, `false` otherwise.
     */
    fun wasOnboardingShown(): Boolean

    /**
     * Mark onboarding screen as shown.
     */
    fun setOnboardingShown()

    /**
     * Mark whether new contract item was shown.
     *
     * @param shown whether the new item was shown.
     */
    fun setNewContractItemShown(shown: Boolean, customerType: CustomerType)

    /**
     * Check if the new contract item should be shown.
     */
    fun showNewContractItem(customerType: CustomerType): Boolean

    fun updateAppUsageCount()
    fun updateAppLastUsageTime()
    fun updateLastInAppReviewShowTime()
    fun shouldShowInAppReview(forced: Boolean): Boolean

    /**
     * Check if the exchange popup should be shown.
     */
    fun showExchangePopupInMainView(): Boolean

    /**
     * Check if the exchange popup in the exchange screen should be shown.
     */
    fun showExchangePopupInExchangeView(): Boolean


    fun setExchangePopupShownInExchangeView(shown: Boolean)

    fun setExchangePopupShownInMainView(shown: Boolean)

    fun setEditInfoLastTimeShown(time: Long)


    /**
     * Check if the edit info popup should be shown.
     */
    fun showEditInfoPopup(authorization: Authorization): Boolean

    fun getDarkMode(): DarkMode

    fun setDarkMode(darkMode: DarkMode)

    var isChatbotEnabled: Boolean

    /**
     * Check if terms of service of a version are accepted.
     *
     * @param termsVersion [TermsVersion] terms version.
     * @param customerType [CustomerType] to fetch the accept state for.
     * @return `true` if terms of service is accepted, `false` otherwise.
     */
    fun wasTermsAccepted(
        termsVersion: TermsVersion, customerType: CustomerType
    ): Boolean

    /**
     * Mark terms of service of a version as accepted.
     *
     * @param termsVersion [TermsVersion] terms version.
     * @param customerType [CustomerType] to accept to.
     */
    fun setTermsAccepted(
        termsVersion: TermsVersion, customerType: CustomerType
    )

    /**
     * Takes no terms version, only a customer type.
     */
    fun anyTermsAccepted(customerType: CustomerType): Boolean

    companion object {

        /**
         * Long.MAX_VALUE, so no other Long value is greater than it.
         */
        const val NEVER_SHOW: Long = Long.MAX_VALUE
    }
}
