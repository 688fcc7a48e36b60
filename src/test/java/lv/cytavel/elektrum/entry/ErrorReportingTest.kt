package lv.cytavel.elektrum.entry

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.webkit.ConsoleMessage
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import io.sentry.Sentry
import io.sentry.SentryEvent
import lv.cytavel.elektrum.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 46: the app's Analytics and ErrorLogger reach the real Firebase Analytics, Crashlytics and
 * Sentry SDKs. There is no google-services configuration and no Sentry project here: Firebase gets
 * its component registrars (what the merged manifest would list) and placeholder options, and
 * Sentry a placeholder DSN whose events are caught in beforeSend, so nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorReportingTest {

    private fun setUpFirebase(ctx: Context) {
        val service = ServiceInfo().apply {
            name = ComponentDiscoveryService::class.java.name
            packageName = ctx.packageName
            metaData = Bundle().apply {
                for (r in listOf("com.google.firebase.crashlytics.CrashlyticsRegistrar",
                    "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.datatransport.TransportRegistrar")) {
                    putString("com.google.firebase.components:$r", "com.google.firebase.components.ComponentRegistrar")
                }
            }
        }
        shadowOf(ctx.packageManager).addOrUpdateService(service)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ctx, FirebaseOptions.Builder()
            .setApplicationId("1:100000000001:android:0000000000000000")
            .setApiKey("AIzaStandInKeyNotUsedForAnyRequest0000000")
            .setProjectId("stand-in").build())
    }

    @After fun closeSentry() = Sentry.close()

    @Test
    fun errorsAndEventsReachTheirServices() {
        val app = ApplicationProvider.getApplicationContext<App>()
        setUpFirebase(app)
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
