package lv.cytavel.elektrum.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.browser.BrowserContract
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyActivity
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebActivity
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsActivity
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferActivity
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.products.ProductsFragment
import lv.cytavel.elektrum.client.ui.report.ReportActivity
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsActivity
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.common.DarkMode
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import lv.cytavel.elektrum.firstrun.ShadowCrashlyticsBuildId
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.entry.startClean

/** Jobs 28–35 and 40: web and content screens, each from the intent its caller sends. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCrashlyticsBuildId::class])
class ContentScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @get:Rule val freshApp = FreshApp()

    private lateinit var app: App
    private val component get() = app.clientApplicationComponent!!
    private val host get() = StandIn.server.baseUrl().substringBefore("/api/")

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        startClean(app)
        component.localization().setSelectedLanguage(Language.EN)
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun next(activity: Activity): Intent {
        waitFor("next screen from ${activity.javaClass.simpleName}") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Clicks after the guard of OnSingleClickListener has passed. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.items(): Int {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return adapter?.itemCount ?: 0
    }

    private fun RecyclerView.item(position: Int): View {
        items()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun webViewOf(fragment: WebViewFragment): WebView =
        fragment.requireView().let { it as? WebView ?: findWebView(it)!! }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun job28_reportADamage_dialsTheNodeAndOpensSt() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.reportNodesSource().download() }
        val activity = start(ReportActivity::class.java, ReportActivity.newIntent(app))
        val list = activity.findViewById<RecyclerView>(R.id.report_recycler_view)!!
        waitFor("report nodes") { list.items() == 2 }

        click(list.item(0))
        val dial = next(activity)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+37180000000", dial.dataString)

        click(activity.findViewById<View>(R.id.report_st_image_button)!!)
        assertEquals(Intent.ACTION_VIEW, next(activity).action)
    }

    @Test
    fun job29_submissionForms_filteredAndOpenedInBrowser() {
        logIn("janis", "parole1")
        val activity = start(SubmissionsActivity::class.java, SubmissionsActivity.newIntent(app, CustomerType.PRIVATE))
        val list = activity.findViewById<RecyclerView>(R.id.submissions_recycler_view)!!
        // Only private forms; 42 only when janis has unpaid bills.
        waitFor("submissions") { list.items() > 0 }
        val shown = list.items()
        assertTrue(shown in 1..2)

        click(list.item(0))
        val browser = next(activity)
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("$host/web/forms/41?lang=en", browser.getStringExtra("initialUrl"))
    }

    @Test
    fun job30_products_tabsGroupsAndProductPage() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.productGroupSource().download() }
        val hostActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ProductsFragment.newInstance(CustomerType.PRIVATE)
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "ProductsFragment").commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.products_recycler_view)!!
        waitFor("product groups") { list.items() > 0 }
        val privateGroups = list.items()

        // A group with two products expands; a product opens its page in the web container.
        click(list.item(0))
        waitFor("expanded group") { fragment.presenter.state().expandedProductGroupIds.contains(1) }
        val products = list.item(0).findViewById<RecyclerView>(R.id.item_product_group_products_recycler_view)!!
        click(products.item(0))
        waitFor("product page") { fragment.childFragmentManager.fragments.any { it is WebViewFragment } }

        assertTrue(fragment.onBackButtonIntercepted())
        click(fragment.requireView().findViewById<View>(R.id.products_business_button)!!)
        waitFor("business tab") { list.items() != privateGroups || fragment.presenter.state().customerType == CustomerType.BUSINESS }
        assertEquals(CustomerType.BUSINESS, fragment.presenter.state().customerType)
    }

    @Test
    fun job31_eshop_loadsShopUrlWithMobileCookie() {
        val url = "$host/web/shop"
        val hostActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EShopFragment.newInstance(url, null)
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "EShopFragment").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val web = fragment.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        waitFor("shop page") { shadowOf(webViewOf(web)).lastLoadedUrl?.startsWith(url) == true }
        // The app's cookies are secure; the stand-in serves http, so ask as the https page would.
        assertTrue(CookieManager.getInstance().getCookie(url.replace("http:", "https:")).orEmpty().contains("X-Mobile-App=1"))
    }

    @Test
    fun job32_inAppBrowser_loadsInitialUrl() {
        val url = "$host/web/page"
        val intent = BrowserActivity.newIntent(app, "Page", url, true, null, null, false, BrowserContract.NavigationType.FULL, false)
        val activity = start(BrowserActivity::class.java, intent)
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        waitFor("browser page") { shadowOf(webViewOf(web)).lastLoadedUrl?.startsWith(url) == true }
        assertTrue(shadowOf(webViewOf(web)).lastLoadedUrl!!.contains("utm_source=app"))
    }

    @Test
    fun job33_settings_themeAndEditHome() {
        val activity = start(SettingsActivity::class.java, SettingsActivity.newIntent(app, CustomerType.PRIVATE))
        click(activity.findViewById<View>(R.id.theme_dark)!!)
        assertEquals(DarkMode.ON, component.preferences().getDarkMode())

        click(activity.findViewById<View>(R.id.edit_home)!!)
        val main = next(activity)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
    }

    @Test
    fun job34_loyaltyOffersList_availableAndSavedTabs() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.loyaltyOffersItemsSource().download() }
        component.loyaltyOfferPreferences().addToSaved("LO-2", CustomerType.PRIVATE)
        val activity = start(LoyaltyOffersListActivity::class.java, LoyaltyOffersListActivity.newIntent(app, CustomerType.PRIVATE))
        val list = activity.findViewById<RecyclerView>(R.id.loyalty_offers_recycler_view)!!
        waitFor("available offers") { list.items() == 2 }

        click(activity.findViewById<View>(R.id.tab_2)!!)
        waitFor("saved offers") { list.items() == 1 }

        click(list.item(0))
        val detail = next(activity)
        assertEquals(LoyaltyOfferActivity::class.java.name, detail.component!!.className)
        assertEquals("LO-2", detail.getStringExtra("loyaltyOfferId"))
    }

    @Test
    fun job35_loyaltyOffer_saveDeleteAndView() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.loyaltyOffersItemsSource().download() }
        logIn("janis", "parole1")
        val prefs = component.loyaltyOfferPreferences()
        val activity = start(LoyaltyOfferActivity::class.java, LoyaltyOfferActivity.newIntent(app, "LO-1", false, CustomerType.PRIVATE))
        waitFor("offer shown") { activity.findViewById<View>(R.id.loyalty_offer_save_button)!!.isShown }

        click(activity.findViewById<View>(R.id.loyalty_offer_save_button)!!)
        assertTrue(prefs.getSaved(CustomerType.PRIVATE).contains("LO-1"))
        click(activity.findViewById<View>(R.id.loyalty_offer_delete_button)!!)
        assertTrue(!prefs.getSaved(CustomerType.PRIVATE).contains("LO-1"))

        // View downloads the wallet pass with the session cookie and opens it.
        click(activity.findViewById<View>(R.id.loyalty_offer_view_button)!!)
        val opened = next(activity)
        assertTrue(prefs.isDownloaded("LO-1", CustomerType.PRIVATE))
        assertTrue(opened.action == Intent.ACTION_CHOOSER || opened.action == Intent.ACTION_VIEW)
    }

    @Test
    fun job40_energyEfficiency_filteredSortedAndOpened() {
        val activity = start(EnergyEfficiencyActivity::class.java, EnergyEfficiencyActivity.newIntent(app))
        val list = activity.findViewById<RecyclerView>(R.id.efficiencyList)!!
        waitFor("links") { list.items() == 2 }

        // Item without order id first: the calculator, shown full screen.
        click(list.item(0).findViewById(R.id.efficiencyItem)!!)
        val fs = next(activity)
        assertEquals(EnergyEfficiencyWebFsActivity::class.java.name, fs.component!!.className)
        click(list.item(1).findViewById(R.id.efficiencyItem)!!)
        val web = next(activity)
        assertEquals(EnergyEfficiencyWebActivity::class.java.name, web.component!!.className)
        assertEquals("$host/web/tips?lang=en", web.getStringExtra("arg_url"))
    }
}
