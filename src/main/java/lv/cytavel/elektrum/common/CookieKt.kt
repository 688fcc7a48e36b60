@file:JvmName("CookieKt")

package lv.cytavel.elektrum.common

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.common.localization.Country
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

fun Cookie.toFullValue(features: Features): String {
    val fullValue = StringBuilder()

    when (features.country) {
        // EE cookies are written without a domain attribute.
        Country.EE -> {
            fullValue.append(String.format("%s=%s; path=/", key, value))
        }
        else -> {
            // Example: key a, value b, domain .example.com, both flags set gives "a=b;
            // domain=.example.com; path=/; secure; httponly".
            fullValue.append(String.format("%s=%s; domain=%s; path=/", key, value, domain))
        }
    }

    if (secure) {
        fullValue.append("; secure")
    }
    if (httpOnly) {
        fullValue.append("; httponly")
    }

    return fullValue.toString()
}

/**
 * Returns a domain, used to attach cookies to the request made to [HttpUrl]
 */
fun String.toCookieDomain(): String {
    // toHttpUrl throws IllegalArgumentException for strings that are not valid http or https URLs.
    val build = this.toHttpUrl()
    val topPrivateDomain = build.topPrivateDomain()

    return if (topPrivateDomain == null) {
        build.host
    } else {
        String.format(".%s", topPrivateDomain)
    }
}
