/*
 * Standalone extension functions and properties over Android views, Calendar, OkHttp URLs,
 * Closeable and app models. They share no state. Within this file the one dependency is that
 * toRequests filters its URLs through isHttpUrl, while toLink and toLocalizedContext take their
 * language data from Localization.
 */
package lv.cytavel.elektrum

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import java.io.Closeable
import java.util.Calendar
import java.util.Locale

import lv.cytavel.elektrum.client.data.model.Download
import lv.cytavel.elektrum.client.data.model.Link
import lv.cytavel.elektrum.client.data.model.LocalizedString
import lv.cytavel.elektrum.client.data.model.LoyaltyOfferRequest
import lv.cytavel.elektrum.common.OnSingleClickListener
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * True only while the view's current animation has started and not yet ended; a view with no
 * animation is not animating.
 */
val View.isAnimating: Boolean
    get() {
        val animation = this.animation
        return animation != null && animation.hasStarted() && !animation.hasEnded()
    }

/**
 * Recursively finds the highest elevation among all descendants, not counting the group's own. For
 * example, child A at 2 holding a grandchild at 8 and child B at 4 gives 8, and an empty group
 * gives 0.
 */
val ViewGroup.maxElevation: Float
    get() {
        var elevation = 0f
        for (i in 0 until this.childCount) {
            val childAt = getChildAt(i)
            if (childAt != null) {
                if (childAt is ViewGroup) {
                    elevation = Math.max(elevation, Math.max(childAt.elevation, childAt.maxElevation))
                } else {
                    elevation = Math.max(childAt.elevation, elevation)
                }
            }
        }

        return elevation
    }

/**
 * JvmOverloads lets Java callers omit headers.
 */
@JvmOverloads
fun HttpUrl.openInChromeTab(ctx: Context, headers: Bundle? = null) {
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(ContextCompat.getColor(ctx, R.color.client_orange_v1))
    builder.setShowTitle(true)
    val customTabsIntent = builder.build()

    if (headers != null) {
        // The bundle goes under the extra key that browsers read as additional request headers;
        // nothing is attached when headers is null.
        customTabsIntent.intent.putExtra("com.android.browser.headers", headers)
    }
    customTabsIntent.launchUrl(ctx, Uri.parse(this.toString()))
}

/**
 * Compares only the day, month and year fields, each read in its own calendar's time zone, so time
 * of day is ignored.
 */
fun Calendar.isAtSameDay(other: Calendar): Boolean {
    return this.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH) &&
            this.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            this.get(Calendar.YEAR) == other.get(Calendar.YEAR)
}

/**
 * Mutates the calendar in place, setting each time field to its minimum (00:00:00.000 on a
 * Gregorian calendar) and keeping the date.
 */
fun Calendar.resetToStartOfDay() {
    this.set(Calendar.HOUR_OF_DAY, this.getActualMinimum(Calendar.HOUR_OF_DAY))
    this.set(Calendar.MINUTE, this.getActualMinimum(Calendar.MINUTE))
    this.set(Calendar.SECOND, this.getActualMinimum(Calendar.SECOND))
    this.set(Calendar.MILLISECOND, this.getActualMinimum(Calendar.MILLISECOND))
}

/**
 * Mutates in place to each field's maximum, giving 23:59:59.999 on a Gregorian calendar.
 */
fun Calendar.resetToEndOfDay() {
    this.set(Calendar.HOUR_OF_DAY, this.getActualMaximum(Calendar.HOUR_OF_DAY))
    this.set(Calendar.MINUTE, this.getActualMaximum(Calendar.MINUTE))
    this.set(Calendar.SECOND, this.getActualMaximum(Calendar.SECOND))
    this.set(Calendar.MILLISECOND, this.getActualMaximum(Calendar.MILLISECOND))
}

/**
 * A null receiver yields false; otherwise the result is true only when OkHttp parses the string as
 * an http or https URL.
 */
fun String?.isHttpUrl(): Boolean {
    return this?.toHttpUrlOrNull() != null
}

/**
 * Any Exception thrown by close is swallowed, and a null receiver does nothing.
 */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (_: Exception) {
    }
}

/**
 * Builds at most two requests, the pdf first and then the wallet pass, each only if its URL passes
 * isHttpUrl; a null Download gives an empty list. Titles use the URL-decoded id, so "offer%201"
 * becomes "offer 1.pdf".
 */
fun Download?.toRequests(loyaltyOfferId: String): List<LoyaltyOfferRequest> {
    val requests = mutableListOf<LoyaltyOfferRequest>()

    val decodedLoyaltyOfferId = Uri.decode(loyaltyOfferId)

    val url = this?.wallet
    val url2 = this?.pdf

    if (url2.isHttpUrl()) {
        val title = String.format("%s.pdf", decodedLoyaltyOfferId)
        requests.add(LoyaltyOfferRequest(url2!!, "application/pdf", title))
    }

    if (url.isHttpUrl()) {
        val title = String.format("%s.pkpass", decodedLoyaltyOfferId)
        requests.add(LoyaltyOfferRequest(url!!, "application/vnd.apple.pkpass", title))
    }

    return requests
}

/**
 * Uses the same text for every available language and passes that one LocalizedString as both of
 * Link's text arguments.
 */
fun String.toLink(type: Link.Type, localization: Localization): Link {
    val availableLanguages = localization.availableLanguages
    val localizedString = HashMap<Language, String>()
    availableLanguages.forEach {
        localizedString[it] = this
    }
    val result = LocalizedString(localizedString)
    return Link(type, result, result)
}

fun View.setOnSingleClickListener(block: (View) -> Unit) {
    this.setOnClickListener(OnSingleClickListener(block))
}

/**
 * Falls back to the default language when none is selected. It builds the Locale from the
 * language's toString and returns a new context with that locale applied.
 */
fun Context.toLocalizedContext(localization: Localization, features: Features): Context {
    val selectedLanguage = localization.selectedLanguage ?: features.defaultLanguage

    val configuration: Configuration = this.resources.configuration
    configuration.setLocale(Locale(selectedLanguage.toString()))
    return createConfigurationContext(configuration)
}
