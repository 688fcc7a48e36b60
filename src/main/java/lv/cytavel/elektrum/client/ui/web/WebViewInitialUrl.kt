/*
 * A runtime-retained javax.inject qualifier annotation for telling injected bindings apart.
 */
package lv.cytavel.elektrum.client.ui.web

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class WebViewInitialUrl
