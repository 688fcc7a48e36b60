package lv.cytavel.elektrum.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.ui.chatbot.ChatbotActivity
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional.BillsAdditionalData
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.widget.bills.BillsWidget
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveActivity
import lv.cytavel.elektrum.client.ui.notificationarchive.adapter.NotificationArchiveAdapter
import lv.cytavel.elektrum.firstrun.ShadowCrashlyticsBuildId
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import lv.cytavel.elektrum.client.data.model.Widget as ModelWidget

/** Jobs 10–20: the dashboard of MainActivity after logging in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCrashlyticsBuildId::class])
class DashboardJobsTest {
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

    /** Job 10: widgets of the active customer, with the downloaded bills (unpaid K-100) shown. */
    @Test
    fun widgetsShowDownloadedData() {
        val main = openMain().get()
        waitForWidgets(main) { ws -> ws.any { it.node.widget?.type == ModelWidget.Type.INVOICES_MAIN } }
        val types = widgets(main).map { it.node.widget?.type }
        assertTrue(types.toString(), types.contains(ModelWidget.Type.EXCHANGE))
        waitFor("unpaid bills panel") { items(main).any { it is BillsAdditionalData } }
        val bills = widgets(main).first { it is BillsWidget } as BillsWidget
        assertTrue(bills.data.contactBillsStates.orEmpty().any { it.id == "K-100" })
    }

    /** Job 11: tapping the exchange widget opens ExchangeActivity through NodeNavigatorImpl. */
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
    }

    /** Job 12: the bills widget's contract line opens the chooser; the choice is stored. */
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

    /** Job 13: edit mode: remove a widget and save; a second edit (add, remove) discarded with back. */
    @Test
    fun editModeRemoveSaveAndBackDiscards() {
        val main = openMain().get()
        waitForWidgets(main) { ws -> ws.any { it.node.widget?.type == ModelWidget.Type.EXCHANGE } }
        val presenter = listener(main) as DashboardContract.OnListActionClickListener
        val holder = holderOf(recycler(main)) { it is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> && it.node.widget?.type == ModelWidget.Type.EXCHANGE }
        holder.itemView.performLongClick()
        waitFor("edit mode") { (recycler(main).adapter as lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter).state == DashboardAdapterState.EDIT }
        val exchange = presenter.getCurrentVisibleWidgets().first { it.node.widget?.type == ModelWidget.Type.EXCHANGE }
        val edited = holderOf(recycler(main)) { it is lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*> && it.id == exchange.id }
        tap(edited.itemView.findViewById(R.id.widget_remove_image_button)!!)
        assertFalse(presenter.getCurrentVisibleWidgets().any { it.id == exchange.id })
        tap(dashboard(main).requireView().findViewById(R.id.dashboard_save_changes_button)!!)
        val prefs = component().widgetPreferences()
        // A first save stores the shown ids (removed ids count only against an earlier save).
        waitFor("saved") { prefs.getIds(CustomerType.PRIVATE).orEmpty().let { it.isNotEmpty() && exchange.id !in it } }
        waitFor("normal") { widgets(main).none { it.id == exchange.id } && (recycler(main).adapter as lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter).state == DashboardAdapterState.NORMAL }

        // Back discards: in a second edit the exchange widget is added back and another removed.
        presenter.onInitiateEditMode(false)
        val other = presenter.getCurrentVisibleWidgets().first { it.isRemovable }
        presenter.onAddWidgetClick(exchange)
        presenter.onRemoveWidgetClick(other)
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("discarded") { widgets(main).any { it.id == other.id } && widgets(main).none { it.id == exchange.id } }
        assertTrue(prefs.getIds(CustomerType.PRIVATE).orEmpty().let { other.id in it && exchange.id !in it })
    }

    /** Job 14: the business customer name opens the list; choosing SIA Ozols makes it active. */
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
    }

    /** Job 15: Pay in the unpaid panel opens the payment link in the browser screen. */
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
    }

    /** Job 16: the bell opens the archive; it lists the user's notifications; a tap marks read. */
    @Test
    fun notificationBellAndArchive() {
        val main = openMain().get()
        waitForWidgets(main)
        shadowOf(main).clearNextStartedActivities()
        tap(dashboard(main).requireView().findViewById(R.id.dashboard_notification_archive_image_button)!!)
        waitFor("archive opened") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NotificationArchiveActivity::class.java.name, intent.component!!.className)
        val archive = Robolectric.buildActivity(NotificationArchiveActivity::class.java, intent).setup().get()
        val list = archive.findViewById<RecyclerView>(R.id.notification_archive_notifications_recycler_view)!!
        waitFor("notifications listed", 20_000) { (list.adapter as? NotificationArchiveAdapter)?.items?.size == 3 }
        val first = (list.adapter as NotificationArchiveAdapter).items.first { it.notification.id == 501 }
        val row = laidOut(list, "notification row") {
            list.findViewHolderForAdapterPosition((list.adapter as NotificationArchiveAdapter).items.indexOf(first))
        }
        tap(row.itemView)
        val provider = component().notificationProvider()
        // Its url is a web address, not a deeplink: the tap marks it read and opens nothing.
        waitFor("marked read") { offMain { provider.isNotificationRead(501) } }
    }

    /** Job 17: the contacts button shows the stand-in's contacts; the phone row dials. */
    @Test
    fun contactsSheetDials() {
        val main = openMain().get()
        waitForWidgets(main)
        val root = dashboard(main).requireView()
        tap(root.findViewById(R.id.dashboard_contacts_image_button)!!)
        waitFor("contacts shown", 20_000) { findText(root, "Klientu centrs") != null }
        var row: View = findText(root, "Klientu centrs")!!
        while (row.id != R.id.contacts_linear_layout) row = row.parent as View
        shadowOf(main).clearNextStartedActivities()
        tap(row)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+37180000001", intent.data.toString())
    }

    /** Job 18: the chatbot button opens ChatbotActivity, which loads the chat page. */
    @Test
    fun chatbotOpens() {
        val main = openMain().get()
        waitForWidgets(main)
        shadowOf(main).clearNextStartedActivities()
        (listener(main) as DashboardContract.OnChatbotClickListener).onChatbotClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatbotActivity::class.java.name, intent.component!!.className)
        val chatbot = Robolectric.buildActivity(ChatbotActivity::class.java, intent).setup().get()
        assertNotNull(chatbot.supportFragmentManager.findFragmentById(R.id.web_view_container))
    }

    /** Jobs 19 and 20: the more dialog lists the menu and its Logout logs the user out. */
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

    /** Job 20: a 401 from the server (session gone) logs the user out. */
    @Test
    fun unauthorizedResponseForcesLogout() {
        val main = openMain().get()
        waitForWidgets(main)
        val auth = component().authorizationUseCase()
        val token = offMain { auth.getEnabledAuthorization() }.token!!.get()!!
        val connection = java.net.URL(StandIn.server.baseUrl().trimEnd('/') + "/session").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "DELETE"
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.responseCode
        assertFalse(StandIn.server.isValidToken(token))
        dashboard(main).refreshData()
        waitFor("forced logout", 20_000) { !offMain { auth.getEnabledAuthorization() }.isLoggedIn() }
    }
}
