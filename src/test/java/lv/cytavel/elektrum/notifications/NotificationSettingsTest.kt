/*
 * Opens the notification management screen as customer C-1001 and checks both the server's consent
 * record and the provider's local state after each action. Rows in the RecyclerView are found by
 * their NotificationType tag, so the list is measured and laid out before each lookup. The
 * marketing check is made against its state before the click. The turn-off button is pressed only
 * after the local exchange and readings types are enabled, so every type has something to turn
 * off.
 */
package lv.cytavel.elektrum.notifications

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementActivity
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.createProviders
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification settings screen loads the consents from customer/notification-consents,
 * a row's toggle patches that one consent, the exchange and readings rows open their screens, and
 * "turn off" patches them all off and turns the local types off.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    /**
     * Returns null when the server has no entry for C-1001 or no value for the given type, so the
     * waits below keep polling until the value is written.
     */
    private fun serverConsent(type: String) =
        StandIn.server.state().getAsJsonObject("notification_consents").getAsJsonObject("C-1001")
            ?.getAsJsonObject("consents")?.get(type)?.asBoolean

    @Test
    fun togglesOneTypeThenTurnsAllOff() {
        val app = RuntimeEnvironment.getApplication() as App
        createProviders(app)
        setUpFirebaseWithToken(app)
        logInJanis(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val provider = app.clientApplicationComponent!!.notificationProvider()

        val activity = Robolectric.buildActivity(NotificationManagementActivity::class.java,
            NotificationManagementActivity.newIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notification_management_recycler_view)!!
        // The download stores the server's remote types, so their rows appear.
        waitFor("consent rows") {
            // Each poll measures and lays out the list at 1080x1920, so rows for newly loaded
            // items are bound as child views before findViewWithTag searches them.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewWithTag<View>(NotificationType.MARKETING) != null
        }
        // The exchange and readings rows open their own screens.
        fun opened(type: NotificationType): Intent {
            click(list.findViewWithTag<View>(type)!!)
            // Peeking leaves the intent queued; the following nextStartedActivity returns and
            // removes that same intent, leaving the queue empty for the next row.
            waitFor("screen of $type") { shadowOf(app).peekNextStartedActivity() != null }
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(NotificationExchangeActivity::class.java.name, opened(NotificationType.EXCHANGE).component!!.className)
        val readings = opened(NotificationType.READINGS)
        assertEquals(NotificationReadingsActivity::class.java.name, readings.component!!.className)
        // Janis signs in as a private customer, so the readings screen receives PRIVATE as its
        // customerType extra.
        assertEquals(CustomerType.PRIVATE.name, readings.getStringExtra("customerType"))

        // Recorded first, so both marketing checks hold whichever way the consent started.
        val marketingBefore = provider.isEnabled("C-1001", NotificationType.MARKETING)

        click(list.findViewWithTag<View>(NotificationType.MARKETING)!!)
        waitFor("marketing consent patched") { serverConsent("marketing") == !marketingBefore }
        waitFor("marketing toggled locally") { provider.isEnabled("C-1001", NotificationType.MARKETING) != marketingBefore }

        // With the local types on as well, "turn off" turns every type off.
        provider.enable("C-1001", CustomerType.PRIVATE, NotificationType.EXCHANGE, NotificationType.READINGS)
        // Both local types must be on before the button is pressed, so the final check shows the
        // button turned them off rather than finding them already off.
        assertTrue(provider.isEnabled("C-1001", NotificationType.EXCHANGE) && provider.isEnabled("C-1001", NotificationType.READINGS))
        click(activity.findViewById<View>(R.id.notification_management_turn_off_button)!!)
        waitFor("all consents patched off") {
            serverConsent("invoices") == false && serverConsent("contracts") == false && serverConsent("marketing") == false
        }
        // Covers every NotificationType value, including the local ones that have no server
        // consent.
        waitFor("all off locally") { NotificationType.values().none { provider.isEnabled("C-1001", it) } }
    }
}
