package lv.cytavel.elektrum.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.chatbot.ChatbotActivity
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional.BillsAdditionalData
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.widget.bills.BillsWidget
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveActivity
import lv.cytavel.elektrum.client.ui.notificationarchive.adapter.NotificationArchiveAdapter
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity
import lv.cytavel.elektrum.client.ui.report.ReportActivity
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementActivity
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import lv.cytavel.elektrum.client.data.model.Widget as ModelWidget

/** The dashboard of MainActivity after logging in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @get:org.junit.Rule val freshApp = FreshApp()

    private fun listener(main: lv.cytavel.elektrum.client.ui.main.MainActivity, type: CustomerType = CustomerType.PRIVATE) =
        dashboard(main, type).presenter

    private fun holderOf(recycler: RecyclerView, match: (Any) -> Boolean): RecyclerView.ViewHolder =
        laidOut(recycler, "row shown") {
            val items = (recycler.adapter as lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter).items.orEmpty()
            items.indexOfFirst(match).takeIf { it >= 0 }?.let { recycler.findViewHolderForAdapterPosition(it) }
        }

    /** Widgets of the active customer, with the downloaded bills (unpaid K-100) shown. */
    @Test
    fun widgetsShowDownloadedData() {
        val main = openMain().get()
        waitForWidgets(main) { ws -> ws.any { it.node.widget?.type == ModelWidget.Type.INVOICES_MAIN } }
        val types = widgets(main).map { it.node.widget?.type }
        assertTrue(types.toString(), types.contains(ModelWidget.Type.EXCHANGE))
        waitFor("unpaid bills panel") { items(main).any { it is BillsAdditionalData } }
        val bills = widgets(main).first { it is BillsWidget } as BillsWidget
        assertTrue(bills.data.contactBillsStates.orEmpty().any { it.id == "K-100" })
        // The same refresh stored the readings, translations, exchange prices and offers.
        val c = component()
        val day = c.exchangeWidgetConfiguration().getDailyDownloadTimeRange()
        waitFor("readings, translations, prices, offers stored", 20_000) { offMain { runBlocking {
            c.contractReadingStatesSource().getAll("C-1001").map { it.id }.toSet() == setOf("K-100", "K-101") &&
                "api.readings.gas_reading_period_active" in c.apiTranslations().getTranslations() &&
                c.exchangeSource().getCount(day.first, day.second) > 0 &&
                c.loyaltyOffersItemsSource().getAvailableOffers().any { it.id == "LO-1" }
        } } }
    }

    /** The widgets of the first shown dashboard slide and fade in as they first appear. */
    @Test
    fun widgetsAnimateInWhenFirstShown() {
        val main = openMain().get()
        waitForWidgets(main)
        val row = holderOf(recycler(main)) { it is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> }.itemView
        // The row's first frame starts its entry; idling runs the frames to the end.
        row.viewTreeObserver.dispatchOnPreDraw()
        assertTrue("alpha ${row.alpha}, translationY ${row.translationY}", row.alpha < 1f && row.translationY > 0f)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1f, row.alpha)
        assertEquals(0f, row.translationY)
    }

    /** Tapping the exchange widget opens ExchangeActivity through NodeNavigatorImpl. */
    @Test
    fun widgetTapOpensItsTarget() {
        val main = openMain().get()
        waitForWidgets(main) { ws -> ws.any { it.node.widget?.type == ModelWidget.Type.EXCHANGE } }
        val holder = holderOf(recycler(main)) { it is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> && it.node.widget?.type == ModelWidget.Type.EXCHANGE }
        shadowOf(main).clearNextStartedActivities()
        tap(holder.itemView)
        waitFor("exchange opened") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity",
            shadowOf(main).nextStartedActivity.component!!.className)
        // A weblink node (bills, 103) opens its page in the browser screen.
        val bills = holderOf(recycler(main)) { it is BillsWidget }
        tap(bills.itemView)
        waitFor("bills page opened") { shadowOf(main).peekNextStartedActivity() != null }
        shadowOf(main).nextStartedActivity.let {
            assertEquals(BrowserActivity::class.java.name, it.component!!.className)
            assertEquals(StandIn.server.baseUrl().removeSuffix("api/v1/") + "web/bills?lang=lv", it.getStringExtra(BrowserActivity.EXTRA_INITIAL_URL))
        }
        // Logged out (the company dashboard here), a node closed to logged-out users opens the login.
        main.presenter.onTabClick(lv.cytavel.elektrum.client.ui.main.TabItem.BUSINESS_DASHBOARD)
        waitFor("company dashboard") { main.supportFragmentManager.findFragmentByTag(lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment.createTag(CustomerType.BUSINESS))?.view != null }
        waitForWidgets(main, CustomerType.BUSINESS)
        val closed = holderOf(recycler(main, CustomerType.BUSINESS)) { it is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> && !it.node.accessibleForUnauthorizedUsers }
        tap(closed.itemView)
        waitFor("login opened") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The bills widget's contract line opens the chooser; the choice is stored. */
    @Test
    fun chooseWidgetContract() {
        val main = openMain().get()
        waitForWidgets(main) { ws -> ws.any { it is BillsWidget } }
        val holder = holderOf(recycler(main)) { it is BillsWidget }
        tap(holder.itemView.findViewById(R.id.widget_contract_text_view)!!)
        val tag = ChooseContractBottomSheetDialog::class.java.name
        waitFor("contract chooser") { dashboard(main).childFragmentManager.fragments.plus(main.supportFragmentManager.fragments).any { it is ChooseContractBottomSheetDialog && it.view != null } }
        val dialog = dashboard(main).childFragmentManager.fragments.plus(main.supportFragmentManager.fragments)
            .first { it is ChooseContractBottomSheetDialog } as ChooseContractBottomSheetDialog
        val k101 = findText(dialog.requireView(), "K-101") ?: findText(dialog.requireView().rootView, "K-101")
        assertNotNull("K-101 offered", k101)
        tap(k101!!)
        tap(dialog.requireView().findViewById(R.id.dialog_choose_contract_save_button)!!)
        val prefs = component().widgetPreferences()
        waitFor("contract stored") { prefs.getLastContractId(ModelWidget.Type.INVOICES_MAIN, "C-1001", CustomerType.PRIVATE) == "K-101" }
    }

    /**
     * Edit mode: remove a widget, add one the edit section offers, drag one up through the
     * drag callback the dashboard attaches, save; the saved order is stored and shown. A second
     * edit (add, remove) is discarded with back.
     */
    @Test
    fun editModeAddRemoveReorderSaveAndBackDiscards() {
        val main = openMain().get()
        waitForWidgets(main) { ws -> ws.any { it.node.widget?.type == ModelWidget.Type.EXCHANGE } }
        val presenter = listener(main) as DashboardContract.OnListActionClickListener
        val rv = recycler(main)
        val adapter = rv.adapter as lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter
        fun shownIds() = presenter.getCurrentVisibleWidgets().map { it.id }
        val holder = holderOf(rv) { it is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> && it.node.widget?.type == ModelWidget.Type.EXCHANGE }
        holder.itemView.performLongClick()
        waitFor("edit mode") { adapter.state == DashboardAdapterState.EDIT }
        val exchange = presenter.getCurrentVisibleWidgets().first { it.node.widget?.type == ModelWidget.Type.EXCHANGE }
        val edited = holderOf(rv) { it is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> && it.id == exchange.id }
        tap(edited.itemView.findViewById(R.id.widget_remove_image_button)!!)
        assertFalse(presenter.getCurrentVisibleWidgets().any { it.id == exchange.id })

        // Add: a widget of the edit section below the shown ones, through its + button.
        val added = laidOut(rv, "offered widget") {
            adapter.items.orEmpty().withIndex().firstOrNull { (i, item) ->
                item is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> && item.id != exchange.id && item.id !in shownIds() &&
                    rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.widget_add_image_button)?.visibility == View.VISIBLE
            }
        }
        tap(rv.findViewHolderForAdapterPosition(added.index)!!.itemView.findViewById(R.id.widget_add_image_button)!!)
        val addedId = (added.value as lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*>).id
        // The edit list shows the shown widgets first, in the presenter's order, the added one last.
        waitFor("added shown") {
            val ids = adapter.items.orEmpty().take(shownIds().size).map { (it as? lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*>)?.id }
            shownIds().last() == addedId && ids == shownIds()
        }

        // Reorder: the ItemTouchHelper on the list drags the lower of two movable neighbours up.
        val touchHelper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        val widgetsShown = presenter.getCurrentVisibleWidgets()
        val upper = (0 until widgetsShown.size - 1).first { widgetsShown[it].isMoveable && widgetsShown[it + 1].isMoveable }
        val (a, b) = widgetsShown[upper].id to widgetsShown[upper + 1].id
        val (from, to) = laidOut(rv, "dragged rows") {
            rv.findViewHolderForAdapterPosition(upper + 1)?.let { f -> rv.findViewHolderForAdapterPosition(upper)?.let { f to it } }
        }
        assertTrue(callback.getMovementFlags(rv, from) != 0)
        assertTrue(callback.onMove(rv, from, to))
        assertEquals(listOf(b, a), shownIds().subList(upper, upper + 2))
        assertEquals(shownIds(), adapter.items!!.take(shownIds().size).map { (it as lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*>).id })

        tap(dashboard(main).requireView().findViewById(R.id.dashboard_save_changes_button)!!)
        val prefs = component().widgetPreferences()
        waitFor("saved") { prefs.getIds(CustomerType.PRIVATE).orEmpty().let { addedId in it && exchange.id !in it } }
        val saved = prefs.getIds(CustomerType.PRIVATE)!!
        assertTrue(saved.toString(), saved.indexOf(b) < saved.indexOf(a))
        // The dashboard shows what was saved, in the saved order.
        waitFor("normal") { adapter.state == DashboardAdapterState.NORMAL && widgets(main).map { it.id } == saved }

        // Back discards: in a second edit the exchange widget is added back and another removed.
        presenter.onInitiateEditMode(false)
        waitFor("second edit mode") { adapter.state == DashboardAdapterState.EDIT }
        val other = presenter.getCurrentVisibleWidgets().first { it.isRemovable }
        presenter.onAddWidgetClick(exchange)
        presenter.onRemoveWidgetClick(other)
        // Back as Android sends it: a key press, through the activity's own back handling.
        main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        waitFor("discarded") { widgets(main).any { it.id == other.id } && widgets(main).none { it.id == exchange.id } }
        assertTrue(prefs.getIds(CustomerType.PRIVATE).orEmpty().let { other.id in it && exchange.id !in it })
    }

    /** The business customer name opens the list; choosing SIA Ozols makes it active. */
    @Test
    fun switchActiveCustomer() {
        val main = openMain(type = "business").get()
        val type = CustomerType.BUSINESS
        waitForWidgets(main, type)
        val root = dashboard(main, type).requireView()
        tap(root.findViewById(R.id.dashboard_user_text_view)!!)
        val list = root.findViewById<RecyclerView>(R.id.dashboard_customer_recycler_view)!!
        waitFor("customer list") { list.adapter != null && list.visibility == View.VISIBLE }
        layOut(list)
        val ozols = findText(list, "SIA Ozols")!!
        var row: View = ozols
        while (row.parent !== list) row = row.parent as View
        tap(row)
        val auth = component().authorizationUseCase()
        waitFor("active customer", 20_000) { runBlocking { auth.getAuthorization(type).customerId } == "C-2002" }
        // The server's session follows (PUT session/active-customer), so the refresh stores
        // SIA Ozols' own contract, not SIA Koks' K-200.
        val token = offMain { runBlocking { auth.getAuthorization(type) } }.token!!.get()!!
        waitFor("server session on C-2002", 20_000) { StandIn.server.activeCustomer(token) == "C-2002" }
        val contracts = component().contractsSource()
        waitFor("contracts of C-2002", 20_000) { offMain { runBlocking { contracts.getAll("C-2002") } }.isNotEmpty() }
        assertEquals(listOf("K-201"), offMain { runBlocking { contracts.getAll("C-2002") } }.map { it.id })
    }

    /** A switch whose PUT session/active-customer meets a 503 is sent again by the next call. */
    @Test
    fun activeCustomerSyncIsRetriedAfterFailedPut() {
        component().localization().setSelectedLanguage(Language.LV)
        logIn("janis", "parole1", "business")
        val auth = component().authorizationUseCase()
        val token = offMain { auth.getEnabledAuthorization() }.token!!.get()!!
        StandIn.server.setMaintenance(true)
        offMain { runBlocking { auth.updateCustomerId("C-2002", CustomerType.BUSINESS, true) } }
        runCatching { offMain { runBlocking { component().apiClient().getProducts() } } }
        StandIn.server.setMaintenance(false)
        offMain { runBlocking { component().apiClient().getProducts() } }
        assertEquals("C-2002", StandIn.server.activeCustomer(token))
    }

    /** Pay in the unpaid panel opens the payment link in the browser screen. */
    @Test
    fun payFromUnpaidBillsPanel() {
        val main = openMain().get()
        waitFor("unpaid bills panel", 20_000) { items(main).any { it is BillsAdditionalData } }
        val holder = holderOf(recycler(main)) { it is BillsAdditionalData }
        shadowOf(main).clearNextStartedActivities()
        val pay = holder.itemView.findViewById<View>(R.id.widget_button_pay)!!
        tap(pay)
        waitFor("payment opened") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("lv.cytavel.elektrum.client.ui.browser.BrowserActivity", intent.component!!.className)
        assertTrue(intent.extras!!.keySet().any { (intent.extras!!.get(it) as? String)?.contains("/web/pay") == true })
        // "All bills" opens the bills node's page (103) in the browser screen.
        tap(holder.itemView.findViewById(R.id.widget_all_bills)!!)
        waitFor("bills opened") { shadowOf(main).peekNextStartedActivity() != null }
        shadowOf(main).nextStartedActivity.let {
            assertEquals(BrowserActivity::class.java.name, it.component!!.className)
            assertEquals(StandIn.server.baseUrl().removeSuffix("api/v1/") + "web/bills?lang=lv", it.getStringExtra(BrowserActivity.EXTRA_INITIAL_URL))
        }
    }

    /** The bell opens the archive; it lists the user's notifications; a tap marks read and opens its deeplink. */
    @Test
    fun notificationBellAndArchive() {
        val main = openMain().get()
        waitForWidgets(main)
        // Downloaded notifications count as read; a push marks its notification unread, as here.
        val provider = component().notificationProvider()
        listOf(501, 503).forEach { provider.setNotificationAsUnread(it) }
        shadowOf(main).clearNextStartedActivities()
        tap(dashboard(main).requireView().findViewById(R.id.dashboard_notification_archive_image_button)!!)
        waitFor("archive opened") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NotificationArchiveActivity::class.java.name, intent.component!!.className)
        val archive = Robolectric.buildActivity(NotificationArchiveActivity::class.java, intent).setup().get()
        val list = archive.findViewById<RecyclerView>(R.id.notification_archive_notifications_recycler_view)!!
        waitFor("notifications listed", 20_000) { (list.adapter as? NotificationArchiveAdapter)?.items?.size == 3 }
        fun tapRow(id: Int) = tap(laidOut(list, "notification row $id") {
            val items = (list.adapter as NotificationArchiveAdapter).items
            list.findViewHolderForAdapterPosition(items.indexOfFirst { it.notification.id == id })
        }.itemView)
        assertFalse(provider.isNotificationRead(501) || provider.isNotificationRead(503))
        shadowOf(archive).clearNextStartedActivities()
        // 501's url is a web address, not a deeplink: the tap marks it read and opens nothing.
        tapRow(501)
        waitFor("501 marked read") { offMain { provider.isNotificationRead(501) } }
        assertNull(shadowOf(archive).nextStartedActivity)
        // 503's url is the app's deeplink to the loyalty offers: the tap opens them and marks it read.
        tapRow(503)
        waitFor("503 opened") { shadowOf(archive).peekNextStartedActivity() != null }
        assertEquals(LoyaltyOffersListActivity::class.java.name, shadowOf(archive).nextStartedActivity.component!!.className)
        waitFor("503 marked read") { offMain { provider.isNotificationRead(503) } }
    }

    /** The contacts button shows the stand-in's contacts; the rows dial, write an e-mail, report a damage. */
    @Test
    fun contactsSheetRowsOpenTheirActions() {
        val main = openMain().get()
        waitForWidgets(main)
        val root = dashboard(main).requireView()
        tap(root.findViewById(R.id.dashboard_contacts_image_button)!!)
        waitFor("contacts shown", 20_000) { findText(root, "Klientu centrs") != null }
        fun tapRow(name: String): Intent {
            var row: View = findText(root, name)!!
            while (row.id != R.id.contacts_linear_layout) row = row.parent as View
            shadowOf(main).clearNextStartedActivities()
            tap(row)
            return shadowOf(main).nextStartedActivity
        }
        tapRow("Klientu centrs").let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:+37180000001", it.data.toString())
        }
        tapRow("Biznesa klientiem").let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto", it.data!!.scheme)
            assertEquals("bizness@example.test", it.data!!.schemeSpecificPart.substringBefore('?'))
        }
        assertEquals(ReportActivity::class.java.name, tapRow("Ziņot par bojājumu").component!!.className)
    }

    /** The chatbot button opens ChatbotActivity, which loads the chat page. */
    @Test
    fun chatbotOpens() {
        waitForWidgets(openMain().get())
        // The node groups download stores the chatbot flag; the dashboard reads it when created,
        // so the next start of the main screen shows the button.
        waitFor("chatbot flag stored", 20_000) { component().features().isChatbotAvailable() }
        val main = Robolectric.buildActivity(lv.cytavel.elektrum.client.ui.main.MainActivity::class.java,
            lv.cytavel.elektrum.client.ui.main.MainActivity.newIntent(component().context(), CustomerType.PRIVATE)).setup().get()
        val button = dashboard(main).requireView().findViewById<View>(R.id.dashboard_chatbot_image_button)!!
        waitFor("chatbot button", 20_000) { button.visibility == View.VISIBLE }
        shadowOf(main).clearNextStartedActivities()
        tap(button)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatbotActivity::class.java.name, intent.component!!.className)
        val chatbot = Robolectric.buildActivity(ChatbotActivity::class.java, intent).setup().get()
        assertNotNull(chatbot.supportFragmentManager.findFragmentById(R.id.web_view_container))
    }

    /** The more dialog lists the menu and its Logout logs the user out. */
    @Test
    fun moreDialogLogout() {
        val main = openMain().get()
        waitForWidgets(main)
        main.presenter.onTabClick(lv.cytavel.elektrum.client.ui.main.TabItem.MORE)
        waitFor("more dialog") { main.supportFragmentManager.findFragmentByTag(MoreDialog.TAG)?.view != null }
        val more = main.supportFragmentManager.findFragmentByTag(MoreDialog.TAG)!!
        val list = more.requireView().findViewById<RecyclerView>(R.id.more_recycler_view)!!
        waitFor("menu", 20_000) { (list.adapter?.itemCount ?: 0) > 0 }
        // The logout row comes after all groups.
        tap(laidOut(list, "logout row") { list.findViewById<View>(R.id.more_menu_logout_button) })
        val auth = component().authorizationUseCase()
        waitFor("logged out", 20_000) { !offMain { auth.getEnabledAuthorization() }.isLoggedIn() }
    }

    /**
     * The more dialog's home/company toggle shows each customer type's menu (business
     * nodes only in the company one); an item opens its node's screen (settings and notification
     * settings too), the e-shop item the e-shop tab.
     */
    @Test
    fun moreDialogMenuPerCustomerType() {
        val main = openMain().get()
        waitForWidgets(main)
        // Janis is a business customer too; each customer type keeps its own login.
        logIn("janis", "parole1", "business")
        main.presenter.onTabClick(lv.cytavel.elektrum.client.ui.main.TabItem.MORE)
        waitFor("more dialog") { main.supportFragmentManager.findFragmentByTag(MoreDialog.TAG)?.view != null }
        val root = main.supportFragmentManager.findFragmentByTag(MoreDialog.TAG)!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.more_recycler_view)!!
        fun names(v: View): List<View> = when {
            v.id == R.id.more_menu_item_name_text_view -> listOf(v)
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { names(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun menu(): List<String> { layOut(list); return names(list).map { (it as android.widget.TextView).text.toString() } }
        fun row(name: String): View {
            var row: View = names(list).first { (it as android.widget.TextView).text.toString() == name }
            while ((row.parent as View) !is RecyclerView) row = row.parent as View
            return row
        }

        tap(root.findViewById(R.id.more_for_home_button)!!)
        waitFor("private menu", 20_000) { menu().let { "Biržas cenas" in it && "E-veikals" !in it } }
        val private = menu()
        tap(root.findViewById(R.id.more_for_company_button)!!)
        waitFor("business menu", 20_000) { "E-veikals" in menu() }
        val business = menu()

        shadowOf(main).clearNextStartedActivities()
        tap(root.findViewById(R.id.more_for_home_button)!!)
        waitFor("private menu again", 20_000) { menu() == private }
        tap(row("Biržas cenas"))
        waitFor("exchange opened") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity", shadowOf(main).nextStartedActivity.component!!.className)
        // Settings and notification settings are reached from the menu only.
        for ((name, screen) in listOf("Iestatījumi" to SettingsActivity::class.java, "Paziņojumi" to NotificationManagementActivity::class.java)) {
            tap(row(name))
            waitFor("$name opened") { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }

        tap(root.findViewById(R.id.more_for_company_button)!!)
        waitFor("business menu again", 20_000) { menu() == business }
        tap(row("E-veikals"))
        waitFor("e-shop tab") { main.supportFragmentManager.fragments.any { it is lv.cytavel.elektrum.client.ui.eshop.EShopFragment && it.isVisible } }
        waitFor("dialog closed") { main.supportFragmentManager.findFragmentByTag(MoreDialog.TAG) == null }
        // LV has no e-shop tab: the More tab is not left selected, so tapping it opens the dialog again.
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.main_tab_layout)!!
        tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == lv.cytavel.elektrum.client.ui.main.TabItem.MORE }.view)
        waitFor("more dialog again") { main.supportFragmentManager.findFragmentByTag(MoreDialog.TAG) != null }
    }

    /**
     * A 401 from the server logs the user out. The session ends on the server while the
     * bills page is open; back on the dashboard the app asks the bill states again, the answer is
     * 401 and AuthorizationInterceptor's report logs the user out.
     */
    @Test
    fun unauthorizedResponseForcesLogout() {
        val main = openMain().get()
        waitFor("unpaid bills panel", 20_000) { items(main).any { it is BillsAdditionalData } }
        val holder = holderOf(recycler(main)) { it is BillsAdditionalData }
        shadowOf(main).clearNextStartedActivities()
        tap(holder.itemView.findViewById(R.id.widget_all_bills)!!)
        waitFor("bills opened") { shadowOf(main).peekNextStartedActivity() != null }
        val bills = shadowOf(main).nextStartedActivity
        val auth = component().authorizationUseCase()
        val token = offMain { auth.getEnabledAuthorization() }.token!!.get()!!
        val connection = java.net.URL(StandIn.server.baseUrl().trimEnd('/') + "/session").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "DELETE"
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.responseCode
        shadowOf(main).receiveResult(bills, android.app.Activity.RESULT_CANCELED, null)
        waitFor("forced logout", 20_000) { !offMain { auth.getEnabledAuthorization() }.isLoggedIn() }
    }

    @Test
    fun nodeMovedToAnotherGroupLeavesItsOldGroup() {
        val source = component().menuGroupSource()
        fun sync() = runBlocking(kotlinx.coroutines.Dispatchers.IO) { source.download() }
        fun groups() = runBlocking(kotlinx.coroutines.Dispatchers.IO) { source.getByCustomerType(CustomerType.PRIVATE) }
            .associate { g -> g.id to g.nodes!!.map { it.id }.sorted() }
        sync()
        // Between two syncs the server moves node 302 from group 3 to group 1.
        val saved = StandIn.server.data("mobile_node_groups")
        StandIn.server.setData("mobile_node_groups", saved.deepCopy().apply {
            val nodes = asJsonArray.map { it.asJsonObject.getAsJsonArray("nodes") }
            nodes[0].add(nodes[2].remove(1))
        })
        try { sync() } finally { StandIn.server.setData("mobile_node_groups", saved) }
        assertEquals(mapOf(1 to (101..110) + 302, 3 to listOf(301)), groups())
    }
}
