/*
 * Supplies the bindings for the notification management screen: the activity's view binding and
 * its root view, plus the concrete presenter, view and navigator bound to their contract
 * interfaces. The binding is passed in through the constructor, so the module can only be built
 * after the layout is inflated.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di

import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementPresenter
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementView
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityNotificationManagementBinding

/**
 * Includes the shared activity module, so its bindings join this graph.
 */
@Module(includes = [ClientActivityModule::class])
class NotificationManagementModule(private val notificationsBinding: ClientActivityNotificationManagementBinding) {

    @Provides
    @NotificationManagementScope
    fun activityNotificationsBinding() = notificationsBinding

    /**
     * The root view comes from the same scoped binding, so both refer to one inflated layout.
     */
    @Provides
    @NotificationManagementScope
    fun contentView(notificationsBinding: ClientActivityNotificationManagementBinding): android.view.View = notificationsBinding.root

    @Provides
    @NotificationManagementScope
    fun notificationsPresenter(notificationsPresenter: NotificationManagementPresenter): NotificationManagementContract.Presenter =
            notificationsPresenter

    @Provides
    @NotificationManagementScope
    fun notificationsView(notificationsView: NotificationManagementView): NotificationManagementContract.View =
            notificationsView

    @Provides
    @NotificationManagementScope
    fun notificationsViewNavigator(notificationsViewNavigator: NotificationManagementViewNavigator):
            NotificationManagementContract.ViewNavigator = notificationsViewNavigator

    /**
     * Both listener bindings resolve to the scoped presenter, so clicks reach the same instance
     * that drives the view.
     */
    @Provides
    @NotificationManagementScope
    fun closeClickListener(notificationsPresenter: NotificationManagementContract.Presenter):
            NotificationManagementContract.OnCloseClickListener = notificationsPresenter

    @Provides
    @NotificationManagementScope
    fun notificationClickListener(notificationsPresenter: NotificationManagementContract.Presenter):
            NotificationManagementContract.OnNotificationClickListener = notificationsPresenter

}
