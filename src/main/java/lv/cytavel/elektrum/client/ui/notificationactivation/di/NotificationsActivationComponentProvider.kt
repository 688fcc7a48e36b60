/*
 * Whoever implements this supplies a NotificationsActivationComponent through a single method.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di

interface NotificationsActivationComponentProvider
{
    fun notificationsActivationComponent(): NotificationsActivationComponent
}
