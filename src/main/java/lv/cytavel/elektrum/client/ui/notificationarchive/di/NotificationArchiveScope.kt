/*
 * Dagger scope; bindings marked with it are created once per NotificationArchiveComponent.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationArchiveScope
