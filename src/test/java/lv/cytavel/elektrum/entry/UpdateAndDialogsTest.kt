/*
 * Drives the dialogs the app raises on its own: the version prompt after MainActivity opens, the
 * exchange promo and info sheets, the edit-dashboard hint and the e-mail success animation.
 * withData swaps one StandIn data entry for the length of a block and always puts the saved value
 * back, so each case runs against a known server answer. Dialogs are found by fragment tag, which
 * is the full class name for the version and e-mail dialogs and the simple name for the others.
 * The last test pauses the Choreographer and moves the main looper on by hand, so the animation
 * advances only as far as the test lets the clock run.
 */
package lv.cytavel.elektrum.entry

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.action.EmailAction
import lv.cytavel.elektrum.client.ui.dialog.editinfo.EditInfoBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.dialog.exchange.ExchangeBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.dialog.exchangeinfo.ExchangeInfoBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogFragment
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogImpl
import lv.cytavel.elektrum.client.ui.emailsuccess.EmailSuccessDialogFragment
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.exchangetutorial.ExchangeTutorialActivity
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.dashboard.recycler
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.airbnb.lottie.LottieAnimationView
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import lv.cytavel.elektrum.testing.FreshApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app-update prompt with the stand-in's application-versions/latest, the
 * exchange promo and info dialogs from ExchangeActivity, the edit-dashboard hint and the e-mail-sent
 * animation after an EmailAction.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAndDialogsTest {
    @get:Rule val freshApp = FreshApp()

    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    /**
     * A getter, so every use reads the Application Robolectric made for the current test, never
     * one held from an earlier test.
     */
    private val app get() = (RuntimeEnvironment.getApplication() as App)

    /** MainActivity as LanguageActivity's routing opens it, optionally after logging in as janis. */
    private fun openMain(logIn: Boolean): MainActivity {
        startClean(app)
        // The features' default language is stored as the selected language before MainActivity is
        // built.
        app.clientApplicationComponent!!.localization().setSelectedLanguage(app.clientApplicationComponent!!.features().defaultLanguage)
        if (logIn) logIn("janis", "parole1")
        // MainActivity is built for a private customer whether or not a login happened.
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, CustomerType.PRIVATE)).setup().get()
    }

    /** Serves [value] for the stand-in's data entry [key] while [block] runs. */
    private fun <T> withData(key: String, value: (JsonElement) -> JsonElement, block: () -> T): T {
        // The saved element is never handed to value: value gets a deep copy, so an in-place
        // change made through it cannot alter what the finally block restores. The update test,
        // for example, calls addProperty on its copy.
        val saved = StandIn.server.data(key)
        StandIn.server.setData(key, value(saved.deepCopy()))
        // Restoring in finally keeps the shared server's data unchanged even when the block's
        // assertions fail.
        try { return block() } finally { StandIn.server.setData(key, saved) }
    }

    /** The dashboard's refresh compares the stand-in's latest version with AppInfoImpl's 2.15.3. */
    @Test
    fun updatePromptHidesLaterWhenMandatory() {
        val tag = VersionDialogImpl::class.java.name
        // Both cases run in turn, each with version 2.16.0 (above 2.15.3) and its own restore, the
        // second with is_mandatory true.
        for (mandatory in listOf(false, true)) withData("application_version", { v ->
            v.asJsonObject.apply { addProperty("number", "2.16.0"); addProperty("is_mandatory", mandatory) }
        }) {
            // The store URL is read inside the block, so it is the one the prompt is served with.
            val url = StandIn.server.data("application_version").asJsonObject["url"].asString
            val main = openMain(logIn = false)
            val dialog = shownDialog<VersionDialogFragment>(main, tag)
            val later = dialog.requireView().findViewById<View>(R.id.dialog_button_negative)!!
            // A mandatory update hides the negative button, so only the positive one is left.
            assertEquals(if (mandatory) View.GONE else View.VISIBLE, later.visibility)
            // A mandatory prompt cannot be cancelled by back or an outside tap.
            assertEquals(!mandatory, dialog.isCancelable)
            click(dialog.requireView().findViewById<View>(R.id.dialog_button_positive)!!)
            waitFor("store page opened") {
                // generateSequence pops started intents until the queue returns null, and any
                // stops at the first ACTION_VIEW whose data equals the served URL.
                generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == url }
            }
            // Only the optional prompt has a visible later button to dismiss it with.
            if (!mandatory) {
                click(later)
                waitFor("prompt dismissed") { main.supportFragmentManager.findFragmentByTag(tag) == null }
            }
        }
    }

    @Test
    fun exchangePromoAndInfoDialogs() {
        val exchange = Robolectric.buildActivity(ExchangeActivity::class.java, ExchangeActivity.newIntent(app)).setup().get()
        // The promo sheet appears as soon as ExchangeActivity is set up, with no tap needed.
        val promo = shownDialog<DialogFragment>(exchange, ExchangeBottomSheetDialogFragment::class.java.simpleName)
        click(promo.requireView().findViewById<View>(R.id.dialog_exchange_close_button)!!)
        // Closing the promo stores a preference, so the sheet is not offered again in this view.
        assertFalse(app.clientApplicationComponent!!.preferences().showExchangePopupInExchangeView())

        click(exchange.findViewById<View>(R.id.exchange_info_button)!!)
        val info = shownDialog<ExchangeInfoBottomSheetDialogFragment>(exchange, ExchangeInfoBottomSheetDialogFragment::class.java.simpleName)
        click(info.requireView().findViewById<View>(R.id.dialog_exchange_how_to_set_button)!!)
        // The how-to button on the info sheet opens the exchange tutorial.
        assertEquals(ExchangeTutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * The dashboard shows the edit hint once no other popup is up (campaign and popup banners taken away).
     * Native graphics, as run.sh uses: Robolectric then marks windows visible, and Lottie plays only in a visible one.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editHintOpensEditModeAndEmailAnimationFollowsEmailAction() {
        // The nested withData calls restore banners first, then campaigns, when the block ends.
        val main = withData("campaigns", { JsonArray() }) {
            // toString gives the element's JSON text with its quotes, so a position of popup
            // compares as "\"popup\"". Only banners at other positions are served.
            withData("banners", { b -> JsonArray().apply { b.asJsonArray.filter { it.asJsonObject["position"].toString() != "\"popup\"" }.forEach { add(it) } } }) {
                // also hands MainActivity back out of both blocks once the hint's edit button has
                // been clicked.
                openMain(logIn = true).also { main ->
                    val hint = shownDialog<EditInfoBottomSheetDialogFragment>(main, EditInfoBottomSheetDialogFragment::class.java.simpleName)
                    click(hint.requireView().findViewById<View>(R.id.dialog_edit_info_edit_button)!!)
                }
            }
        }
        // The adapter may not be set yet, so the safe cast and call keep the wait going instead of
        // throwing.
        waitFor("edit mode") { (recycler(main).adapter as DashboardAdapter?)?.state == DashboardAdapterState.EDIT }

        // Frames wait for the clock, so the animation plays only as the test moves time on.
        ShadowChoreographer.setPaused(true)
        // LanguageActivity only hosts the action and its dialog here.
        val host = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        EmailAction(host.get(), "klienti@elektrum.example", "Rēķins", "Sveiki").start()
        // The action starts an ACTION_SENDTO intent for the mail app.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)
        // A pause and resume, as when the user leaves for the mail app and comes back; the success
        // dialog is looked for after this return.
        host.pause().resume()
        // One second of main-looper time runs the posted work while the paused Choreographer keeps
        // frames waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The dialog is not cancelable, so the user cannot dismiss it before the animation ends.
        val animation = shownDialog<EmailSuccessDialogFragment>(host.get(), EmailSuccessDialogFragment::class.java.name)
        assertFalse(animation.isCancelable)
        // The dialog closes itself once its animation has played to the end.
        val art = animation.requireView().findViewById<LottieAnimationView>(R.id.animation_view)!!
        waitFor("animation played, dialog closed") {
            // Each wait step moves the clock on by 100 ms, letting frames play until the dialog
            // removes itself.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            host.get().supportFragmentManager.findFragmentByTag(EmailSuccessDialogFragment::class.java.name) == null
        }
        // A progress of 1 shows the animation reached its end, and a non-zero size shows it was
        // laid out under native graphics.
        assertEquals(1f, art.progress)
        assertTrue(art.width > 0 && art.height > 0)
    }
}
