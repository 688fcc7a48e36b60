/*
 * Dagger scope that keeps one instance per version dialog component.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class VersionDialogScope
