/*
 * Dagger qualifier that marks the injected binding for extra WebView cookies.
 */
package lv.cytavel.elektrum.client.ui.web

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class WebViewAdditionalCookies
