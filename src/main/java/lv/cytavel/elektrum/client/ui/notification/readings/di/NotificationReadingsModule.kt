/*
 * Supplies the readings notification screen's bindings. The caller passes in the inflated view
 * binding and the launching Intent, and the presenter and view implementations are exposed through
 * their contract interfaces. Because every provider is scoped, the object bound as Presenter,
 * configuration listener and close listener is one instance per component.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di

import android.content.Intent
import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsPresenter
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsView
import lv.cytavel.elektrum.databinding.ClientActivityNotificationReadingsBinding

@Module(includes = [ClientActivityModule::class])
class NotificationReadingsModule(
    private val notificationsBinding: ClientActivityNotificationReadingsBinding,
    private val intent: Intent
) {

    @NotificationReadingsScope
    @Provides
    fun activityNotificationsBinding() = notificationsBinding

    @NotificationReadingsScope
    @Provides
    fun contentView(notificationsBinding: ClientActivityNotificationReadingsBinding): View {
        // Exposes the binding's root as the injectable View.
        return notificationsBinding.root
    }

    @NotificationReadingsScope
    @Provides
    fun notificationsPresenter(notificationsPresenter: NotificationReadingsPresenter): NotificationReadingsContract.Presenter {
        return notificationsPresenter
    }

    @NotificationReadingsScope
    @Provides
    fun notificationsView(notificationsView: NotificationReadingsView): NotificationReadingsContract.View {
        return notificationsView
    }

    /**
     * Returns the scoped presenter itself, so clicks reach the same instance that drives the view.
     */
    @NotificationReadingsScope
    @Provides
    fun notificationConfigurationListener(notificationsPresenter: NotificationReadingsContract.Presenter): NotificationReadingsContract.OnNotificationConfigurationListener {
        return notificationsPresenter
    }

    @NotificationReadingsScope
    @Provides
    fun closeListener(notificationsPresenter: NotificationReadingsContract.Presenter): NotificationReadingsContract.OnCloseClickListener {
        return notificationsPresenter
    }

    @NotificationReadingsScope
    @Provides
    fun customerType(): CustomerType {
        // Requires a "customerType" extra that holds a CustomerType constant name. A missing extra
        // throws NullPointerException, and an unknown name throws IllegalArgumentException.
        return CustomerType.valueOf(intent.getStringExtra("customerType")!!)
    }
}
