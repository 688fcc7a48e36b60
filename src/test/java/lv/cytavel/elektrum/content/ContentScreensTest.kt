/*
 * Robolectric tests that open each content screen with the intent or fragment arguments its caller
 * builds, and check the next started intent, the URL loaded in a WebView, or what StandIn.server
 * has stored. Before each test, setUp resets the app with startClean and selects English, so built
 * URLs end in lang=en unless a test switches language. The tests share a few helpers. next waits
 * for the next started activity and takes it off the queue. click waits past the single-click
 * guard and then drains the main looper. items and item lay a RecyclerView out by hand so its view
 * holders exist. Tests below Android Q change Build.VERSION.SDK_INT by reflection and restore it
 * in finally.
 */
package lv.cytavel.elektrum.content

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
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
import lv.cytavel.elektrum.client.ui.products.adapter.ProductGroupRecyclerViewAdapter
import lv.cytavel.elektrum.client.ui.submissions.adapter.SubmissionsAdapter
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.ui.report.ReportActivity
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsActivity
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.common.DarkMode
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.PHONE
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.assertOnScreen
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.entry.startClean

/** Web and content screens, each from the intent its caller sends. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    /**
     * Reads StandIn.server once before any test of the class, so its first access is done before a
     * screen asks it for data.
     */
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @get:Rule val freshApp = FreshApp()

    /**
     * Set in setUp. The component and host getters read it, so they work only once setUp has run.
     */
    private lateinit var app: App
    private val component get() = app.clientApplicationComponent!!
    /**
     * The page URLs in the assertions are built on the server's base URL cut before "/api/". If
     * the base URL has no "/api/", substringBefore returns it whole.
     */
    private val host get() = StandIn.server.baseUrl().substringBefore("/api/")

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        // The reset comes first, so the language choice that follows is not undone.
        startClean(app)
        component.localization().setSelectedLanguage(Language.EN)
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun next(activity: Activity): Intent {
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity then removes
        // it. Each call therefore takes one intent, and a later call sees the next one.
        waitFor("next screen from ${activity.javaClass.simpleName}") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Clicks after the guard of OnSingleClickListener has passed. */
    private fun click(view: View) {
        // 300 ms is past the 250 ms guard. performClick returns true only when a click listener
        // handled the click, so assertTrue catches a view with no listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.items(): Int {
        // RecyclerView creates view holders only in a layout pass. Measuring and laying out at
        // 1080 × 1920 px makes the visible positions available. The return value is the adapter's
        // item count, not the number of laid-out rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return adapter?.itemCount ?: 0
    }

    private fun RecyclerView.item(position: Int): View {
        items()
        // Positions outside the 1920 px laid out have no holder, and !! fails on them.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A main-frame link as the WebView hands it to shouldOverrideUrlLoading. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * The fragment's root is either the WebView itself or a layout that contains one.
     */
    private fun webViewOf(fragment: WebViewFragment): WebView =
        fragment.requireView().let { it as? WebView ?: findWebView(it)!! }

    /**
     * A depth-first search that returns the first WebView in child order, or null when the tree
     * has none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test @Config(qualifiers = PHONE)
    fun reportADamage_dialsTheNodeAndOpensSt() {
        // The report nodes are downloaded before the screen opens, so the list can show them.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.reportNodesSource().download() }
        val activity = start(ReportActivity::class.java, ReportActivity.newIntent(app))
        val list = activity.findViewById<RecyclerView>(R.id.report_recycler_view)!!
        // Two nodes: a phone number first, then a URL.
        waitFor("report nodes") { list.items() == 2 }

        click(list.item(0))
        val dial = next(activity)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // A phone node starts a dial intent, and does not call directly.
        assertEquals("tel:+37180000000", dial.dataString)

        // A url node opens in the browser (a custom tab).
        click(list.item(1))
        // The URL node's link carries lang=en from setUp.
        next(activity).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("$host/web/report?lang=en", it.dataString) }

        assertOnScreen(activity.findViewById(R.id.report_st_image_button)!!)
        click(activity.findViewById<View>(R.id.report_st_image_button)!!)
        // The ST button opens the URL kept in a string resource.
        next(activity).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(app.getString(R.string.client_report_st_damage_url), it.dataString) }
    }

    @Test
    fun submissionForms_filteredAndOpenedInBrowser() {
        // The forms are checked for the logged-in test user.
        logIn("janis", "parole1")
        // Opens the submissions screen for a customer type and waits until its list has at least
        // one form.
        fun open(type: CustomerType): Pair<SubmissionsActivity, RecyclerView> {
            val activity = start(SubmissionsActivity::class.java, SubmissionsActivity.newIntent(app, type))
            val list = activity.findViewById<RecyclerView>(R.id.submissions_recycler_view)!!
            waitFor("$type submissions") { list.items() > 0 }
            return activity to list
        }
        fun RecyclerView.ids() = (adapter as SubmissionsAdapter).items.map { it.id }
        // Only private forms; 42 (for unpaid bills) only once janis's bill states are known.
        assertEquals(listOf(41), open(CustomerType.PRIVATE).second.ids())
        val authorization = offMain { component.authorizationUseCase().getEnabledAuthorization() }!!
        // Downloads the contract bill states with headers built from the enabled authorization.
        // Once they are stored, form 42 becomes visible, as the next open shows.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            component.contractBillStatesSource().download(authorization.toHeaders(component.features(), component.appInfo()), authorization.customerId!!)
        }
        val (activity, list) = open(CustomerType.PRIVATE)
        assertEquals(listOf(41, 42), list.ids())

        click(list.item(0))
        val browser = next(activity)
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        // In the private case the form opens in the in-app browser, which gets its URL as the
        // initialUrl extra.
        assertEquals("$host/web/forms/41?lang=en", browser.getStringExtra("initialUrl"))

        // Form 43 (business, hidden in English) opens in the browser with the page's cookies by name.
        logIn("janis", "parole1", "business")
        // Switching to Latvian makes form 43 visible, since it is hidden in English. Its URL
        // therefore carries lang=lv.
        component.localization().setSelectedLanguage(Language.LV)
        val (business, forms) = open(CustomerType.BUSINESS)
        assertEquals(listOf(43), forms.ids())
        val url = "$host/web/forms/43?lang=lv"
        // Both cookies are set on the form's exact URL, so the test can expect exactly these two
        // names to be forwarded.
        CookieManager.getInstance().apply { setCookie(url, "form_step=1"); setCookie(url, "form_id=43") }
        click(forms.item(0))
        val tab = next(business)
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(url, tab.dataString)
        // The headers bundle goes in the Browser extra that a browser reads for extra request
        // headers. Its keys are cookie names and its values are the cookie values.
        val headers = tab.getBundleExtra("com.android.browser.headers")!!
        assertEquals(setOf("form_step", "form_id"), headers.keySet().toSet())
        assertEquals("43", headers.getString("form_id"))
    }

    @Test @Config(qualifiers = PHONE)
    fun products_tabsGroupsAndProductPage() {
        // Latvian, so product URLs end in lang=lv.
        component.localization().setSelectedLanguage(Language.LV)
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.productGroupSource().download() }
        // A bare AppCompatActivity hosts the fragment. commitNow attaches it at once, so
        // requireView works on the next line.
        val hostActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ProductsFragment.newInstance(CustomerType.PRIVATE)
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "ProductsFragment").commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.products_recycler_view)!!
        // Maps each shown group to its id and its products' ids. The !! assumes every group has a
        // products list.
        fun groups() = (list.adapter as? ProductGroupRecyclerViewAdapter)?.productGroups.orEmpty().map { g -> g.id to g.products!!.map { it.id } }
        fun page() = fragment.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().singleOrNull()
        waitFor("product groups") { list.items() > 0 }
        assertEquals(listOf(1 to listOf(11, 12), 2 to listOf(21)), groups())

        // A group with two products expands; a product opens its page in the web container.
        click(list.item(0))
        // The expanded state is read from the presenter, not from the views.
        waitFor("expanded group") { fragment.presenter.state().expandedProductGroupIds.contains(1) }
        // Its title stays on screen as the window lays the list out (items() above lays it out by hand).
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertOnScreen(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_product_group_title_text_view)!!)
        val products = list.item(0).findViewById<RecyclerView>(R.id.item_product_group_products_recycler_view)!!
        // Index 1 of the expanded group is product 12, whose page is then checked.
        click(products.item(1))
        waitFor("product page") { page() != null }
        assertEquals("$host/web/product/12?lang=lv", page()!!.requireArguments().getString("initialUrl"))
        // The screen's back button returns to the list.
        click(fragment.requireView().findViewById<View>(R.id.products_back_image_button)!!)
        // page() returns null once the WebViewFragment has been removed from the child fragment
        // manager.
        waitFor("list again") { page() == null && list.isShown }

        // A one-product group opens its product at once; an external_browser link leaves the app.
        click(list.item(1))
        // Group 2 has the single product 21, marked external_browser. It leaves as an ACTION_VIEW
        // intent from the host, and no web page is added.
        next(hostActivity).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("$host/web/product/21?lang=lv", it.dataString) }
        assertNull(page())

        // Business tab: product 12 is private only, so group 1 also opens its one product at once.
        click(fragment.requireView().findViewById<View>(R.id.products_business_button)!!)
        // On the business tab group 1 holds only product 11. A click on it therefore opens that
        // product directly, as with group 2.
        waitFor("business groups") { groups() == listOf(1 to listOf(11), 2 to listOf(21)) }
        click(list.item(0))
        waitFor("business product page") { page() != null }
        assertEquals("$host/web/product/11?lang=lv", page()!!.requireArguments().getString("initialUrl"))
    }

    @Test
    fun products_productMovedToAnotherGroupLeavesItsOldGroup() {
        component.localization().setSelectedLanguage(Language.LV)
        val source = component.productGroupSource()
        // Each sync downloads from the server into the local source.
        fun sync() = runBlocking(kotlinx.coroutines.Dispatchers.IO) { source.download() }
        sync()
        // Between two syncs the server moves product 12 from group 1 to group 2.
        val saved = StandIn.server.data("products")
        // The copy moves the product at index 1 of group index 0 to the end of group index 1. With
        // [11, 12] and [21], that gives [11] and [21, 12].
        StandIn.server.setData("products", saved.deepCopy().apply {
            val products = asJsonArray.map { it.asJsonObject.getAsJsonArray("products") }
            products[1].add(products[0].remove(1))
        })
        // finally restores the server's data even if the sync fails, so later tests see the
        // original groups.
        try { sync() } finally { StandIn.server.setData("products", saved) }
        // The local source is read back for PRIVATE. Product 12 must be gone from group 1, not
        // kept there as a copy.
        val groups = runBlocking(kotlinx.coroutines.Dispatchers.IO) { source.getByCustomerType(CustomerType.PRIVATE) }
        assertEquals(listOf(1 to listOf(11), 2 to listOf(21, 12)), groups.map { g -> g.id to g.products!!.map { it.id } })
    }

    @Test
    fun eshop_shopUrlWithMobileCookieHistoryButtonsAndContacts() {
        // Contacts are downloaded first, so the contacts panel checked at the end has entries.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.contactSource().download() }
        /** MainActivity as the deeplink eshop?url= (and, with no URL, the More item) opens the e-shop. */
        fun eshop(url: String?): Pair<EShopFragment, WebView> {
            val main = start(MainActivity::class.java, MainActivity.newIntent(app, CustomerType.PRIVATE, true, url))
            fun shop() = main.supportFragmentManager.findFragmentByTag(EShopFragment.TAG) as? EShopFragment
            // Waits until the e-shop fragment holds a visible WebViewFragment, and then until that
            // WebView has loaded a URL.
            waitFor("e-shop") { shop()?.childFragmentManager?.fragments?.any { it is WebViewFragment && it.isVisible } == true }
            val web = webViewOf(shop()!!.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().single())
            waitFor("shop page") { shadowOf(web).lastLoadedUrl != null }
            return shop()!! to web
        }
        // No URL given: the default shop in the selected language.
        assertTrue(shadowOf(eshop(null).second).lastLoadedUrl!!.startsWith("https://shop.example/en?"))

        val url = "$host/web/shop"
        val (fragment, web) = eshop(url)
        assertTrue(shadowOf(web).lastLoadedUrl!!.startsWith(url))
        // The app's cookies are secure; the stand-in serves http, so ask as the https page would.
        assertTrue(CookieManager.getInstance().getCookie(url.replace("http:", "https:")).orEmpty().contains("X-Mobile-App=1"))

        // Back and forward follow the page's history: dimmed and disabled while there is none.
        val root = fragment.requireView()
        val back = root.findViewById<View>(R.id.eshop_back_image_button)!!
        val forward = root.findViewById<View>(R.id.eshop_forward_image_button)!!
        assertFalse(back.isEnabled || forward.isEnabled)
        // A disabled button is dimmed to alpha 0.25, and an enabled one shows at 1.
        assertEquals(0.25f, back.alpha)
        // Two entries are pushed onto the shadow's history. The client's onPageFinished is then
        // called, which is when the fragment updates the buttons.
        val client = shadowOf(web).webViewClient
        shadowOf(web).pushEntryToHistory("$url/1")
        shadowOf(web).pushEntryToHistory("$url/2")
        client.onPageFinished(web, "$url/2")
        assertTrue(back.isEnabled)
        assertEquals(1f, back.alpha)
        assertFalse(forward.isEnabled)
        click(back)
        // The shadow counts goBack calls. The test then reports the page it went back to.
        assertEquals(1, shadowOf(web).goBackInvocations)
        client.onPageFinished(web, "$url/1")
        // On /1, the first of the two entries, back is off and forward is on.
        assertFalse(back.isEnabled)
        assertTrue(forward.isEnabled)
        assertEquals(1f, forward.alpha)
        click(forward)
        assertEquals(1, shadowOf(web).goForwardInvocations)
        client.onPageFinished(web, "$url/2")

        // The contacts button shows the stand-in's contacts (private, English); back then closes them, not the page.
        val contacts = root.findViewById<RecyclerView>(R.id.contacts_recycler_view)!!
        // The contacts panel's parent container starts out GONE.
        assertEquals(View.GONE, (contacts.parent as View).visibility)
        click(root.findViewById(R.id.eshop_contacts_image_button)!!)
        waitFor("contacts") { contacts.adapter?.itemCount == 2 && (contacts.parent as View).visibility == View.VISIBLE }
        // While the contacts are open, back is intercepted and closes them. goBackInvocations
        // staying at 1 shows the page itself did not go back.
        assertTrue(fragment.onBackButtonIntercepted())
        assertEquals(1, shadowOf(web).goBackInvocations)
    }

    @Test
    fun inAppBrowser_loadsInitialUrlAndRoutesLinks() {
        val url = "$host/web/page"
        val intent = BrowserActivity.newIntent(app, "Page", url, true, null, null, false, BrowserContract.NavigationType.FULL, false)
        val activity = start(BrowserActivity::class.java, intent)
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        waitFor("browser page") { shadowOf(webViewOf(web)).lastLoadedUrl?.startsWith(url) == true }
        // The loaded URL gets utm_source=app added.
        assertTrue(shadowOf(webViewOf(web)).lastLoadedUrl!!.contains("utm_source=app"))

        // Links, as the WebView hands them to the client the fragment installed.
        val client = shadowOf(webViewOf(web)).webViewClient
        fun open(link: String) = client.shouldOverrideUrlLoading(webViewOf(web), request(link))
        // false means the WebView loads the same-host link itself, and no activity is started.
        assertFalse(open("$host/web/other"))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // true means the fragment handled the link itself: a tel: link leaves as an ACTION_VIEW
        // intent.
        assertTrue(open("tel:+37180000000"))
        next(activity).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("tel:+37180000000", it.dataString) }
        // eParaksts: the return links get the app's scheme, other parameters stay.
        assertTrue(open("eparakstsid://sign?successurl=https%3A%2F%2Fmano.example%2Fok&doc=7"))
        val sign = next(activity).data!!
        assertEquals(app.getString(R.string.e_signature_scheme) + "://mano.example/ok", sign.getQueryParameter("successurl"))
        assertEquals("7", sign.getQueryParameter("doc"))
        // The site's home page closes the browser.
        assertFalse(open("https://www.elektrum.example/lv"))
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(shadows = [ShadowChromiumWebView::class])
    fun inAppBrowser_popupOpensNewWindowAndDownloadCarriesSession() {
        logIn("janis", "parole1")
        val authorization = offMain { component.authorizationUseCase().getEnabledAuthorization() }!!
        val url = "$host/web/bills"
        val activity = start(BrowserActivity::class.java,
            BrowserActivity.newIntent(app, "Bills", url, true, authorization, component.features()))
        val web = webViewOf(activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single())
        waitFor("bills page") { shadowOf(web).lastLoadedUrl?.startsWith(url) == true }

        // window.open: the popup only reports its first URL; a web link opens a new browser window.
        fun popup(): WebView {
            // The transport carries the new window's WebView back. The message sent with it is
            // targeted at the main looper.
            val transport = web.WebViewTransport()
            val message = Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport }
            // The arguments are: not a dialog, user gesture. true means the client created the
            // window.
            assertTrue(shadowOf(web).webChromeClient.onCreateWindow(web, false, true, message))
            return transport.webView!!
        }
        val window = popup()
        // The popup's first URL is a web link, so it starts a new browser activity with newWindow
        // set and navigation FULL, and the popup is destroyed.
        shadowOf(window).webViewClient.onPageStarted(window, "$host/web/receipt", null)
        val opened = next(activity)
        assertEquals(BrowserActivity::class.java.name, opened.component!!.className)
        assertEquals("$host/web/receipt", opened.getStringExtra("initialUrl"))
        assertTrue(opened.getBooleanExtra("newWindow", false))
        assertEquals("FULL", opened.getStringExtra("navigationType"))
        assertTrue(shadowOf(window).wasDestroyCalled())
        val mail = popup()
        // A mailto: first URL is handed on unchanged as its own intent.
        shadowOf(mail).webViewClient.onPageStarted(mail, "mailto:info@elektrum.example", null)
        assertEquals("mailto:info@elektrum.example", next(activity).dataString)

        // A download goes to the DownloadManager with the page's session cookie (secure: asked as https).
        val file = url.replace("http:", "https:").replace("/bills", "/bill?id=7")
        // The arguments are URL, user agent (null), Content-Disposition, MIME type and length. The
        // file name comes from the Content-Disposition.
        shadowOf(web).downloadListener.onDownloadStart(file, null, "attachment; filename=\"bill.pdf\"", "application/pdf", 10)
        val manager = app.getSystemService(DownloadManager::class.java)!!
        assertEquals(1, shadowOf(manager).requestCount)
        // Exactly one request was enqueued, so the first row of the query gives its id.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(manager).getRequest(id))
        assertEquals(file, request.uri.toString())
        // The file is saved as bill.pdf in a folder named Elektrum.
        assertTrue(request.destination.toString().endsWith("/Elektrum/bill.pdf"))
        val cookie = request.requestHeaders.single { it.first == "Cookie" }.second
        // The Cookie header must contain the session token from the enabled authorization.
        assertTrue(cookie, cookie.contains("user_session_token=" + authorization.token!!.get()))
    }

    @Test
    fun settings_themeAndEditHome() {
        val activity = start(SettingsActivity::class.java, SettingsActivity.newIntent(app, CustomerType.PRIVATE))
        // The theme choice is stored at once as DarkMode.ON in the preferences.
        click(activity.findViewById<View>(R.id.theme_dark)!!)
        assertEquals(DarkMode.ON, component.preferences().getDarkMode())

        // From Android Q on there is no storage permission to give.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.storage_access)!!.visibility)

        // Edit home starts MainActivity with editDashboard set and the customer type passed by its
        // enum name.
        click(activity.findViewById<View>(R.id.edit_home)!!)
        val main = next(activity)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("editDashboard", false))
        assertEquals(CustomerType.PRIVATE.name, main.getStringExtra("customerType"))
    }

    @Test
    fun settings_languageStoredSentAndScreenRecreated() {
        component.localization().setSelectedLanguage(Language.LV)
        logIn("janis", "parole1")
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.newIntent(app, CustomerType.PRIVATE)).setup()
        val activity = controller.get()
        // The screen starts in Latvian, the language selected before it opened.
        assertEquals("lv", activity.resources.configuration.locales[0].language)
        click(activity.findViewById<View>(R.id.language_select)!!)
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val en = component.localization().availableLanguages.indexOf(Language.EN)
        // The index comes from availableLanguages, which the test takes to be in the same order as
        // the dialog's list.
        list.performItemClick(list.adapter.getView(en, null, list), en, list.adapter.getItemId(en))

        assertEquals(Language.EN, component.localization().selectedLanguage)
        // The controller's activity changes once the screen has been recreated.
        waitFor("recreated settings") { controller.get() !== activity }
        assertEquals("en", controller.get().resources.configuration.locales[0].language)
        // The server records the consent language as "ENG" under customer C-1001.
        waitFor("notification language sent") {
            StandIn.server.state().getAsJsonObject("notification_consents").getAsJsonObject("C-1001")
                ?.get("language")?.asString == "ENG"
        }
    }

    /** Below Android Q (DeviceImpl reads SDK_INT) the storage row asks for the permission. */
    @Test
    fun settings_storagePermissionBelowQ() {
        // SDK_INT is a static field shared by later tests, so its value is saved here and restored
        // in finally.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            val activity = start(SettingsActivity::class.java, SettingsActivity.newIntent(app, CustomerType.PRIVATE))
            val row = activity.findViewById<View>(R.id.storage_access)!!
            val switch = activity.findViewById<View>(R.id.switch_storage)!!
            assertEquals(View.VISIBLE, row.visibility)
            assertFalse(switch.isSelected)

            click(row)
            // Robolectric shows no permission prompt. The request is read from the shadow, and the
            // result is delivered by hand after granting.
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // The switch shows as selected after the grant.
            assertTrue(switch.isSelected)

            // Granted: the row now leads to the app's system settings to take it back.
            click(row)
            val settings = next(activity)
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:" + app.packageName, settings.dataString)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun loyaltyOffersList_availableAndSavedTabs() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.loyaltyOffersItemsSource().download() }
        // LO-2 is saved before the screen opens, so the saved tab has exactly one offer.
        component.loyaltyOfferPreferences().addToSaved("LO-2", CustomerType.PRIVATE)
        val activity = start(LoyaltyOffersListActivity::class.java, LoyaltyOffersListActivity.newIntent(app, CustomerType.PRIVATE))
        val list = activity.findViewById<RecyclerView>(R.id.loyalty_offers_recycler_view)!!
        // The available tab lists two offers.
        waitFor("available offers") { list.items() == 2 }

        click(activity.findViewById<View>(R.id.tab_2)!!)
        waitFor("saved offers") { list.items() == 1 }

        click(list.item(0))
        val detail = next(activity)
        assertEquals(LoyaltyOfferActivity::class.java.name, detail.component!!.className)
        assertEquals("LO-2", detail.getStringExtra("loyaltyOfferId"))

        // The offer screen deletes it; its result, back on the list, reloads the saved tab.
        val offer = start(LoyaltyOfferActivity::class.java, detail)
        val delete = offer.findViewById<View>(R.id.loyalty_offer_delete_button)!!
        waitFor("delete button") { delete.isShown }
        click(delete)
        assertEquals(Activity.RESULT_OK, shadowOf(offer).resultCode)
        // The list gets the offer's RESULT_OK through receiveResult, which makes it reload the
        // saved tab, now empty.
        shadowOf(activity).receiveResult(detail, shadowOf(offer).resultCode, shadowOf(offer).resultIntent)
        waitFor("saved tab reloaded") { list.items() == 0 }
    }

    @Test
    fun loyaltyOffer_saveDeleteAndView() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.loyaltyOffersItemsSource().download() }
        logIn("janis", "parole1")
        val prefs = component.loyaltyOfferPreferences()
        val activity = start(LoyaltyOfferActivity::class.java, LoyaltyOfferActivity.newIntent(app, "LO-1", false, CustomerType.PRIVATE))
        waitFor("offer shown") { activity.findViewById<View>(R.id.loyalty_offer_save_button)!!.isShown }

        val save = activity.findViewById<View>(R.id.loyalty_offer_save_button)!!
        val delete = activity.findViewById<View>(R.id.loyalty_offer_delete_button)!!
        val view = activity.findViewById<View>(R.id.loyalty_offer_view_button)!!
        // Before saving, neither View nor Delete is shown.
        assertFalse(view.isShown || delete.isShown)

        // Saved: View and Delete replace Save.
        click(save)
        // The save has reached the preferences by the time the click returns.
        assertTrue(prefs.getSaved(CustomerType.PRIVATE).contains("LO-1"))
        waitFor("view and delete") { view.isShown && delete.isShown && !save.isShown }

        // View downloads the wallet pass with the session cookie and opens it.
        click(view)
        // The pass is marked as downloaded before the chooser opens.
        val opened = next(activity)
        assertTrue(prefs.isDownloaded("LO-1", CustomerType.PRIVATE))
        assertEquals(Intent.ACTION_CHOOSER, opened.action)
        // The chooser wraps an ACTION_VIEW whose data is the downloaded document's URI.
        val viewIntent = opened.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, viewIntent.action)
        assertEquals(prefs.getDownloadedDocumentFile("LO-1", CustomerType.PRIVATE)!!.uri, viewIntent.data)

        click(delete)
        // Delete removes LO-1 from the saved list, and the buttons go back to Save alone.
        assertFalse(prefs.getSaved(CustomerType.PRIVATE).contains("LO-1"))
        waitFor("save again") { save.isShown && !view.isShown && !delete.isShown }

        // Opened from outside the list, "show all" opens the list and closes the offer.
        click(activity.findViewById<View>(R.id.loyalty_offer_show_all_button)!!)
        assertEquals(LoyaltyOffersListActivity::class.java.name, next(activity).component!!.className)
        // The offer screen finishes after starting the list.
        assertTrue(activity.isFinishing)
    }

    /** Below Android Q the pass goes to the public Downloads folder and is shared through the FileProvider. */
    @Test
    fun loyaltyOffer_viewBelowQ() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.loyaltyOffersItemsSource().download() }
        logIn("janis", "parole1")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // As on a device, the public folders lie in the external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val sdk = Build.VERSION.SDK_INT
        // The real SDK level is saved and set to P, then restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            val activity = start(LoyaltyOfferActivity::class.java, LoyaltyOfferActivity.newIntent(app, "LO-1", false, CustomerType.PRIVATE))
            val view = activity.findViewById<View>(R.id.loyalty_offer_view_button)!!
            waitFor("offer shown") { activity.findViewById<View>(R.id.loyalty_offer_save_button)!!.isShown }
            click(activity.findViewById<View>(R.id.loyalty_offer_save_button)!!)
            waitFor("view button") { view.isShown }
            click(view)
            val viewIntent = next(activity).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // The pass is shared as a content: URI under the app's FileProvider authority, not as
            // a file path.
            assertEquals("content", viewIntent.data!!.scheme)
            assertEquals("lv.cytavel.elektrum.fileprovider", viewIntent.data!!.authority)
            assertTrue(viewIntent.data!!.path!!, viewIntent.data!!.path!!.contains("/Elektrum/"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun energyEfficiency_filteredSortedAndOpened() {
        val activity = start(EnergyEfficiencyActivity::class.java, EnergyEfficiencyActivity.newIntent(app))
        val list = activity.findViewById<RecyclerView>(R.id.efficiencyList)!!
        // Of four links, 83 is inactive and 84 hidden in English.
        waitFor("links") { list.items() > 0 }
        // Exactly two links remain after filtering.
        assertEquals(2, list.items())

        // Item without order id first: the calculator, shown full screen.
        click(list.item(0).findViewById(R.id.efficiencyItem)!!)
        val fs = next(activity)
        // The first item opens the full-screen web activity, and the second the plain web
        // activity.
        assertEquals(EnergyEfficiencyWebFsActivity::class.java.name, fs.component!!.className)
        click(list.item(1).findViewById(R.id.efficiencyItem)!!)
        val web = next(activity)
        assertEquals(EnergyEfficiencyWebActivity::class.java.name, web.component!!.className)
        // The plain web activity gets its URL in the arg_url extra.
        assertEquals("$host/web/tips?lang=en", web.getStringExtra("arg_url"))
    }
}

/**
 * Stand-in for what Chromium's WebView provider answers (Robolectric's provider is an empty proxy):
 * its UI-thread handler, from which the pop-up code takes the message for requestFocusNodeHref.
 */
@Implements(WebView::class)
class ShadowChromiumWebView : ShadowWebView() {
    /**
     * Replaces getHandler for WebViews in tests that list this shadow. Each call returns a new
     * Handler on the main looper.
     */
    @Implementation
    protected fun getHandler(): Handler = Handler(Looper.getMainLooper())
}
