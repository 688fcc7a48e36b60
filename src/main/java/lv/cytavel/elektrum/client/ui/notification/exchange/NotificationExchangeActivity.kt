/*
 * Hosts the exchange-notification screen. It builds its Dagger component lazily, injects the
 * content view, presenter and view, and then passes lifecycle and bottom-sheet configuration
 * events on to the presenter. The component is built on first access, whether from onCreate or
 * from another caller of notificationExchangeComponent(), and later calls reuse the same instance.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.notifications.ExchangeNotificationConfiguration
import lv.cytavel.elektrum.client.ui.notification.exchange.di.DaggerNotificationExchangeComponent
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeComponent
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeComponentProvider
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeContract
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeModule
import lv.cytavel.elektrum.databinding.ClientActivityNotificationExchangeBinding

class NotificationExchangeActivity : BaseActivity(), NotificationExchangeComponentProvider,
  ExchangeConfigurationBottomSheetDialogFragment.OnConfigurationChangeListener {
  /**
   * Lazy, so inflation and component building wait until the activity is attached and has a
   * layoutInflater and applicationContext. The binding is inflated only once per activity.
   */
  private val notificationExchangeComponent: NotificationExchangeComponent by lazy {
    val binding: ClientActivityNotificationExchangeBinding =
      ClientActivityNotificationExchangeBinding.inflate(
        layoutInflater
      )
    val notificationExchangeModule = NotificationExchangeModule(binding)
    DaggerNotificationExchangeComponent.builder()
      .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
      .notificationExchangeModule(notificationExchangeModule)
      .clientActivityModule(ClientActivityModule(this))
      .build()
  }

  @Inject
  lateinit var content: View

  @Inject
  lateinit var presenter: NotificationExchangeContract.Presenter

  @Inject
  lateinit var view: NotificationExchangeContract.View

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to happen before setContentView and presenter.onCreate, because reading a
    // lateinit field before it is assigned throws.
    notificationExchangeComponent().inject(this)
    setContentView(content)
    presenter.onCreate()
  }

  /**
   * Called through the bottom sheet's OnConfigurationChangeListener. The new configuration is
   * passed to the presenter unchanged.
   */
  override fun onChanged(exchangeNotificationConfiguration: ExchangeNotificationConfiguration) {
    presenter.onChanged(exchangeNotificationConfiguration)
  }

  override fun notificationExchangeComponent(): NotificationExchangeComponent {
    return notificationExchangeComponent
  }

  override fun onDestroy() {
    super.onDestroy()
    // Lets the presenter release whatever it holds once the activity is being destroyed.
    presenter.cleanup()
  }

  companion object {
    /**
     * Builds an explicit intent with no extras, so the screen needs nothing from its caller.
     */
    fun newIntent(ctx: Context): Intent {
      return Intent(ctx, NotificationExchangeActivity::class.java)
    }
  }
}
