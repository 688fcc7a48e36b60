/*
 * Dagger scope that keeps annotated bindings to one instance per readings notification component.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationReadingsScope
