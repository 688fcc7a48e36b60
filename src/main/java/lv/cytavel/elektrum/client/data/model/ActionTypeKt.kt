/*
 * Runs the Android action that matches an ActionType: dialing, opening a Chrome tab, composing an
 * email, or starting ReportActivity. The value string is read as a phone number, URL or email
 * address depending on the kind, and SADALES_TIKLS ignores it.
 */
@file:JvmName("ActionTypeKt")

package lv.cytavel.elektrum.client.data.model

import android.content.Context
import lv.cytavel.elektrum.openInChromeTab
import lv.cytavel.elektrum.client.action.DialAction
import lv.cytavel.elektrum.client.action.EmailAction
import lv.cytavel.elektrum.client.ui.report.ReportActivity
import okhttp3.HttpUrl.Companion.toHttpUrl

fun ActionType.open(ctx: Context,
                    value: String) {
    when (this) {
        ActionType.PHONE -> {
            DialAction(ctx, value).start()
        }
        ActionType.URL -> {
            // toHttpUrl throws IllegalArgumentException when value is not a well-formed http or
            // https URL.
            value.toHttpUrl().openInChromeTab(ctx)
        }
        ActionType.EMAIL -> {
            EmailAction(ctx, value, null, null, false).start()
        }
        ActionType.SADALES_TIKLS -> {
            ctx.startActivity(ReportActivity.newIntent(ctx))
        }
        else -> Unit
    }
}
