package lv.cytavel.elektrum.entry

import android.view.View
import android.widget.EditText
import androidx.work.WorkInfo
import com.google.gson.JsonArray
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionActivity
import lv.cytavel.elektrum.dashboard.laidOut
import lv.cytavel.elektrum.dashboard.recycler
import lv.cytavel.elektrum.dashboard.tap
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupDialogFragment
import lv.cytavel.elektrum.client.ui.campaign.CampaignBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.notifications.runEnqueuedWork
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import lv.cytavel.elektrum.testing.FreshApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * After logging in, the dashboard of MainActivity shows the stand-in's NPS campaign
 * and its popup banners.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignAndBannerTest {
    @get:Rule val freshApp = FreshApp()

    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    private fun openMain(): MainActivity {
        val app = (RuntimeEnvironment.getApplication() as App)
        startClean(app)
        app.clientApplicationComponent!!.localization().setSelectedLanguage(app.clientApplicationComponent!!.features().defaultLanguage)
        logIn("janis", "parole1")
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, CustomerType.PRIVATE)).setup().get()
    }

    @Test
    fun campaignAnswerIsQueuedAndSentThenCloseShowsTheNext() {
        val main = openMain()
        val sheet = shownDialog<CampaignBottomSheetDialogFragment>(main, CampaignBottomSheetDialogFragment::class.java.name)
        val root = sheet.requireView()
        click(findText(root, "8")!!)
        // The selection recolours the scale only, not the sheet's title.
        assertEquals(main.getColor(R.color.client_normal_text), root.findViewById<android.widget.TextView>(R.id.dialog_campaign_title_text_view)!!.currentTextColor)
        root.findViewById<EditText>(R.id.dialog_campaign_comment_edit_text)!!.setText("Labi")
        click(root.findViewById<View>(R.id.dialog_campaign_send_button)!!)
        // The scale click queues an answer, the send cancels it and queues one with the comment.
        val queued = androidx.work.WorkManager.getInstance(main)
        waitFor("answer queued") { queued.getWorkInfosByTag("CAMPAIGN").get().size == 2 }
        assertEquals(setOf(WorkInfo.State.CANCELLED, WorkInfo.State.ENQUEUED), queued.getWorkInfosByTag("CAMPAIGN").get().map { it.state }.toSet())
        // WorkManager never runs cancelled work: drop it, then run what is left as WorkManager would.
        queued.pruneWork().result.get()
        runEnqueuedWork(main, "CAMPAIGN")

        val answers = StandIn.server.state().getAsJsonArray("campaign_answers").map { it.asJsonObject }
        assertEquals(listOf(8 to "\"Labi\""), answers.filter { it["campaign_id"].asInt == 31 }.map { it["rating"].asInt to it["comment"].toString() })

        // Close shows the main screen's next campaign (32) in place of the answered one.
        click(root.findViewById<View>(R.id.dialog_campaign_close_image_button)!!)
        waitFor("next campaign") { (main.supportFragmentManager.findFragmentByTag(CampaignBottomSheetDialogFragment::class.java.name)
            ?.takeIf { it !== sheet }?.requireArguments()?.getParcelable<Campaign>("campaign"))?.id == 32 }
    }

    /**
     * From a widget: opening a node shows the campaign only when the campaign lists that node
     * (NodeNavigatorImpl asks CampaignSourceImpl with the node's id); any other node opens its screen.
     * Close marks the campaign answered, so the node then has none to show.
     */
    @Test
    fun nodeShowsOnlyTheCampaignThatListsIt() {
        val saved = StandIn.server.data("campaigns")
        // Campaign 31 alone, off the home screen and listed for the consumption node (104) only.
        StandIn.server.setData("campaigns", saved.deepCopy().apply {
            asJsonArray.remove(1)
            asJsonArray[0].asJsonObject.addProperty("show_in_home", false)
            asJsonArray[0].asJsonObject.add("show_in_mobile_nodes", JsonArray().apply { add(104) })
        })
        try {
            val main = openMain()
            val tag = CampaignBottomSheetDialogFragment::class.java.name
            fun widgetHolder(nodeId: Int) = laidOut(recycler(main), "widget $nodeId") {
                val items = (recycler(main).adapter as DashboardAdapter).items.orEmpty()
                items.indexOfFirst { it is Widget<*> && it.node.id == nodeId }.takeIf { it >= 0 }?.let { recycler(main).findViewHolderForAdapterPosition(it) }
            }
            val started = mutableListOf<String>()
            fun drainStarted() = generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component!!.className }

            // The exchange node (105) is not listed: it opens its screen, no campaign.
            tap(widgetHolder(105).itemView)
            waitFor("exchange opened") { drainStarted(); ExchangeActivity::class.java.name in started }
            assertNull(main.supportFragmentManager.findFragmentByTag(tag))

            // The consumption node is listed: the campaign shows instead of its screen.
            started.clear()
            tap(widgetHolder(104).itemView)
            val sheet = shownDialog<CampaignBottomSheetDialogFragment>(main, tag)
            drainStarted()
            assertFalse(started.toString(), ConsumptionActivity::class.java.name in started)

            click(sheet.requireView().findViewById<View>(R.id.dialog_campaign_close_image_button)!!)
            waitFor("sheet closed") { main.supportFragmentManager.findFragmentByTag(tag) == null }
            val component = (main.application as App).clientApplicationComponent!!
            assertNull(runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.campaignSource().getAvailableCampaign(CustomerType.PRIVATE, 104) })
        } finally {
            StandIn.server.setData("campaigns", saved)
        }
    }

    @Test
    fun popupBannerTapOpensItsReference() {
        val main = openMain()
        val tag = BannerPopupDialogFragment::class.java.name
        val popup = shownDialog<BannerPopupDialogFragment>(main, tag)
        // Banner 12 refers to the native page page_exchange.
        click(popup.requireView().findViewById<View>(R.id.banner_popup_image_view)!!)
        waitFor("popup closed") { main.supportFragmentManager.findFragmentByTag(tag) == null }
        // The dashboard may start other screens too (e.g. terms): look for the banner's among them.
        val started = mutableListOf<String>()
        waitFor("banner reference opened") {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component!!.className }
            "lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity" in started
        }
    }

    @Test
    fun popupBannerCloseShowsTheNextThenNone() {
        val main = openMain()
        val tag = BannerPopupDialogFragment::class.java.name
        fun shownBannerId(): Int? = (main.supportFragmentManager.findFragmentByTag(tag) as BannerPopupDialogFragment?)
            ?.takeIf { it.view != null }?.requireArguments()?.getParcelable<Banner>("banner")?.id
        // The stand-in has two popup banners, 12 then 13: closing the first shows the second.
        waitFor("first popup", 20_000) { shownBannerId() == 12 }
        val first = main.supportFragmentManager.findFragmentByTag(tag)!!
        click(first.requireView().findViewById<View>(R.id.banner_popup_close_image_button)!!)
        waitFor("next popup") { shownBannerId() == 13 && !first.isAdded }

        val second = main.supportFragmentManager.findFragmentByTag(tag)!!
        click(second.requireView().findViewById<View>(R.id.banner_popup_close_image_button)!!)
        waitFor("popup closed") { main.supportFragmentManager.findFragmentByTag(tag) == null }
        val component = (main.application as App).clientApplicationComponent!!
        val authorization = offMain { component.authorizationUseCase().getEnabledAuthorization() }
        assertNull(runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.bannersSource().getFirstPopupBanner(authorization, component.localization().selectedLanguage!!, null) })
    }
}
