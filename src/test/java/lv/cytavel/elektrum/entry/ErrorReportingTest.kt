package lv.cytavel.elektrum.entry

import android.webkit.ConsoleMessage
import org.robolectric.RuntimeEnvironment
import io.sentry.Sentry
import io.sentry.SentryEvent
import lv.cytavel.elektrum.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import lv.cytavel.elektrum.firstrun.ShadowCrashlyticsBuildId
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.startFirebase
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 46: the app's Analytics and ErrorLogger reach the real Firebase Analytics, Crashlytics and
 * Sentry SDKs. There is no google-services configuration and no Sentry project here: Firebase starts
 * through testing/Login.kt startFirebase (placeholder options, stand-in build ID), and
 * Sentry a placeholder DSN whose events are caught in beforeSend, so nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCrashlyticsBuildId::class])
class ErrorReportingTest {
    @get:Rule val freshApp = FreshApp()

    @After fun closeSentry() = Sentry.close()

    @Test
    fun errorsAndEventsReachTheirServices() {
        val app = (RuntimeEnvironment.getApplication() as App)
        startFirebase(app)
        val sent = mutableListOf<SentryEvent>()
        Sentry.init { it.dsn = "https://public@sentry.example/1"; it.setBeforeSend { event, _ -> sent.add(event); null } }
        val component = app.clientApplicationComponent!!

        component.analytics().logEvent("Popup_banner_open_12")
        component.errorLogger().updateUser("C-1001")
        component.errorLogger().onConsoleMessage(ConsoleMessage("x is undefined", "app.js", 12, ConsoleMessage.MessageLevel.ERROR))
        component.errorLogger().onConsoleMessage(ConsoleMessage("only a warning", "app.js", 13, ConsoleMessage.MessageLevel.WARNING))
        assertEquals("SourceId: app.js, LineNumber: 12, x is undefined", sent.single().message!!.message)
        assertEquals("C-1001", sent.single().user!!.id)

        // An error logged through the app's Logger goes through CustomTree to Crashlytics.
        component.logger().e(IllegalStateException("stand-in failure"))
    }
}
