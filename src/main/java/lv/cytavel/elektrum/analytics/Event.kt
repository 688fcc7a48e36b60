/*
 * Maps each tracked user action to the fixed event name string that is sent to analytics.
 */
package lv.cytavel.elektrum.analytics

enum class Event(private val event: String) {
    LOGIN("Login"),
    LOGIN_SKIP("Login_skip"),
    TERMS_OPEN("Terms_open"),
    PUSH_ACTIVE("Push_activate"),
    PUSH_SKIP("Push_skip"),
    HOME_CALL_SUPPORT("Home_call_support"),
    HOME_AUTHORIZE("Home_authorize"),
    HOME_EDIT_WIDGETS("Home_edit_widgets"),
    BUSINESS_CALL_SUPPORT("Business_call_support"),
    BUSINESS_AUTHORIZE("Business_authorize"),
    BUSINESS_EDIT_WIDGETS("Business_edit_widgets"),
    TAB_HOME("Tab_home"),
    TAB_BUSINESS("Tab_business"),
    TAB_MORE("Tab_more"),
    TAB_ESHOP("Tab_eshop"),
    TAB_PRODUCTS("Tab_products"),
    MARKETING_OPEN("Marketing_open"),
    CONTACTS_CONFIRM_OPEN("Contacts_confirm_open"),
    HOME_CONCLUDE_ELECTRICITY_CONTRACT("Home_conclude_electricity_contract"),
    HOME_PUSH_ARCHIVE("Home_push_archive"),
    BUSINESS_PUSH_ARCHIVE("Business_push_archive"),
    HOME_SUBSCRIBE_PRICE_NOTIFICATIONS("Home_subscribe_price_notifications"),
    BUSINESS_SUBSCRIBE_PRICE_NOTIFICATIONS("Business_subscribe_price_notifications");

    /**
     * Returns the stored string, not the constant name. logEvent(Event) sends exactly this string,
     * so HOME_AUTHORIZE is logged as Home_authorize, and renaming a constant leaves the logged
     * name unchanged.
     */
    fun get() = event
}
