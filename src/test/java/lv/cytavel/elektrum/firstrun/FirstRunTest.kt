/*
 * Walks the first-run path screen by screen: language choice, onboarding, login, terms, consents,
 * marketing and contacts acceptance, and notification activation. setUp gives every test a fresh
 * App component over StandIn.server, so preferences and authorization from another test do not
 * carry over. Each screen is started from an intent, and next() waits for and pops the intent it
 * sends on, which becomes the input of the following screen. click() moves the main looper past
 * the single-click guard before each tap, while a bare performClick right after it falls inside
 * the guard, which is how the double-tap cases are made. Results are checked in the component's
 * stores and in StandIn.server.state().
 */
package lv.cytavel.elektrum.firstrun

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.data.model.LocalizedString
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptActivity
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsActivity
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptActivity
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingActivity
import lv.cytavel.elektrum.client.ui.terms.TermsActivity
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.createProviders
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The first-run screens, each from the intent its caller sends, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * Set in setUp for every test, since Robolectric makes a new Application for each.
     */
    private lateinit var app: App
    /**
     * A getter, so it always returns the component setUp's onCreate built, not a cached one.
     */
    private val component get() = app.clientApplicationComponent!!

    @Before
    fun setUp() {
        // Touching StandIn.server sets it up before the app is created and starts making requests.
        StandIn.server
        app = RuntimeEnvironment.getApplication() as App
        // App caches its component in a static field, which outlives the Application Robolectric
        // makes for each test: start each test as a fresh install with a component of its own.
        app.unregisterActivityLifecycleCallbacks(app.lifecycleCallbacks)
        // The field is static, so set takes null as its receiver; clearing it makes the following
        // onCreate build a new component.
        App::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        app.onCreate()
        createProviders(app)
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and presenter are
     * ready when it is returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The intent the activity started next (waits for background work to get there). */
    private fun next(activity: Activity): Intent {
        // The message carries the latest toast, so a timeout shows what the screen reported
        // instead of moving on. peek leaves the intent in the queue.
        waitFor("next screen from ${activity.javaClass.simpleName} (last toast: ${ShadowToast.getTextOfLatestToast()})") { shadowOf(activity).peekNextStartedActivity() != null }
        // Popping the intent makes the next call wait for a newer one, and lets a null afterwards
        // prove nothing else was started.
        return shadowOf(activity).nextStartedActivity
    }

    /** Clicks after the 250 ms guard of OnSingleClickListener has passed. */
    private fun click(view: View) {
        // 300 ms is more than the 250 ms guard, so this tap is never dropped; idle() afterwards
        // runs the work the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.item(position: Int): View {
        // Without a measure and layout the list has no view holders and
        // findViewHolderForAdapterPosition returns null; the 1080 by 1920 size is large enough to
        // bind the rows these tests use.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun languageIsChosenOnFirstStart_thenOnboardingSkipAndLoginReachTerms() {
        // Started from the package's launch intent, as the launcher would start it.
        val activity = start(LanguageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val list = activity.requireViewById<RecyclerView>(R.id.language_recycler_view)
        // One row for each available language.
        assertEquals(component.features().availableLanguages.size, list.adapter!!.itemCount)
        // A double tap on English: the second tap within 250 ms is dropped, so onboarding opens once.
        click(list.item(1))
        // performClick with no time passed falls inside the guard and is dropped.
        list.item(1).performClick()
        val onboarding = next(activity)
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        waitFor("language screen closes") { activity.isFinishing }
        // Null here shows the dropped tap started no second onboarding.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(Language.EN, component.localization().selectedLanguage)
        // On as a new user: onboarding's skip, then a login as anna, who has not accepted the terms.
        val skipped = start(OnboardingActivity::class.java, onboarding)
        click(skipped.requireViewById(R.id.onboarding_skip_button))
        val login = start(LoginActivity::class.java, next(skipped))
        // The presenter is told of success directly with the payload StandIn.signIn returns, in
        // place of the web page's bridge call; the !! fails at once if the sign-in is refused.
        login.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().first().presenter
            .authenticationSuccess(StandIn.signIn("anna", "parole2", "private")!!)
        assertEquals(TermsActivity::class.java.name, next(login).component!!.className)
    }

    @Test
    fun routing_termsThenNotificationActivationThenMain() {
        // Russian left from an older version: the LV app has no Russian and falls back to Latvian.
        component.localization().setSelectedLanguage(Language.RU)
        component.preferences().setOnboardingShown()
        logIn("anna", "parole2")
        // Each call builds a new LanguageActivity and returns the class of the screen its routing
        // sends the user to.
        fun route() = next(start(LanguageActivity::class.java, LanguageActivity.newIntent(app))).component!!.className
        assertEquals(TermsActivity::class.java.name, route())
        // The routing itself rewrote the stored language from RU to LV.
        assertEquals(Language.LV, component.localization().selectedLanguage)
        // With private terms accepted, the next missing step is the notification choice.
        component.preferences().setTermsAccepted(TermsVersion("2024-01-01", null, true), CustomerType.PRIVATE)
        assertEquals(NotificationsActivationActivity::class.java.name, route())
        // Once the notification choice is marked shown, nothing is left and routing goes to
        // MainActivity.
        component.notificationProvider().setNotificationsAcceptShown(true, CustomerType.PRIVATE)
        assertEquals(MainActivity::class.java.name, route())
    }

    @Test
    fun onboardingNextThroughFourPages_opensPrivateLogin() {
        component.localization().setSelectedLanguage(Language.LV)
        val activity = start(OnboardingActivity::class.java, OnboardingActivity.newIntent(app))
        val pager = activity.requireViewById<androidx.viewpager.widget.ViewPager>(R.id.onboarding_view_pager)
        val nextButton = activity.requireViewById<View>(R.id.onboarding_next)
        // Four pages, so index 3 is the last; Next moves one page on pages 0 to 2 and leaves
        // onboarding on page 3.
        assertEquals(4, pager.adapter!!.count)
        // A double tap on Next moves one page only.
        click(nextButton)
        nextButton.performClick()
        // The second tap came inside the guard, so only one page move happened.
        assertEquals(1, pager.currentItem)
        click(nextButton)
        click(nextButton)
        assertEquals(3, pager.currentItem)
        // Reaching the last page alone starts no activity.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        click(nextButton)
        val intent = next(activity)
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Next on the last page opens login for a private customer and records onboarding as
        // shown.
        assertEquals("PRIVATE", intent.getStringExtra("authenticationType"))
        assertTrue(component.preferences().wasOnboardingShown())
    }

    /** Logs in on the login screen as testing/logIn does; returns the screen the login moved on to. */
    private fun logInTo(username: String, password: String): String {
        // The payload is fetched before the screen starts, so a refused sign-in fails here and not
        // inside the login screen.
        val payload = StandIn.signIn(username, password, "private")!!
        val features = component.features()
        // A persistent private session, as the routing would request it, using the features'
        // country and default language.
        val activity = start(LoginActivity::class.java, LoginActivity.newIntent(app, features.country,
            features.defaultLanguage, AuthenticationType.PRIVATE, SessionType.PERSISTENT))
        activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().first().presenter.authenticationSuccess(payload)
        return next(activity).component!!.className
    }

    @Test
    fun loginAsPrivateAndBusiness_storesAuthorization_thenRoutesByTerms() {
        component.localization().setSelectedLanguage(Language.LV)
        // A business login through the shared logIn helper, before the login screen itself is
        // tested.
        logIn("janis", "parole1", "business")
        var authorization = offMain { component.authorizationUseCase().getEnabledAuthorization() }
        assertEquals(CustomerType.BUSINESS, authorization!!.customerType)
        // Terms count as accepted when accepted on this phone and the server has the consent: janis
        // has given it, so on to the notification choice, not yet made on this phone.
        component.preferences().setTermsAccepted(TermsVersion("2024-01-01", null, true), CustomerType.PRIVATE)
        // Logging in again, this time as a private customer on the login screen, replaces the
        // business authorization.
        assertEquals(NotificationsActivationActivity::class.java.name, logInTo("janis", "parole1"))
        authorization = offMain { component.authorizationUseCase().getEnabledAuthorization() }
        assertEquals("C-1001", authorization!!.customerId)
        assertTrue(authorization.isLoggedIn())
        // Gson keeps object entries in insertion order, so last picks the most recent session the
        // server holds for U-1.
        val session = StandIn.server.state().getAsJsonObject("sessions").entrySet()
            .map { it.value.asJsonObject }.last { it.get("user_id").asString == "U-1" }
        // The server records the private customer as the active one on that session.
        assertEquals("C-1001", session.get("active_customer_id").asString)
    }

    @Test
    fun loginFailureShowsToast_skipOpensMain_switchReloadsForm() {
        component.localization().setSelectedLanguage(Language.LV)
        val activity = start(LoginActivity::class.java, LoginActivity.newIntent(app, component.features().country,
            Language.LV, lv.cytavel.elektrum.client.usecase.AuthenticationType.PRIVATE,
            lv.cytavel.elektrum.client.usecase.SessionType.PERSISTENT))
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().first()
        // The LV app hides the type toggle; its listener (the presenter) reloads the form for business.
        waitFor("login screen set up without the toggle") { activity.requireViewById<View>(R.id.login_customer_toggle_container).visibility == View.GONE }
        // The form URL carries P for a private form.
        assertTrue(fragment.webViewView.getUrl()!!.contains("authenticationType=P"))
        // With the toggle hidden, the presenter's listener method is called directly.
        activity.presenter.onCustomerTypeClick(CustomerType.BUSINESS)
        waitFor("business form") { fragment.webViewView.getUrl()!!.contains("authenticationType=B") }
        // A refused sign-in: the page reports the failure through the bridge.
        assertEquals(null, StandIn.signIn("janis", "wrong", "private"))
        // The failure is reported straight to the presenter, as the page's bridge would report it.
        fragment.presenter.authenticationFailure()
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.client_login_error_authentication_error), ShadowToast.getTextOfLatestToast())
        // The form again: the screen is recreated, and the new one (flag "recreation" consumed) adds a fresh form.
        waitFor("login form again") { activity.isDestroyed && !activity.intent.getBooleanExtra("recreation", true) }
        // Nothing was stored by the refused attempt.
        assertFalse(offMain { component.authorizationUseCase().getEnabledAuthorization() }.isLoggedIn())
        // Skip goes to the main screen.
        val again = start(LoginActivity::class.java, LoginActivity.newIntent(app, component.features().country,
            Language.LV, lv.cytavel.elektrum.client.usecase.AuthenticationType.PRIVATE,
            lv.cytavel.elektrum.client.usecase.SessionType.PERSISTENT))
        // Pending setup work runs before the skip tap.
        shadowOf(Looper.getMainLooper()).idle()
        // Skip leaves login without signing in and goes to the main screen.
        click(again.requireViewById(R.id.login_skip_button))
        assertEquals(MainActivity::class.java.name, next(again).component!!.className)
    }

    @Test
    fun eSignatureReturnLinkOpensLoginOnTheFormHostOnly() {
        component.localization().setSelectedLanguage(Language.LV)
        // Parsed so encodedAuthority gives the form's host, with the port if any.
        val form = android.net.Uri.parse(StandIn.server.loginUrl())
        // The return link uses the app's e-signature scheme with the given host and a fixed path
        // and state query.
        fun link(host: String) = Intent(Intent.ACTION_VIEW,
            android.net.Uri.parse(app.getString(R.string.e_signature_scheme) + "://" + host + "/done?state=1"))
        // The manifest hands the return link to the login screen.
        assertEquals(LoginActivity::class.java.name,
            app.packageManager.queryIntentActivities(link(form.encodedAuthority!!), 0).single().activityInfo.name)
        // A link to another host is not loaded: the form opens instead.
        val controller = Robolectric.buildActivity(LoginActivity::class.java,
            link("other.example").setClass(app, LoginActivity::class.java)).setup()
        fun url() = controller.get().requireViewById<android.webkit.WebView>(R.id.web_web_view).url.orEmpty()
        waitFor("login form") { url().isNotEmpty() }
        // The URL is passed as the message, so a failure shows what was loaded; only the form URL
        // followed by a query is accepted.
        assertTrue(url(), url().startsWith(StandIn.server.loginUrl() + "?"))
        // The return from the signing app reaches the open screen, which loads it over https.
        controller.newIntent(link(form.encodedAuthority!!))
        // The same authority, path and query are loaded, with the custom scheme swapped for https.
        assertEquals("https://" + form.encodedAuthority + "/done?state=1", url())
    }

    @Test
    fun acceptTerms_afterRefusingToContinueUnchecked() {
        component.localization().setSelectedLanguage(Language.LV)
        logIn("anna", "parole2")
        val activity = start(TermsActivity::class.java, TermsActivity.newIntent(app, true))
        // isShown is true only once the button and all its parents are visible, which is how the
        // loaded terms show here.
        waitFor("terms loaded") { activity.requireViewById<View>(R.id.button_consent).isShown }
        click(activity.requireViewById(R.id.button_consent))
        // Consent with the box unchecked is refused with a toast, and the screen stays open.
        assertEquals(app.getString(R.string.client_terms_must_accept_message), ShadowToast.getTextOfLatestToast())
        // The box is checked directly, without a tap.
        activity.requireViewById<CheckBox>(R.id.consent_check_box).isChecked = true
        click(activity.requireViewById(R.id.button_consent))
        val intent = next(activity)
        assertEquals(NotificationsActivationActivity::class.java.name, intent.component!!.className)
        assertTrue(component.preferences().anyTermsAccepted(CustomerType.PRIVATE))
        // The server lists the customer among those who gave the terms.
        assertTrue(StandIn.server.state().getAsJsonArray("terms_given").any { it.asString == "C-1002" })
    }

    @Test
    fun customerConsents_mustAllBeAnswered_thenSaved() {
        component.localization().setSelectedLanguage(Language.LV)
        logIn("janis", "parole1")
        // Both consents share one text, with Latvian and English versions.
        val text = LocalizedString(hashMapOf(Language.LV to "<p>Teksts</p>", Language.EN to "<p>Text</p>"))
        val consents = listOf(
            Consent("CM-IPPP", text, text, text, 0, false),
            Consent("CM-KLAPT", text, text, text, 0, false),
        )
        val activity = start(CustomerConsentsActivity::class.java,
            CustomerConsentsActivity.newIntent(app, consents, false, CustomerConsentsContract.Opening.UPDATE))
        val save = activity.requireViewById<View>(R.id.customer_consents_save_button)
        // Saving with nothing answered shows the required-consents toast.
        click(save)
        assertEquals(app.getString(R.string.client_customer_consents_required_error), ShadowToast.getTextOfLatestToast())
        val list = activity.requireViewById<RecyclerView>(R.id.customer_consents_consents_recycler_view)
        // The consent rows sit at positions 1 and 2: the first is allowed, the second refused.
        click(list.item(1).requireViewById(R.id.item_customer_consent_allow_radio_button))
        click(list.item(2).requireViewById(R.id.item_customer_consent_dont_allow_radio_button))
        click(save)
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
        val saved = StandIn.server.state().getAsJsonObject("consents").getAsJsonArray("C-1001")
            .associate { it.asJsonObject.get("code").asString to it.asJsonObject.get("status").asInt }
        // An allow is saved as status 2 and a refusal as 1, per consent code.
        assertEquals(mapOf("CM-IPPP" to 2, "CM-KLAPT" to 1), saved)
    }

    @Test
    fun customerConsents_withoutTextsInTheLanguage_areListed() {
        // Russian is selected while the consent's text exists in Latvian only.
        component.localization().setSelectedLanguage(Language.RU)
        val text = LocalizedString(hashMapOf(Language.LV to "<p>Teksts</p>"))
        val activity = start(CustomerConsentsActivity::class.java, CustomerConsentsActivity.newIntent(app,
            listOf(Consent("CM-IPPP", text, text, text, 0, false)), false, CustomerConsentsContract.Opening.UPDATE))
        val row = activity.requireViewById<RecyclerView>(R.id.customer_consents_consents_recycler_view).item(1)
        // The row is still listed, with its read-more button not shown.
        assertFalse(row.requireViewById<View>(R.id.item_customer_consent_read_more_button).isShown)
    }

    @Test
    fun marketingAndContactsAccept_continueThenLogOut() {
        component.localization().setSelectedLanguage(Language.LV)
        logIn("janis", "parole1")
        val marketing = start(MarketingAcceptActivity::class.java,
            MarketingAcceptActivity.newIntent(app, StandIn.server.baseUrl() + "web/acceptances", false))
        // The continue button is enabled only once the marketing page is ready.
        waitFor("marketing page") { marketing.requireViewById<View>(R.id.marketing_accept_continue_button).isEnabled }
        click(marketing.requireViewById(R.id.marketing_accept_continue_button))
        // Continue moves on to the main screen.
        assertEquals(MainActivity::class.java.name, next(marketing).component!!.className)
        val contacts = start(ContactsAcceptActivity::class.java,
            ContactsAcceptActivity.newIntent(app, StandIn.server.baseUrl() + "web/contacts", false))
        // A double tap on log out: the second tap is dropped, the start screen opens once.
        click(contacts.requireViewById(R.id.contacts_accept_logout_button))
        contacts.requireViewById<View>(R.id.contacts_accept_logout_button).performClick()
        assertEquals(LanguageActivity::class.java.name, next(contacts).component!!.className)
        // Null proves the dropped second tap started no second screen.
        assertEquals(null, shadowOf(contacts).nextStartedActivity)
        // After log out no logged-in authorization remains.
        assertFalse(offMain { component.authorizationUseCase().getEnabledAuthorization() }.isLoggedIn())
    }

    @Test
    fun notificationActivation_emptyChoiceAsksToConfirm_thenSavesChosenTypes() {
        component.localization().setSelectedLanguage(Language.LV)
        logIn("janis", "parole1")
        // POST_NOTIFICATIONS is granted before the screen starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = start(NotificationsActivationActivity::class.java, NotificationsActivationActivity.newIntent(app))
        waitFor("consents loaded") { activity.requireViewById<View>(R.id.notifications_activation_content_view_group).isShown }
        // A function, so every call reads fresh server state instead of a snapshot.
        fun saved() = StandIn.server.state().getAsJsonObject("notification_consents").getAsJsonObject("C-1001").getAsJsonObject("consents")
        // Before any change, contracts notifications are on on the server.
        assertTrue(saved().toString(), saved().get("contracts").asBoolean)
        val list = activity.requireViewById<RecyclerView>(R.id.notification_activation_notifications_recycler_view)
        // Deselect everything ("all" row toggles all on, then off), then save: the confirm sheet opens.
        click(list.item(0).requireViewById(R.id.notification_activation_toggle_image_button))
        click(list.item(0).requireViewById(R.id.notification_activation_toggle_image_button))
        click(activity.requireViewById(R.id.notification_activation_save_button))
        // The confirm sheet is the last fragment added, checked by class name since no tag is
        // used.
        val sheet = (activity as AppCompatActivity).supportFragmentManager.fragments.last()
        assertTrue(sheet.javaClass.simpleName, sheet.javaClass.simpleName.contains("AcceptDialog"))
        click(sheet.requireView().requireViewById(R.id.notification_activation_accept_positive_button))
        // Choose the first type only and save.
        click(list.item(1).requireViewById(R.id.notification_activation_toggle_image_button))
        click(activity.requireViewById(R.id.notification_activation_save_button))
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
        // Read once after saving, so the three checks below share one snapshot.
        val saved = saved()
        // Invoices stay on and marketing off; contracts, on at the start, is now off.
        assertTrue(saved.toString(), saved.get("invoices").asBoolean)
        assertFalse(saved.toString(), saved.get("contracts").asBoolean)
        assertFalse(saved.toString(), saved.get("marketing").asBoolean)
    }
}
