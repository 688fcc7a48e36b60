/*
 * Stores app-level flags, counters and timestamps in one private SharedPreferences file and
 * answers display decisions from them. Writes use apply(), so they reach memory at once and disk
 * asynchronously, and a later read in the same process already sees them. Device supplies the
 * clock for both time comparisons, AppInfo excludes the employee app from in-app review, and Gson
 * turns terms versions to and from JSON strings. Two keys take a CustomerType name as a suffix, so
 * each customer type keeps its own value.
 */
package lv.cytavel.elektrum.client.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.common.DarkMode

/**
 * Keeps the preferences in one private SharedPreferences file.
 */
class PreferencesImpl @Inject constructor(
    @ClientApplicationContext ctx: Context,
    private val device: Device,
    private val appInfo: AppInfo,
    private val gson: Gson
) : Preferences {

    /**
     * Every method reads and writes through this one handle, so all the keys in the companion
     * share one file and must stay distinct.
     */
    private val preferences: SharedPreferences =
        ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun wasOnboardingShown(): Boolean = preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)

    override fun setOnboardingShown() {
        preferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply()
    }

    override fun setNewContractItemShown(shown: Boolean, customerType: CustomerType) {
        // The key is the prefix plus the enum name. Renaming a CustomerType constant therefore
        // leaves the old flag behind, and the item shows again for that type.
        preferences.edit().putBoolean(KEY_NEW_CONTRACT_ITEM_SHOWN + customerType.name, shown).apply()
    }

    /**
     * Inverted read: an unset key reads as false, so the item is shown until
     * setNewContractItemShown(true, type) is called for that type.
     */
    override fun showNewContractItem(customerType: CustomerType): Boolean =
        !preferences.getBoolean(KEY_NEW_CONTRACT_ITEM_SHOWN + customerType.name, false)

    override fun updateAppUsageCount() {
        // Reads the last applied value and stores one more. For example, 4 becomes 5, which
        // reaches IN_APP_REVIEW_MIN_USAGE_COUNT.
        preferences.edit().putInt(KEY_APP_USAGE_COUNT, preferences.getInt(KEY_APP_USAGE_COUNT, 0) + 1).apply()
    }

    override fun updateAppLastUsageTime() {
        preferences.edit().putLong(KEY_APP_LAST_USAGE_TIME, device.currentTimeMillis()).apply()
    }

    override fun updateLastInAppReviewShowTime() {
        preferences.edit().putLong(KEY_LAST_IN_APP_REVIEW_TIME, device.currentTimeMillis()).apply()
    }

    /**
     * Needs a few openings of the app; unless forced, also a pause since the last prompt.
     */
    override fun shouldShowInAppReview(forced: Boolean): Boolean {
        // Employee builds never get the review prompt, whatever the counter or the forced flag
        // says.
        if (appInfo.isEmployeeApp()) return false
        val usageCount = preferences.getInt(KEY_APP_USAGE_COUNT, 0)
        val lastShown = preferences.getLong(KEY_LAST_IN_APP_REVIEW_TIME, 0L)
        // forced skips only the time gap, not the usage minimum. Example: count 5 and never shown
        // (lastShown 0) makes the gap the full clock reading. Count 5 and shown 30 days ago fails
        // when unforced, because 30 is under 90 days, and passes when forced. Count 4 fails either
        // way.
        return usageCount >= IN_APP_REVIEW_MIN_USAGE_COUNT &&
            (forced || device.currentTimeMillis() - lastShown >= IN_APP_REVIEW_INTERVAL)
    }

    /**
     * An unset key reads as false, so each popup shows until its matching setter stores true.
     */
    override fun showExchangePopupInMainView(): Boolean =
        !preferences.getBoolean(KEY_EXCHANGE_POPUP_MAIN_VIEW, false)

    override fun showExchangePopupInExchangeView(): Boolean =
        !preferences.getBoolean(KEY_EXCHANGE_POPUP_EXCHANGE_VIEW, false)

    override fun setExchangePopupShownInExchangeView(shown: Boolean) {
        preferences.edit().putBoolean(KEY_EXCHANGE_POPUP_EXCHANGE_VIEW, shown).apply()
    }

    override fun setExchangePopupShownInMainView(shown: Boolean) {
        preferences.edit().putBoolean(KEY_EXCHANGE_POPUP_MAIN_VIEW, shown).apply()
    }

    override fun setEditInfoLastTimeShown(time: Long) {
        preferences.edit().putLong(KEY_EDIT_INFO_LAST_TIME, time).apply()
    }

    /**
     * Shown to a logged-in user once a week until the edit action stores NEVER_SHOW.
     */
    override fun showEditInfoPopup(authorization: Authorization): Boolean {
        val lastShown = preferences.getLong(KEY_EDIT_INFO_LAST_TIME, 0L)
        // The NEVER_SHOW check short-circuits before the time gap, so a popup marked that way
        // stays hidden however much time passes. Example: shown on day 0, a check on day 6 gives
        // false and a check on day 7 gives true. A logged-out user always gets false.
        return authorization.isLoggedIn() && lastShown != Preferences.NEVER_SHOW &&
            device.currentTimeMillis() - lastShown >= EDIT_INFO_INTERVAL
    }

    override fun getDarkMode(): DarkMode =
        DarkMode.fromString(preferences.getString(KEY_DARK_MODE, null) ?: DarkMode.AUTO.name) ?: DarkMode.AUTO

    override fun setDarkMode(darkMode: DarkMode) {
        preferences.edit().putString(KEY_DARK_MODE, darkMode.name).apply()
    }

    /**
     * Reads false until first set; the setter writes through apply() like the other flags.
     */
    override var isChatbotEnabled: Boolean
        get() = preferences.getBoolean(KEY_CHATBOT_ENABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_CHATBOT_ENABLED, value).apply()

    /**
     * The accepted terms version is kept per customer type; a version counts by its date.
     */
    override fun wasTermsAccepted(termsVersion: TermsVersion, customerType: CustomerType): Boolean {
        // No entry for this customer type means nothing was accepted, so the JSON parse is
        // skipped.
        val accepted = preferences.getString(KEY_TERMS_ACCEPTED + customerType.name, null) ?: return false
        // Only the date field decides. Other fields of TermsVersion may differ and the terms still
        // count as accepted.
        return gson.fromJson(accepted, TermsVersion::class.java)?.date == termsVersion.date
    }

    override fun setTermsAccepted(termsVersion: TermsVersion, customerType: CustomerType) {
        // Overwrites any earlier acceptance for this customer type, so only the latest stored
        // version is kept.
        preferences.edit().putString(KEY_TERMS_ACCEPTED + customerType.name, gson.toJson(termsVersion)).apply()
    }

    /**
     * True once any version has been stored for the type, even an older one than the current
     * terms; wasTermsAccepted is the check that compares versions.
     */
    override fun anyTermsAccepted(customerType: CustomerType): Boolean =
        preferences.contains(KEY_TERMS_ACCEPTED + customerType.name)

    private companion object {
        const val PREFERENCES_NAME = "preferences"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
        const val KEY_NEW_CONTRACT_ITEM_SHOWN = "new_contract_item_shown_"
        const val KEY_APP_USAGE_COUNT = "app_usage_count"
        const val KEY_APP_LAST_USAGE_TIME = "app_last_usage_time"
        const val KEY_LAST_IN_APP_REVIEW_TIME = "last_in_app_review_time"
        const val KEY_EXCHANGE_POPUP_MAIN_VIEW = "exchange_popup_main_view_shown"
        const val KEY_EXCHANGE_POPUP_EXCHANGE_VIEW = "exchange_popup_exchange_view_shown"
        const val KEY_EDIT_INFO_LAST_TIME = "edit_info_last_time"
        const val KEY_DARK_MODE = "dark_mode"
        const val KEY_CHATBOT_ENABLED = "chatbot_enabled"
        const val KEY_TERMS_ACCEPTED = "terms_accepted_"
        const val IN_APP_REVIEW_MIN_USAGE_COUNT = 5
        // Millisecond spans compared against differences in Device's clock: 90 days is
        // 7,776,000,000 ms and 7 days is 604,800,000 ms.
        val IN_APP_REVIEW_INTERVAL = TimeUnit.DAYS.toMillis(90)
        val EDIT_INFO_INTERVAL = TimeUnit.DAYS.toMillis(7)
    }
}
