/*
 * Binds the concrete WebViewView to WebViewContract.View. get() resolves a WebViewView from
 * webViewViewProvider and passes it through WebViewModule.webViewView, and the static helper
 * checks the result for null. Consumers typed on the contract receive whatever the module returns.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_WebViewViewFactory implements Factory<WebViewContract.View> {
  private final WebViewModule module;

  private final Provider<WebViewView> webViewViewProvider;

  public WebViewModule_WebViewViewFactory(WebViewModule module, Provider<WebViewView> webViewViewProvider) {
    this.module = module;
    this.webViewViewProvider = webViewViewProvider;
  }

  @Override
  public WebViewContract.View get() {
    return webViewView(module, webViewViewProvider.get());
  }

  public static WebViewModule_WebViewViewFactory create(WebViewModule module, Provider<WebViewView> webViewViewProvider) {
    return new WebViewModule_WebViewViewFactory(module, webViewViewProvider);
  }

  public static WebViewContract.View webViewView(WebViewModule instance, WebViewView webViewView) {
    return Preconditions.checkNotNullFromProvides(instance.webViewView(webViewView));
  }
}
