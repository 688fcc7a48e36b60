/*
 * Exposes the notification archive component to whatever needs to inject from it.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di

interface NotificationArchiveComponentProvider {

    fun notificationArchiveComponent() : NotificationArchiveComponent

}
