/*
 * Dagger component in WebView scope, built on the application component and WebViewModule, that
 * injects WebViewFragment.
 */
package lv.cytavel.elektrum.client.ui.web

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent

@WebViewScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [WebViewModule::class]
)
interface WebViewComponent {
    fun inject(webViewFragment: WebViewFragment)
}
