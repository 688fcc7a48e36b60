/*
 * Hosts the notification archive screen. On creation it builds a Dagger component from a freshly
 * inflated binding and the launch intent, then injects its fields. Next it logs an analytics event
 * chosen by customer type, shows the injected content view and starts the presenter. The presenter
 * is registered as a notifications observer in onCreate and unregistered in onDestroy. Back
 * presses are handed to the presenter.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObserver
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notificationarchive.di.DaggerNotificationArchiveComponent
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveComponent
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveComponentProvider
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveModule
import lv.cytavel.elektrum.databinding.ClientActivityNotificationArchiveBinding

class NotificationArchiveActivity : BaseActivity(), NotificationArchiveComponentProvider {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var content: View

    @Inject
    lateinit var customerType: CustomerType

    @Inject
    lateinit var notificationsObservable: NotificationsObservable

    @Inject
    lateinit var presenter: NotificationArchiveContract.Presenter

    @Inject
    lateinit var view: NotificationArchiveContract.View

    /**
     * Built once, on first access. That first access, in onCreate, also inflates the binding, so
     * the layout is inflated only once per activity instance.
     */
    private val notificationArchiveComponent: NotificationArchiveComponent by lazy {
        val binding = ClientActivityNotificationArchiveBinding.inflate(layoutInflater)
        DaggerNotificationArchiveComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .notificationArchiveModule(NotificationArchiveModule(binding, intent))
            .clientActivityModule(ClientActivityModule(this))
            .build()
    } // lazy initialization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because every later step reads lateinit fields, which throw if
        // they are still unset.
        notificationArchiveComponent().inject(this)
        logAnalytics()
        setContentView(content)
        // The cast throws ClassCastException if the injected presenter does not also implement
        // NotificationsObserver. The matching removal is in onDestroy.
        notificationsObservable.add(presenter as NotificationsObserver)
        presenter.onCreate()
    }

    override fun notificationArchiveComponent() = notificationArchiveComponent

    override fun onBackButtonIntercepted(): Boolean {
        // The presenter's return value decides whether the back press counts as intercepted.
        return presenter.onBackButtonIntercepted()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps the observable from notifying a presenter
        // whose activity is gone.
        notificationsObservable.remove(presenter as NotificationsObserver)
        super.onDestroy()
    }

    private fun logAnalytics() {
        // Only PRIVATE and BUSINESS customers produce an event. Any other type logs nothing.
        when (customerType) {
            CustomerType.PRIVATE -> analytics.logEvent(Event.HOME_PUSH_ARCHIVE)
            CustomerType.BUSINESS -> analytics.logEvent(Event.BUSINESS_PUSH_ARCHIVE)
            else -> {}
        }
    }

    companion object {
        const val EXTRA_CUSTOMER_TYPE = "customerType"

        /**
         * The customer type is stored as its enum name string under EXTRA_CUSTOMER_TYPE.
         */
        fun newIntent(ctx: Context, customerType: CustomerType): Intent {
            return Intent(ctx, NotificationArchiveActivity::class.java)
                .apply { putExtra(EXTRA_CUSTOMER_TYPE, customerType.name) }
        }
    }
}
