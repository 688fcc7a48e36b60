/*
 * Dagger component for the exchange notification screen, scoped to NotificationExchangeScope; it
 * combines NotificationExchangeModule with bindings exposed by ClientApplicationComponent.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity

@NotificationExchangeScope
@Component(
    modules = [NotificationExchangeModule::class],
    dependencies = [ClientApplicationComponent::class]
)
interface NotificationExchangeComponent {

    fun inject(activity: NotificationExchangeActivity)

}
