/*
 * Dagger scope for bindings that live once per BrowserComponent, kept at runtime.
 */
package lv.cytavel.elektrum.client.ui.browser.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BrowserScope
