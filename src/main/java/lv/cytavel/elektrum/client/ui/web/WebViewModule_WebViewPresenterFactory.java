/*
 * Binds the concrete WebViewPresenter to the WebViewContract.Presenter interface. get() takes a
 * WebViewPresenter from webViewPresenterProvider and passes it to WebViewModule.webViewPresenter;
 * the checked result is what listeners and WebToAppInterface receive when they ask for a
 * Presenter.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_WebViewPresenterFactory implements Factory<WebViewContract.Presenter> {
  private final WebViewModule module;

  private final Provider<WebViewPresenter> webViewPresenterProvider;

  public WebViewModule_WebViewPresenterFactory(WebViewModule module, Provider<WebViewPresenter> webViewPresenterProvider) {
    this.module = module;
    this.webViewPresenterProvider = webViewPresenterProvider;
  }

  @Override
  public WebViewContract.Presenter get() {
    return webViewPresenter(module, webViewPresenterProvider.get());
  }

  public static WebViewModule_WebViewPresenterFactory create(WebViewModule module, Provider<WebViewPresenter> webViewPresenterProvider) {
    return new WebViewModule_WebViewPresenterFactory(module, webViewPresenterProvider);
  }

  public static WebViewContract.Presenter webViewPresenter(WebViewModule instance, WebViewPresenter webViewPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.webViewPresenter(webViewPresenter));
  }
}
