/*
 * Dagger scope that keeps a binding as one instance per MoreDialogComponent, with the annotation
 * retained at runtime.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MoreDialogScope
