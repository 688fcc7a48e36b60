package lv.cytavel.elektrum.entry

import android.util.Log
import android.webkit.ConsoleMessage
import org.robolectric.RuntimeEnvironment
import io.sentry.Sentry
import io.sentry.SentryEvent
import lv.cytavel.elektrum.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.waitFor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The app's Analytics and ErrorLogger reach the real Firebase Analytics, Crashlytics and
 * Sentry SDKs, started by the app's own manifest and resources (FreshApp creates the manifest's
 * providers). Crashlytics tells in Android's log what it keeps, and the Analytics events it is
 * handed (its log tag set to verbose, as `adb shell setprop log.tag.FirebaseCrashlytics VERBOSE`
 * does); Sentry's events are seen in the beforeSend of the options it started with, and go on to
 * the manifest's DSN on the loopback.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorReportingTest {
    init { ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE) }

    @get:Rule val freshApp = FreshApp()

    @Test
    fun errorsAndEventsReachTheirServices() {
        val component = (RuntimeEnvironment.getApplication() as App).clientApplicationComponent!!
        val sent = mutableListOf<SentryEvent>()
        Sentry.getCurrentHub().options.setBeforeSend { event, _ -> sent.add(event); event }
        fun logged(text: String) = ShadowLog.getLogs().any { text in it.msg }

        component.analytics().logEvent("Popup_banner_open_12")
        component.errorLogger().updateUser("C-1001")
        component.errorLogger().onConsoleMessage(ConsoleMessage("x is undefined", "app.js", 12, ConsoleMessage.MessageLevel.ERROR))
        component.errorLogger().onConsoleMessage(ConsoleMessage("only a warning", "app.js", 13, ConsoleMessage.MessageLevel.WARNING))
        assertEquals("SourceId: app.js, LineNumber: 12, x is undefined", sent.single().message!!.message)
        assertEquals("C-1001", sent.single().user!!.id)

        // An error logged through the app's Logger goes through CustomTree to Crashlytics.
        component.logger().e(IllegalStateException("stand-in failure"))
        waitFor("Crashlytics keeps the error, Analytics passes on the event") {
            logged("Persisting non-fatal event") && logged("name=Popup_banner_open_12")
        }
        assertFalse(logged("App measurement disabled") || logged("Data collection startup failed"))
    }
}
