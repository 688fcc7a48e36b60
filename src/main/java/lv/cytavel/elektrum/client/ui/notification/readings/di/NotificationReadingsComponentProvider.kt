/*
 * Declares access to the readings notification screen's Dagger component for the class that builds
 * it.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di

interface NotificationReadingsComponentProvider {
    fun notificationReadingsComponent(): NotificationReadingsComponent
}
