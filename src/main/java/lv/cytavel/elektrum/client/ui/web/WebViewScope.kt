/*
 * Scope annotation marking objects that live once per web view component.
 */
package lv.cytavel.elektrum.client.ui.web

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebViewScope
