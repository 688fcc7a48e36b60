/*
 * Supplies WebToAppInterface by passing the Presenter from webViewPresenterProvider to
 * WebViewModule.webToAppInterface. In get(), the presenter is resolved before the module is
 * called, so the interface is created around a presenter obtained in that same call. The static
 * webToAppInterface(...) helper lets a caller supply its own presenter instead.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_WebToAppInterfaceFactory implements Factory<WebToAppInterface> {
  private final WebViewModule module;

  private final Provider<WebViewContract.Presenter> webViewPresenterProvider;

  public WebViewModule_WebToAppInterfaceFactory(WebViewModule module, Provider<WebViewContract.Presenter> webViewPresenterProvider) {
    this.module = module;
    this.webViewPresenterProvider = webViewPresenterProvider;
  }

  @Override
  public WebToAppInterface get() {
    return webToAppInterface(module, webViewPresenterProvider.get());
  }

  public static WebViewModule_WebToAppInterfaceFactory create(WebViewModule module, Provider<WebViewContract.Presenter> webViewPresenterProvider) {
    return new WebViewModule_WebToAppInterfaceFactory(module, webViewPresenterProvider);
  }

  public static WebToAppInterface webToAppInterface(WebViewModule instance, WebViewContract.Presenter webViewPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.webToAppInterface(webViewPresenter));
  }
}
