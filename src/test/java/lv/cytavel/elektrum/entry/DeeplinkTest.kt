package lv.cytavel.elektrum.entry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import lv.cytavel.elektrum.DeeplinkActivity
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.dashboard.dashboard
import lv.cytavel.elektrum.dashboard.tap
import lv.cytavel.elektrum.dashboard.waitForWidgets
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import lv.cytavel.elektrum.testing.FreshApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A VIEW intent as the system hands it to DeeplinkActivity (manifest filter, scheme
 * elektrumApp) opens its screen; any other link opens MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {
    @get:Rule val freshApp = FreshApp()

    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    /**
     * Opens the link and returns the intents DeeplinkActivity started, in order (the shadow hands the
     * last first). A [browsable] link goes to the activity the manifest's filters resolve it to, as a
     * browser's tap does.
     */
    private fun open(link: String, browsable: Boolean = true): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = if (!browsable) DeeplinkActivity::class.java else {
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            val resolved = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0).single().activityInfo
            intent.setClassName(resolved.packageName, resolved.name)
            Class.forName(resolved.name).asSubclass(Activity::class.java)
        }
        val activity = Robolectric.buildActivity(target, intent).setup().get()
        waitFor("deeplink handled") { activity.isFinishing }
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
    }

    private fun List<Intent>.classes() = map { it.component!!.className }

    @Test
    fun linksOpenTheirScreens() {
        assertEquals(listOf(MainActivity::class.java.name, ExchangeActivity::class.java.name),
            open("elektrumApp://stockmarket").classes())

        val eshop = open("elektrumApp://eshop?url=https%3A%2F%2Fshop.example%2Fsolar").single()
        assertEquals(MainActivity::class.java.name, eshop.component!!.className)
        assertEquals("https://shop.example/solar", eshop.getStringExtra("eshopUrl"))
        assertTrue(eshop.getBooleanExtra("moveToEshop", false))
        assertTrue(eshop.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        assertEquals(listOf(MainActivity::class.java.name, LoyaltyOffersListActivity::class.java.name),
            open("elektrumApp://loyaltyoffers").classes())

        val web = open("elektrumApp://webview?url=https%3A%2F%2Fweb.example%2Fa&title=Saule")
        assertEquals(BrowserActivity::class.java.name, web[1].component!!.className)
        assertEquals("https://web.example/a", web[1].getStringExtra(BrowserActivity.EXTRA_INITIAL_URL))
        assertEquals("Saule", web[1].getStringExtra(BrowserActivity.EXTRA_TITLE))
    }

    /** A link tapped before the app's first start, so before any language was chosen: its home screen loads, the bell opens the login. */
    @Test
    fun linkBeforeFirstStartOpensWorkingHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java, open("elektrumApp://stockmarket").first()).setup().get()
        waitForWidgets(main)
        shadowOf(main).clearNextStartedActivities()
        tap(dashboard(main).requireView().findViewById(lv.cytavel.elektrum.R.id.dashboard_notification_archive_image_button)!!)
        waitFor("login opened") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun otherLinksOpenMain() {
        // No filter takes these; an explicit intent can still name the exported activity.
        assertEquals(listOf(MainActivity::class.java.name), open("elektrumApp://unknown", browsable = false).classes())
        assertEquals(listOf(MainActivity::class.java.name), open("https://web.example/stockmarket", browsable = false).classes())
        // A webview link without its url.
        assertEquals(listOf(MainActivity::class.java.name), open("elektrumApp://webview?title=Saule").classes())
    }
}
