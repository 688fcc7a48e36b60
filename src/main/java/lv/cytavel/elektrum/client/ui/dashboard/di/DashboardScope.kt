/*
 * Scope annotation; each binding carrying it exists once per dashboard component instance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DashboardScope
