/*
 * Dagger component for the notifications activation screen, scoped with
 * NotificationsActivationScope. It combines bindings from ClientApplicationComponent and
 * NotificationsActivationModule and injects them into NotificationsActivationActivity, with scoped
 * bindings created once per component instance.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity

/**
 * Notifications activation screen component
 */

@NotificationsActivationScope
@Component(dependencies = [ClientApplicationComponent::class], modules = [NotificationsActivationModule::class])
interface NotificationsActivationComponent
{
    fun inject(notificationsActivationActivity: NotificationsActivationActivity)
}
