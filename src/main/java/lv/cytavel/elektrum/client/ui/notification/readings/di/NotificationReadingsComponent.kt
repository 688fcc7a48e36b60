/*
 * Dagger component for the readings notification screen, built from NotificationReadingsModule on
 * top of ClientApplicationComponent; scoped bindings live as long as one component instance.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsActivity

@NotificationReadingsScope
@Component(
    modules = [NotificationReadingsModule::class],
    dependencies = [ClientApplicationComponent::class]
)
interface NotificationReadingsComponent {
    fun inject(activity: NotificationReadingsActivity)
}
