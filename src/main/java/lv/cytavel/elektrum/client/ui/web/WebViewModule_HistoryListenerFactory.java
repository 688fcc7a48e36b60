/*
 * Supplies WebViewContract.HistoryListener from the no-argument WebViewModule.historyListener
 * method. ExtendedWebViewClient_Factory takes a Provider of that type that this factory can fill.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_HistoryListenerFactory implements Factory<WebViewContract.HistoryListener> {
  private final WebViewModule module;

  public WebViewModule_HistoryListenerFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.HistoryListener get() {
    return historyListener(module);
  }

  public static WebViewModule_HistoryListenerFactory create(WebViewModule module) {
    return new WebViewModule_HistoryListenerFactory(module);
  }

  /**
   * Static path with no providers; only the module chooses which listener is returned.
   */
  public static WebViewContract.HistoryListener historyListener(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.historyListener());
  }
}
