/*
 * Hosts a screen that shows a web page in a fragment and keeps the accept view hidden until the
 * page first finishes loading. The Dagger component is built lazily from the application
 * component, a freshly inflated binding and this activity. onCreate injects the fields, sets the
 * injected root view as content, then gives the presenter a state built from the intent extras
 * before calling its onCreate. replaceWebFragment swaps in a WebViewFragment, and progress reports
 * arrive through onProgressChanged.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept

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
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptComponent
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptComponentProvider
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptModule
import lv.cytavel.elektrum.client.ui.contactsaccept.di.DaggerContactsAcceptComponent
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityContactsAcceptBinding

class ContactsAcceptActivity : BaseActivity(), ContactsAcceptComponentProvider,
    WebViewContract.ProgressListener {

  /**
   * Inflation happens inside the lazy block, so the binding and component are created on first
   * access, which onCreate triggers after super.onCreate.
   */
  private val contactsAcceptComponentInstance by lazy {
    val binding = ClientActivityContactsAcceptBinding.inflate(layoutInflater)
    DaggerContactsAcceptComponent.builder()
        .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
        .contactsAcceptModule(ContactsAcceptModule(binding))
        .clientActivityModule(ClientActivityModule(this))
        .build()
  }

  @Inject lateinit var analytics: Analytics
  @Inject lateinit var content: View
  @Inject lateinit var view: ContactsAcceptContract.View
  @Inject lateinit var presenter: ContactsAcceptContract.Presenter
  @Inject lateinit var viewNavigator: ContactsAcceptContract.ViewNavigator

  private var webViewLoadedOnce: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before any use of the lateinit fields below; reading one earlier throws
    // UninitializedPropertyAccessException.
    contactsAcceptComponent().inject(this)

    analytics.logEvent(Event.CONTACTS_CONFIRM_OPEN)

    setContentView(content)

    val state = createState()
    presenter.setState(state)
    presenter.onCreate()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // finishAffinity also finishes the activities below this one in the task that share its
    // affinity, so back leaves the whole flow instead of returning to the previous screen.
    finishAffinity()
  }

  private fun createState(): ContactsAcceptContract.State {
    // A missing url extra makes !! throw NullPointerException; newIntent always supplies it. An
    // absent continue flag becomes false.
    val url: String = intent.getStringExtra(EXTRA_URL)!!
    val continueToNotifications: Boolean = intent.getBooleanExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS,
        false)
    return ContactsAcceptState(url, continueToNotifications)
  }

  override fun contactsAcceptComponent(): ContactsAcceptComponent =
      contactsAcceptComponentInstance

  fun replaceWebFragment(initialUrl: String, authorization: Authorization) {
    val fragment = WebViewFragment.newInstance(initialUrl, authorization)
    supportFragmentManager.beginTransaction()
        .replace(R.id.web_view_container, fragment)
        .commitAllowingStateLoss()
  }

  override fun onProgressChanged(progress: Int) {
    // Once a load reaches 100, later reports are ignored and the view stays visible: 30 hides it,
    // 100 shows it and latches, and a later 40 does nothing.
    if (webViewLoadedOnce) return

    if (progress == 100) {
      webViewLoadedOnce = true
      view.setContactsAcceptViewVisibility(true)
    } else {
      view.setContactsAcceptViewVisibility(false)
    }
  }

  companion object {

    /**
     * These keys are shared by newIntent, which writes the extras, and createState, which reads
     * them.
     */
    const val EXTRA_URL = "url"
    const val EXTRA_CONTINUE_TO_NOTIFICATIONS = "continueToNotifications"

    fun newIntent(ctx: Context, url: String, continueToNotifications: Boolean): Intent {
      return Intent(ctx, ContactsAcceptActivity::class.java)
          .apply {
            putExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS, continueToNotifications)
            putExtra(EXTRA_URL, url)
          }
    }
  }
}
