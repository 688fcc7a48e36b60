package lv.cytavel.elektrum.entry

import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupDialogFragment
import lv.cytavel.elektrum.client.ui.campaign.CampaignBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.notifications.initWorkManager
import lv.cytavel.elektrum.notifications.runEnqueuedWork
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import lv.cytavel.elektrum.firstrun.ShadowCrashlyticsBuildId
import lv.cytavel.elektrum.testing.FreshApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 36 and 37: after logging in, the dashboard of MainActivity shows the stand-in's NPS campaign
 * and its popup banners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCrashlyticsBuildId::class])
class CampaignAndBannerTest {
    @get:Rule val freshApp = FreshApp()

    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    private fun openMain(): MainActivity {
        val app = (RuntimeEnvironment.getApplication() as App)
        startClean(app)
        initWorkManager(app)
        app.clientApplicationComponent!!.localization().setSelectedLanguage(app.clientApplicationComponent!!.features().defaultLanguage)
        logIn("janis", "parole1")
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, CustomerType.PRIVATE)).setup().get()
    }

    @Test
    fun campaignAnswerIsQueuedAndSentThenCloseShowsNoOther() {
        val main = openMain()
        val sheet = shownDialog<CampaignBottomSheetDialogFragment>(main, CampaignBottomSheetDialogFragment::class.java.name)
        val root = sheet.requireView()
        click(findText(root, "8")!!)
        root.findViewById<EditText>(R.id.dialog_campaign_comment_edit_text)!!.setText("Labi")
        click(root.findViewById<View>(R.id.dialog_campaign_send_button)!!)
        // The scale click queues an answer, the send replaces it with one that has the comment.
        val queued = androidx.work.WorkManager.getInstance(main)
        waitFor("answer queued") { queued.getWorkInfosByTag("CAMPAIGN").get().size == 2 }
        runEnqueuedWork(main, "CAMPAIGN")

        val answers = StandIn.server.state().getAsJsonArray("campaign_answers").map { it.asJsonObject }
        assertTrue(answers.any { it["campaign_id"].asInt == 31 && it["rating"].asInt == 8 && it["comment"].toString() == "\"Labi\"" })

        // The only campaign is answered now: close shows no next one and closes the sheet.
        click(root.findViewById<View>(R.id.dialog_campaign_close_image_button)!!)
        waitFor("sheet closed") { main.supportFragmentManager.findFragmentByTag(CampaignBottomSheetDialogFragment::class.java.name) == null }
        val component = (main.application as App).clientApplicationComponent!!
        assertNull(runBlocking(kotlinx.coroutines.Dispatchers.IO) { component.campaignSource().getAvailableCampaign(CustomerType.PRIVATE, null) })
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
