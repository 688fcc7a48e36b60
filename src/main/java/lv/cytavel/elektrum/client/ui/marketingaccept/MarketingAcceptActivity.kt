/*
 * Hosts a screen that shows a web page in a fragment and reveals accept controls once that page
 * has loaded. Callers build the launch intent with newIntent, whose URL and notifications flag
 * createState reads back. In onCreate the activity injects itself from a lazily built component,
 * sets the injected content view, gives the presenter a state built from those extras and then
 * calls its onCreate. The web fragment reports loading progress through onProgressChanged, which
 * toggles the accept view.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.marketingaccept.di.DaggerMarketingAcceptComponent
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptComponent
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptComponentProvider
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptModule
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityMarketingAcceptBinding

class MarketingAcceptActivity : BaseActivity(), MarketingAcceptComponentProvider, WebViewContract.ProgressListener {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var content: View

    @Inject
    lateinit var presenter: MarketingAcceptContract.Presenter

    @Inject
    lateinit var view: MarketingAcceptContract.View

    @Inject
    lateinit var viewNavigator: MarketingAcceptContract.ViewNavigator

    /**
     * The first call inflates the binding and builds the component; later calls return the same
     * instance, so the binding is created only once. The cast throws if the application is not
     * App.
     */
    private val marketingAcceptComponent by lazy {
        val binding = ClientActivityMarketingAcceptBinding.inflate(layoutInflater)
        DaggerMarketingAcceptComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .marketingAcceptModule(MarketingAcceptModule(binding))
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    private var webViewLoadedOnce = false

    override fun marketingAcceptComponent() = marketingAcceptComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any injected field is read, since reading a lateinit field before
        // injection throws.
        marketingAcceptComponent().inject(this)

        analytics.logEvent(Event.MARKETING_OPEN)
        setContentView(content)

        val state = createState()
        presenter.setState(state)
        presenter.onCreate()
    }

    // Leaving this screen closes the whole task.
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    private fun createState(): MarketingAcceptContract.State {
        // Throws NullPointerException if the activity was started without the URL extra, for
        // example not through newIntent.
        val url = intent.getStringExtra(EXTRA_URL)!!
        // Defaults to false when the extra is absent.
        val continueToNotifications = intent.getBooleanExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS, false)
        return MarketingAcceptState(url, continueToNotifications)
    }

    fun replaceWebFragment(initialUrl: String, authorization: Authorization) {
        val fragment = WebViewFragment.newInstance(initialUrl, authorization)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.web_view_container, fragment)
        // Lets the replace go through even after state has been saved, at the cost of the change
        // possibly being lost on restore.
        transaction.commitAllowingStateLoss()
    }

    // The accept controls follow the page's loading state only until it has fully loaded once.
    override fun onProgressChanged(progress: Int) {
        // This flag is not saved, so a recreated activity starts tracking progress again.
        if (webViewLoadedOnce) {
            return
        }

        // For example, 40 hides the view, 100 shows it and latches, and a later 30 is ignored.
        if (progress == 100) {
            webViewLoadedOnce = true
            view.setMarketingAcceptViewVisibility(true)
        } else {
            view.setMarketingAcceptViewVisibility(false)
        }
    }

    companion object {
        const val EXTRA_CONTINUE_TO_NOTIFICATIONS = "continueToNotifications"
        const val EXTRA_URL = "url"

        /**
         * The extra keys match those that createState reads.
         */
        fun newIntent(ctx: Context, url: String, continueToNotifications: Boolean): Intent {
            val intent = Intent(ctx, MarketingAcceptActivity::class.java)
            intent.putExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS, continueToNotifications)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
