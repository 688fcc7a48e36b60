/*
 * Dagger component for the notification archive screen: it takes application-wide bindings from
 * ClientApplicationComponent, adds NotificationArchiveModule, and injects the activity.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveActivity

@NotificationArchiveScope
@Component(
    dependencies = [
        ClientApplicationComponent::class
    ],
    modules = [
        NotificationArchiveModule::class
    ]
)
interface NotificationArchiveComponent {

    fun inject(notificationArchiveActivity: NotificationArchiveActivity)

}
