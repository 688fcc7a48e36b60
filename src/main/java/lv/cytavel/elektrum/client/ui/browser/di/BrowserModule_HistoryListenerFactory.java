/*
 * Provides a WebViewContract.HistoryListener from a concrete BrowserView. get() obtains the view
 * from its provider, and BrowserModule.historyListener returns the listener for it.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.browser.BrowserView;
import lv.cytavel.elektrum.client.ui.web.WebViewContract;

public final class BrowserModule_HistoryListenerFactory implements Factory<WebViewContract.HistoryListener> {
  private final BrowserModule module;

  /**
   * Typed on BrowserView itself, not BrowserContract.View, so this binding draws on the concrete
   * view provider rather than on BrowserModule_BrowserViewFactory's output.
   */
  private final Provider<BrowserView> browserViewProvider;

  public BrowserModule_HistoryListenerFactory(BrowserModule module, Provider<BrowserView> browserViewProvider) {
    this.module = module;
    this.browserViewProvider = browserViewProvider;
  }

  @Override
  public WebViewContract.HistoryListener get() {
    return historyListener(module, browserViewProvider.get());
  }

  public static BrowserModule_HistoryListenerFactory create(BrowserModule module, Provider<BrowserView> browserViewProvider) {
    return new BrowserModule_HistoryListenerFactory(module, browserViewProvider);
  }

  /**
   * A null listener from the module throws NullPointerException.
   */
  public static WebViewContract.HistoryListener historyListener(BrowserModule instance, BrowserView browserView) {
    return Preconditions.checkNotNullFromProvides(instance.historyListener(browserView));
  }
}
