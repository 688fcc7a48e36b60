/*
 * Dagger qualifier for the injected string that prefixes captured image file names.
 */
package lv.cytavel.elektrum.client.ui.web

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class WebViewFileNamePrefix
