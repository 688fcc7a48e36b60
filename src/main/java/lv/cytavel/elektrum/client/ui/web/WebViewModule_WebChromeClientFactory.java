/*
 * Supplies the platform WebChromeClient type by handing an ExtendedWebChromeClient from
 * webChromeClientProvider to WebViewModule.webChromeClient. Consumers asking for WebChromeClient
 * receive whatever the module returns for that client. Whether a fresh ExtendedWebChromeClient is
 * built on each call is decided by the provider alone.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.webkit.WebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_WebChromeClientFactory implements Factory<WebChromeClient> {
  private final WebViewModule module;

  private final Provider<ExtendedWebChromeClient> webChromeClientProvider;

  public WebViewModule_WebChromeClientFactory(WebViewModule module, Provider<ExtendedWebChromeClient> webChromeClientProvider) {
    this.module = module;
    this.webChromeClientProvider = webChromeClientProvider;
  }

  @Override
  public WebChromeClient get() {
    return webChromeClient(module, webChromeClientProvider.get());
  }

  public static WebViewModule_WebChromeClientFactory create(WebViewModule module, Provider<ExtendedWebChromeClient> webChromeClientProvider) {
    return new WebViewModule_WebChromeClientFactory(module, webChromeClientProvider);
  }

  /**
   * Static entry point that takes an already built client; get() uses it, and a caller can pass a
   * hand-made ExtendedWebChromeClient to it directly.
   */
  public static WebChromeClient webChromeClient(WebViewModule instance, ExtendedWebChromeClient webChromeClient) {
    return Preconditions.checkNotNullFromProvides(instance.webChromeClient(webChromeClient));
  }
}
