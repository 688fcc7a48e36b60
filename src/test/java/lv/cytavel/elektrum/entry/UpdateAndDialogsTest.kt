package lv.cytavel.elektrum.entry

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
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
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import lv.cytavel.elektrum.testing.FreshApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 38 and 39: the app-update prompt with the stand-in's application-versions/latest, the
 * exchange promo and info dialogs from ExchangeActivity, the edit-dashboard hint and the e-mail-sent
 * animation after an EmailAction.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAndDialogsTest {
    @get:Rule val freshApp = FreshApp()

    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    private val app get() = (RuntimeEnvironment.getApplication() as App)

    @Test
    fun updatePromptHidesLaterWhenMandatory() {
        val version = runBlocking { app.clientApplicationComponent!!.appVersionSource().getLatestAppVersion() }!!
        val tag = VersionDialogImpl::class.java.name
        for (mandatory in listOf(false, true)) {
            val host = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
            // As DashboardPresenter's showLatestAppVersion calls it (DashboardModule binds the impl).
            VersionDialogImpl(host.supportFragmentManager).show(version.name, version.description.get(Language.EN) ?: "", version.url, mandatory)
            val dialog = shownDialog<VersionDialogFragment>(host, tag)
            val later = dialog.requireView().findViewById<View>(R.id.dialog_button_negative)!!
            assertEquals(if (mandatory) View.GONE else View.VISIBLE, later.visibility)
            assertEquals(!mandatory, dialog.isCancelable)
            click(dialog.requireView().findViewById<View>(R.id.dialog_button_positive)!!)
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(version.url, opened.dataString)
            if (!mandatory) {
                click(later)
                waitFor("prompt dismissed") { host.supportFragmentManager.findFragmentByTag(tag) == null }
            }
        }
    }

    @Test
    fun exchangePromoAndInfoDialogs() {
        val exchange = Robolectric.buildActivity(ExchangeActivity::class.java, ExchangeActivity.newIntent(app)).setup().get()
        val promo = shownDialog<DialogFragment>(exchange, ExchangeBottomSheetDialogFragment::class.java.simpleName)
        click(promo.requireView().findViewById<View>(R.id.dialog_exchange_close_button)!!)
        assertFalse(app.clientApplicationComponent!!.preferences().showExchangePopupInExchangeView())

        click(exchange.findViewById<View>(R.id.exchange_info_button)!!)
        val info = shownDialog<ExchangeInfoBottomSheetDialogFragment>(exchange, ExchangeInfoBottomSheetDialogFragment::class.java.simpleName)
        click(info.requireView().findViewById<View>(R.id.dialog_exchange_how_to_set_button)!!)
        assertEquals(ExchangeTutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun editHintOpensEditModeAndEmailAnimationFollowsEmailAction() {
        val host = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        var editOpened = false
        EditInfoBottomSheetDialogFragment.newInstance().apply {
            setOpenEditModeClickListener(object : EditInfoBottomSheetDialogFragment.OnOpenEditModeClickListener {
                override fun onOpenEditModeClick() { editOpened = true }
            })
        }.show(host.get().supportFragmentManager, "hint")
        val hint = shownDialog<EditInfoBottomSheetDialogFragment>(host.get(), "hint")
        click(hint.requireView().findViewById<View>(R.id.dialog_edit_info_edit_button)!!)
        assertTrue(editOpened)

        EmailAction(host.get(), "klienti@elektrum.example", "Rēķins", "Sveiki").start()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)
        host.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val animation = shownDialog<EmailSuccessDialogFragment>(host.get(), EmailSuccessDialogFragment::class.java.name)
        assertFalse(animation.isCancelable)
    }
}
