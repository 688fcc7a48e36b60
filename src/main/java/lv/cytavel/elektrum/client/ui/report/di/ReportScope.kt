/*
 * Dagger scope that gives one instance per ReportComponent, and it keeps the annotation at
 * runtime.
 */
package lv.cytavel.elektrum.client.ui.report.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReportScope
