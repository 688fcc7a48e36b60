/*
 * Binds the concrete WebViewViewNavigator to WebViewContract.ViewNavigator. get() resolves a
 * navigator from webViewViewNavigatorProvider, hands it to WebViewModule.webViewViewNavigator and
 * returns the checked result. The static helper lets a caller pass its own navigator directly, for
 * example one built with WebViewViewNavigator_Factory.newInstance.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_WebViewViewNavigatorFactory implements Factory<WebViewContract.ViewNavigator> {
  private final WebViewModule module;

  private final Provider<WebViewViewNavigator> webViewViewNavigatorProvider;

  public WebViewModule_WebViewViewNavigatorFactory(WebViewModule module, Provider<WebViewViewNavigator> webViewViewNavigatorProvider) {
    this.module = module;
    this.webViewViewNavigatorProvider = webViewViewNavigatorProvider;
  }

  @Override
  public WebViewContract.ViewNavigator get() {
    return webViewViewNavigator(module, webViewViewNavigatorProvider.get());
  }

  public static WebViewModule_WebViewViewNavigatorFactory create(WebViewModule module, Provider<WebViewViewNavigator> webViewViewNavigatorProvider) {
    return new WebViewModule_WebViewViewNavigatorFactory(module, webViewViewNavigatorProvider);
  }

  public static WebViewContract.ViewNavigator webViewViewNavigator(WebViewModule instance, WebViewViewNavigator webViewViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.webViewViewNavigator(webViewViewNavigator));
  }
}
