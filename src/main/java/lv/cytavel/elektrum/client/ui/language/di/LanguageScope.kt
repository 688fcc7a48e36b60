/*
 * Dagger scope: one instance per language component.
 */
package lv.cytavel.elektrum.client.ui.language.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class LanguageScope
