/*
 * Marks bindings that a MaintenanceComponent creates once and then reuses for its whole lifetime.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MaintenanceScope
