/*
 * Extension functions on a nullable Authorization that report login state and turn the session
 * into request credentials. toHeaders delegates to Authorization.toAuthorizationHeaders.
 * toCookieHeader builds its cookies with toCookies and joins them into one Cookie header.
 * toLoggedOutAuthorization clears the session data but keeps customerType, enabled and employeeId.
 */
@file:JvmName("AuthorizationKt")

package lv.cytavel.elektrum.client.data.model

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.common.Cookie
import lv.cytavel.elektrum.common.CookieKey
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.toCookieDomain
import lv.cytavel.elektrum.common.toFullValue

fun Authorization?.isEnabledLogin(): Boolean {
    // This needs a logged-in session and enabled set to true. A null receiver gives false.
    return isLoggedIn() && this?.enabled ?: false
}

fun Authorization?.isLoggedIn(): Boolean {
    // Login needs both a token that holds a non-null value and a customer id. userId and
    // webViewToken are not checked.
    return this?.token?.get() != null && this.customerId != null
}

val Authorization?.isLoggedIn: Boolean
    @JvmName("isLoggedInProperty") get() = isLoggedIn()

fun Authorization?.toCookieHeader(url: String,
                                  features: Features): Map<String, String> {
    val cookies = toCookies(url, features)
    return HashMap<String, String>().apply {
        // All cookies share one Cookie header joined with "; ", so cookies a and b give "a; b".
        // With no cookies the map stays empty.
        for (cookie in cookies) {
            val headerName = "Cookie"
            val headerValue = cookie.toFullValue(features)
            val existing = get(headerName)
            if (existing == null) {
                put(headerName, cookie.toFullValue(features))
            } else {
                put(headerName, String.format("%s; %s", existing, headerValue))
            }
        }
    }
}

/**
 * Creates the cookies used to authorize requests for the configured country.
 *
 * @return List of cookies bound to the cookie domain of [url].
 */
fun Authorization?.toCookies(url: String,
                             features: Features): List<Cookie> {
    // Every cookie gets the domain derived from url.
    val cookieDomain = url.toCookieDomain()
    return mutableListOf<Cookie>().apply {
        when (features.country) {
            Country.LV -> {
                // For LV the session token cookie is always added, and it holds an empty value
                // when there is no token.
                add(Cookie(CookieKey.USER_SESSION_TOKEN.key(), this@toCookies?.token?.get().orEmpty(), cookieDomain))
            }
            // LT and EE add the web view token only when the feature requires it, and the customer
            // id only without explicit customer updates. Other countries get no cookies.
            Country.LT, Country.EE -> {
                if (features.isWebViewTokenRequired) {
                    add(
                        Cookie(
                            CookieKey.X_MOBILE_APP_AUTH.key(),
                            this@toCookies?.webViewToken?.get().orEmpty(),
                            cookieDomain
                        )
                    )
                }

                if (!features.updateCustomerExplicitly()) {
                    add(
                        Cookie(
                            CookieKey.X_MOBILE_APP_CUSTOMER.key(),
                            this@toCookies?.customerId.orEmpty(),
                            cookieDomain
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}

/**
 * Creates a map containing the authorization headers used to make a request to the API.
 */
fun Authorization?.toHeaders(features: Features,
                             appInfo: AppInfo): Map<String, String> {
    val tokenValue = this?.token?.get()
    return Authorization.toAuthorizationHeaders(
        tokenValue,
        this?.customerId,
        features,
        appInfo
    )
}

/**
 * Remove authorization data from [Authorization].
 */
fun Authorization.toLoggedOutAuthorization(): Authorization {
    // Only the session fields are cleared. customerType, enabled and employeeId stay, so
    // isLoggedIn becomes false for the same kind of customer.
    return this.copy(
        token = null,
        customerId = null,
        userId = null,
        webViewToken = null,
        syncRequired = false
    )
}
