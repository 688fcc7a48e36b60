/*
 * Provides the bindings for the exchange notification screen around a binding inflated before the
 * graph is built. Contract types map to the concrete presenter and view. Both listener interfaces
 * resolve to the scoped Presenter, so within one component every listener injection gets the same
 * presenter object. Including ClientActivityModule also brings in its activity-level bindings.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangePresenter
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeView
import lv.cytavel.elektrum.databinding.ClientActivityNotificationExchangeBinding

@Module(includes = [ClientActivityModule::class])
class NotificationExchangeModule(private val notificationsBinding: ClientActivityNotificationExchangeBinding) {

    /**
     * Returns the binding passed to the constructor, so the graph and its creator share one
     * inflated layout.
     */
    @NotificationExchangeScope
    @Provides
    fun activityNotificationsBinding() = notificationsBinding

    /**
     * The binding's root is the single View bound for this scope.
     */
    @NotificationExchangeScope
    @Provides
    fun contentView(notificationsBinding: ClientActivityNotificationExchangeBinding): View {
        return notificationsBinding.root
    }

    /**
     * Maps the contract type to NotificationExchangePresenter, which Dagger must be able to
     * construct itself.
     */
    @NotificationExchangeScope
    @Provides
    fun notificationsPresenter(notificationsPresenter: NotificationExchangePresenter)
            : NotificationExchangeContract.Presenter {
        return notificationsPresenter
    }

    @NotificationExchangeScope
    @Provides
    fun notificationsView(notificationsView: NotificationExchangeView): NotificationExchangeContract.View {
        return notificationsView
    }

    /**
     * Returns the scoped Presenter, not a new object, so listener calls reach the same presenter.
     */
    @NotificationExchangeScope
    @Provides
    fun notificationConfigurationListener(notificationsPresenter: NotificationExchangeContract.Presenter)
            : NotificationExchangeContract.OnNotificationConfigurationListener {
        return notificationsPresenter
    }

    @NotificationExchangeScope
    @Provides
    fun closeListener(notificationsPresenter: NotificationExchangeContract.Presenter)
            : NotificationExchangeContract.OnCloseClickListener {
        return notificationsPresenter
    }

}
