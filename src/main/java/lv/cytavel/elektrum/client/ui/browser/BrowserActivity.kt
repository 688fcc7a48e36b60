/*
 * Hosts a web page screen whose whole setup travels in Intent extras: the companion's newIntent
 * overloads all end in one builder that writes every extra, and the private getters and
 * createState read them back. onCreate turns the title, navigation flag and navigation type into a
 * State, then builds the DI component once, which injects the presenters and the content view. It
 * hands the state to the presenter and, on a fresh start only, places a WebViewFragment set up
 * from the remaining extras. History updates are relayed to an injected listener, and back presses
 * go to the presenter first, then to the web view, then to the base class.
 */
package lv.cytavel.elektrum.client.ui.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.browser.BrowserContract.NavigationType
import lv.cytavel.elektrum.client.ui.browser.di.BrowserComponent
import lv.cytavel.elektrum.client.ui.browser.di.BrowserComponentProvider
import lv.cytavel.elektrum.client.ui.browser.di.BrowserModule
import lv.cytavel.elektrum.client.ui.browser.di.DaggerBrowserComponent
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding

class BrowserActivity : BaseActivity(), BrowserComponentProvider,
    WebViewContract.HistoryListener, WebViewContract.CustomViewListener {

    /**
     * Receives the history updates this activity gets as a WebViewContract.HistoryListener; the
     * activity only relays them in onHistoryUpdate.
     */
    @Inject
    lateinit var historyListener: WebViewContract.HistoryListener

    @Inject
    lateinit var presenter: BrowserContract.Presenter

    @Inject
    lateinit var contactsPresenter: ContactsContract.Presenter

    /**
     * Root view passed to setContentView; it comes from the component, so it is usable only after
     * inject has run.
     */
    @Inject
    lateinit var content: View

    /**
     * Cached once built; browserComponent() returns this same instance on every later call.
     */
    private var browserComponent: BrowserComponent? = null

    /**
     * Assigned only inside browserComponent(), so getViewToAttach fails if it is reached before
     * onCreate has built the component.
     */
    lateinit var browserBinding: ClientActivityBrowserBinding

    /**
     * These keys are shared by the Intent builder and the readers below; both sides must use the
     * same constant.
     */
    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_INITIAL_URL = "initialUrl"
        const val EXTRA_ENABLE_NAVIGATION = "enableNavigation"
        const val EXTRA_AUTHORIZATION = "authorization"
        const val EXTRA_ADDITIONAL_COOKIES = "additionalCookies"
        const val EXTRA_TORCH_REQUIRED = "torchRequired"
        const val EXTRA_NAVIGATION_TYPE = "navigationType"
        const val EXTRA_NEW_WINDOW = "newWindow"

        /**
         * Opens a new window: no extra cookies, torch off, newWindow true, with the navigation
         * type chosen by the caller rather than by country.
         */
        fun newWindowIntent(
            ctx: Context,
            title: String,
            initialUrl: String,
            enableNavigation: Boolean,
            authorization: Authorization?,
            navigationType: NavigationType
        ): Intent {
            return newIntent(
                ctx, title, initialUrl, enableNavigation, authorization, null,
                false, navigationType, true
            )
        }

        /**
         * Same as the authorization overload, with authorization left null.
         */
        fun newIntent(
            ctx: Context,
            title: String,
            initialUrl: String,
            enableNavigation: Boolean,
            features: Features
        ): Intent {
            return newIntent(ctx, title, initialUrl, enableNavigation, null, features)
        }

        fun newIntent(
            ctx: Context,
            title: String,
            initialUrl: String,
            enableNavigation: Boolean,
            authorization: Authorization?,
            features: Features
        ): Intent {
            return newIntent(
                ctx, title, initialUrl, enableNavigation, authorization, null,
                false, features
            )
        }

        /**
         * Picks the navigation type from the country, for example Country.LV gives DEFAULT and any
         * other country gives FULL, and always sets newWindow to false.
         */
        fun newIntent(
            ctx: Context,
            title: String,
            initialUrl: String,
            enableNavigation: Boolean,
            authorization: Authorization?,
            additionalCookies: Bundle?,
            torchRequired: Boolean,
            features: Features
        ): Intent {

            val navigationType = if (features.country == Country.LV) {
                NavigationType.DEFAULT
            } else {
                NavigationType.FULL
            }

            return newIntent(
                ctx, title, initialUrl, enableNavigation, authorization,
                additionalCookies, torchRequired, navigationType,
                false
            )
        }

        /**
         * Every other overload ends here, so this is the only place that writes extras.
         */
        fun newIntent(
            ctx: Context,
            title: String,
            initialUrl: String,
            enableNavigation: Boolean,
            authorization: Authorization?,
            additionalCookies: Bundle?,
            torchRequired: Boolean,
            navigationType: NavigationType,
            newWindow: Boolean
        ): Intent {

            return Intent(ctx, BrowserActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_INITIAL_URL, initialUrl)
                putExtra(EXTRA_ENABLE_NAVIGATION, enableNavigation)
                putExtra(EXTRA_AUTHORIZATION, authorization)
                putExtra(EXTRA_ADDITIONAL_COOKIES, additionalCookies)
                putExtra(EXTRA_TORCH_REQUIRED, torchRequired)
                // The enum is stored by name because createState rebuilds it with valueOf, so the
                // stored name must match a NavigationType constant.
                putExtra(EXTRA_NAVIGATION_TYPE, navigationType.name)
                putExtra(EXTRA_NEW_WINDOW, newWindow)
            }
        }
    }

    /**
     * The order matters: the state is needed to build BrowserModule, and injection must come
     * before content, presenter or contactsPresenter are touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val state = createState()

        // The call builds the component when the field is still null, so the result is not null
        // here.
        browserComponent(savedInstanceState, state)!!.inject(this)
        setContentView(content)
        presenter.setState(state)
        presenter.onCreate()
        contactsPresenter.onCreate()

        // After recreation the fragment manager restores the existing WebViewFragment; replacing
        // it again would start a new one at the initial URL.
        if (savedInstanceState == null) {
            val additionalCookies = additionalCookies
            val initialUrl = initialUrl
            val authorization = authorization
            val torchRequired = torchRequired
            val newWindow = isNewWindow
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.web_view_container,
                    WebViewFragment.newInstance(
                        initialUrl, authorization, additionalCookies,
                        torchRequired, newWindow
                    )
                )
                .commit()
        }
    }

    private val isNewWindow: Boolean
        get() = intent.getBooleanExtra(EXTRA_NEW_WINDOW, false)

    /**
     * Required: every newIntent overload writes it, and a missing extra throws here.
     */
    private val initialUrl: String
        get() = intent.getStringExtra(EXTRA_INITIAL_URL)!!

    private val authorization: Authorization?
        get() = intent.getParcelableExtra(EXTRA_AUTHORIZATION)

    private val additionalCookies: Bundle?
        get() = intent.getBundleExtra(EXTRA_ADDITIONAL_COOKIES)

    private val torchRequired: Boolean
        get() = intent.getBooleanExtra(EXTRA_TORCH_REQUIRED, false)

    override fun getViewToAttach(): ViewGroup =
        browserBinding.root

    /**
     * The arguments count only on the first call; later calls return the cached component whatever
     * is passed.
     */
    override fun browserComponent(
        savedInstanceState: Bundle?,
        state: BrowserContract.State
    ): BrowserComponent? {
        if (browserComponent == null) {

            // Inflated here because BrowserModule needs the binding and ContactsModule needs its
            // webContacts view.
            browserBinding = ClientActivityBrowserBinding.inflate(layoutInflater)

            browserComponent = DaggerBrowserComponent.builder()
                .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
                .browserModule(BrowserModule(browserBinding, state))
                .contactsModule(ContactsModule(browserBinding.webContacts))
                .clientActivityModule(ClientActivityModule(this))
                .build()
        }
        return browserComponent
    }

    /**
     * Title and navigation type are required, so a missing extra throws, and valueOf throws for a
     * name with no matching NavigationType; a missing navigation flag counts as false.
     */
    private fun createState(): BrowserContract.State {
        val title = intent.getStringExtra(EXTRA_TITLE)!!
        val isNavigationEnabled = intent.getBooleanExtra(EXTRA_ENABLE_NAVIGATION, false)
        val navigationTypeString = intent.getStringExtra(EXTRA_NAVIGATION_TYPE)!!
        val navigationType = NavigationType.valueOf(navigationTypeString)
        return BrowserState(title, isNavigationEnabled, navigationType)
    }

    override fun onHistoryUpdate(
        canGoBack: Boolean,
        canGoForward: Boolean
    ) {
        historyListener.onHistoryUpdate(canGoBack, canGoForward)
    }

    override fun onDestroy() {
        // The contacts presenter is cleaned up before the base class tears the activity down.
        contactsPresenter.cleanup()
        super.onDestroy()
    }

    /**
     * True means the press was consumed. An open contacts panel is handled by the presenter first;
     * if any WebViewFragment is visible, false is returned without asking the base class.
     */
    override fun onBackButtonIntercepted(): Boolean {

        if (presenter.onBackButtonIntercepted()) {
            return true
        }

        if (isWebViewVisible) {
            return false
        }

        if (super.onBackButtonIntercepted()) {
            return true
        }

        return false
    }

    /**
     * Checks only WebViewFragment instances and skips every other fragment; an empty fragment list
     * gives false.
     */
    private val isWebViewVisible: Boolean
        get() {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment !is WebViewFragment) {
                    continue
                }
                if (fragment.isVisible) {
                    return true
                }
            }
            return false
        }
}
