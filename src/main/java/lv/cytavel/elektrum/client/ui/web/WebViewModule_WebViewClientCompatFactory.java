/*
 * Supplies the WebViewClientCompat type by handing an ExtendedWebViewClient from
 * webViewClientProvider to WebViewModule.webViewClientCompat. Consumers asking for
 * WebViewClientCompat get the module's result for that client. The provider decides whether a new
 * ExtendedWebViewClient is created per call.
 */
package lv.cytavel.elektrum.client.ui.web;

import androidx.webkit.WebViewClientCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_WebViewClientCompatFactory implements Factory<WebViewClientCompat> {
  private final WebViewModule module;

  private final Provider<ExtendedWebViewClient> webViewClientProvider;

  public WebViewModule_WebViewClientCompatFactory(WebViewModule module, Provider<ExtendedWebViewClient> webViewClientProvider) {
    this.module = module;
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public WebViewClientCompat get() {
    // Provider first, then module, then the non-null check in the static helper; each get()
    // repeats all three steps.
    return webViewClientCompat(module, webViewClientProvider.get());
  }

  public static WebViewModule_WebViewClientCompatFactory create(WebViewModule module, Provider<ExtendedWebViewClient> webViewClientProvider) {
    return new WebViewModule_WebViewClientCompatFactory(module, webViewClientProvider);
  }

  public static WebViewClientCompat webViewClientCompat(WebViewModule instance, ExtendedWebViewClient webViewClient) {
    return Preconditions.checkNotNullFromProvides(instance.webViewClientCompat(webViewClient));
  }
}
