/*
 * Dagger component for the notification management screen, built on the application component.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementActivity

@NotificationManagementScope
@Component(
        modules = [NotificationManagementModule::class],
        dependencies = [ClientApplicationComponent::class])
interface NotificationManagementComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    fun inject(notificationManagementActivity: NotificationManagementActivity)
}
