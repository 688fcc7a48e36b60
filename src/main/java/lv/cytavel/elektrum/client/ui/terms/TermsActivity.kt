/*
 * Shows the terms screen, where a web page with the terms loads into a fragment and a bottom card
 * lets the user accept them. On creation the activity builds its Dagger component once, injects
 * its fields, logs the open event and shows the injected content view. It then gives the presenter
 * a state built from the launching intent and asks it to download the terms. The web fragment
 * reports loading progress back here, and that progress decides when the accept card is shown.
 * Injection must run before any injected field is touched, because they are all lateinit.
 */
package lv.cytavel.elektrum.client.ui.terms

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
import lv.cytavel.elektrum.client.ui.terms.di.DaggerTermsComponent
import lv.cytavel.elektrum.client.ui.terms.di.TermsComponent
import lv.cytavel.elektrum.client.ui.terms.di.TermsComponentProvider
import lv.cytavel.elektrum.client.ui.terms.di.TermsContract
import lv.cytavel.elektrum.client.ui.terms.di.TermsModule
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityTermsBinding

class TermsActivity : BaseActivity(), TermsComponentProvider, WebViewContract.ProgressListener {

  @Inject
  lateinit var view: TermsContract.View

  @Inject
  lateinit var viewNavigator: TermsContract.ViewNavigator

  @Inject
  lateinit var presenter: TermsContract.Presenter

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var content: View

  /**
   * Latches to true on the first progress of 100. After that, progress callbacks no longer change
   * the accept card.
   */
  private var webViewLoadedOnce = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must come before the analytics, content and presenter calls below; any of them used earlier
    // throws an uninitialized lateinit error.
    termsComponent().inject(this)

    analytics.logEvent(Event.TERMS_OPEN)

    setContentView(content)

    // The state is handed over before presenter.onCreate and downloadTerms run, so both calls see
    // the intent's flag.
    val state = createState()
    presenter.setState(state)
    presenter.onCreate()

    presenter.downloadTerms()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // After the default back handling, this also finishes every activity below this one in the
    // task that shares its affinity.
    finishAffinity()
  }

  private fun createState(): TermsContract.State {
    // A missing extra counts as false.
    val continueToNotifications = intent.getBooleanExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS, false)
    return TermsState(continueToNotifications)
  }

  fun replaceWebFragment(initialUrl: String, authorization: Authorization) {
    val termsFragment = WebViewFragment.newInstance(initialUrl, authorization)

    supportFragmentManager.beginTransaction()
        .replace(R.id.web_view_container, termsFragment)
        .commitAllowingStateLoss()
  }

  override fun termsComponent(): TermsComponent = termsComponentInstance
  /**
   * Built on first access only. The same binding goes into TermsModule, so the view and the
   * content both use this one inflated layout.
   */
  private val termsComponentInstance: TermsComponent by lazy {
    val binding = ClientActivityTermsBinding.inflate(layoutInflater)

    DaggerTermsComponent.builder()
        .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
        .termsModule(TermsModule(binding))
        .clientActivityModule(ClientActivityModule(this))
        .build()
  }

  /**
   * With progress 30 the card is hidden, and with 100 it is shown and the flag latches. A later
   * 40, for example while a link loads, leaves the card visible.
   */
  override fun onProgressChanged(progress: Int) {
    // The accept view is shown only after the first complete page load
    if (webViewLoadedOnce) return

    if (progress == 100) {
      webViewLoadedOnce = true
      view.setTermsAcceptViewVisibility(true)
    } else {
      view.setTermsAcceptViewVisibility(false)
    }
  }

  companion object {
    const val EXTRA_CONTINUE_TO_NOTIFICATIONS = "continueToNotifications"

    /**
     * Builds the launch intent that carries the flag createState reads back.
     */
    fun newIntent(ctx: Context, continueToNotifications: Boolean): Intent {
      val intent = Intent(ctx, TermsActivity::class.java)

      intent.putExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS, continueToNotifications)

      return intent
    }
  }
}
