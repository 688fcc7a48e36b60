/*
 * Settings screen for meter-readings reminder notifications, built as a thin Android shell around
 * an injected view and presenter. Its dependency component is created lazily on first use and
 * receives the inflated layout binding, the launching intent and this activity. onCreate must
 * inject before it can use the injected content view and presenter, and lifecycle calls are
 * forwarded to the presenter. The companion builds the launch intent carrying the customer type.
 */
package lv.cytavel.elektrum.client.ui.notification.readings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notification.readings.di.DaggerNotificationReadingsComponent
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsComponent
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsComponentProvider
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsContract
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsModule
import lv.cytavel.elektrum.databinding.ClientActivityNotificationReadingsBinding

class NotificationReadingsActivity : BaseActivity(), NotificationReadingsComponentProvider {

    @Inject
    lateinit var view: NotificationReadingsContract.View

    @Inject
    lateinit var content: View

    @Inject
    lateinit var presenter: NotificationReadingsContract.Presenter

    /**
     * Created once on first access, whether from onCreate or from a caller through
     * notificationReadingsComponent(), so both share a single component and a single inflated
     * binding.
     */
    private val notificationReadingsComponent: NotificationReadingsComponent by lazy {
        val binding = ClientActivityNotificationReadingsBinding.inflate(layoutInflater)
        val notificationReadingsModule = NotificationReadingsModule(binding, intent)
        DaggerNotificationReadingsComponent
            .builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .notificationReadingsModule(notificationReadingsModule)
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun notificationReadingsComponent() = notificationReadingsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because content and presenter are lateinit and would throw
        // if read before this call.
        notificationReadingsComponent.inject(this)
        setContentView(content)
        // The presenter starts only after the layout is attached, so view updates it posts land on
        // a visible hierarchy.
        presenter.onCreate()
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity tears down, which cancels its coroutine
        // scopes while the view still exists.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CUSTOMER_TYPE = "customerType"

        fun newIntent(ctx: Context, customerType: CustomerType): Intent {
            val intent = Intent(ctx, NotificationReadingsActivity::class.java)
            // Stores the enum constant's name string, not the enum itself.
            intent.putExtra(EXTRA_CUSTOMER_TYPE, customerType.name)
            return intent
        }
    }
}
