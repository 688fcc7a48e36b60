/*
 * Dagger scope marking bindings that live once per settings component.
 */
package lv.cytavel.elektrum.client.ui.settings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsScope
