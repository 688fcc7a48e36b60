/*
 * Lists the cookie and header names the app sends, each constant holding its exact wire name,
 * which key() returns unchanged.
 */
package lv.cytavel.elektrum.common

enum class CookieKey(private val key: String) {
    USER_SESSION_TOKEN("user_session_token"),
    X_MOBILE_APP("X-Mobile-App"),
    X_MOBILE_APP_DEVICE_NAME("X-Mobile-App-Device-Name"),
    X_MOBILE_APP_DEVICE_UDID("X-Mobile-App-Device-UDID"),
    X_MOBILE_APP_DEVICE_OS("X-Mobile-App-Device-OS"),
    X_MOBILE_APP_AUTH("X-Mobile-App-Auth"),
    X_MOBILE_APP_CUSTOMER("X-Mobile-App-Customer");

    fun key(): String = key
}
