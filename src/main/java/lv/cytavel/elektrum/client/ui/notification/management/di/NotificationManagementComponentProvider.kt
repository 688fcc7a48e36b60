/*
 * Exposes the notification management Dagger component to its callers.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di

interface NotificationManagementComponentProvider {
    fun notificationManagementComponent(): NotificationManagementComponent
}
