/*
 * Exposes the concrete BrowserView as BrowserContract.View. Each get() takes a BrowserView from
 * its provider and returns the module's result for it, holding nothing between calls.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.browser.BrowserContract;
import lv.cytavel.elektrum.client.ui.browser.BrowserView;

public final class BrowserModule_BrowserViewFactory implements Factory<BrowserContract.View> {
  private final BrowserModule module;

  private final Provider<BrowserView> browserViewProvider;

  public BrowserModule_BrowserViewFactory(BrowserModule module, Provider<BrowserView> browserViewProvider) {
    this.module = module;
    this.browserViewProvider = browserViewProvider;
  }

  @Override
  public BrowserContract.View get() {
    // The provider is asked again on every call, so whether two calls share one BrowserView rests
    // only on what that provider returns.
    return browserView(module, browserViewProvider.get());
  }

  public static BrowserModule_BrowserViewFactory create(BrowserModule module, Provider<BrowserView> browserViewProvider) {
    return new BrowserModule_BrowserViewFactory(module, browserViewProvider);
  }

  /**
   * Static so a caller holding a BrowserView can skip the provider; a null from the module throws
   * NullPointerException.
   */
  public static BrowserContract.View browserView(BrowserModule instance, BrowserView browserView) {
    return Preconditions.checkNotNullFromProvides(instance.browserView(browserView));
  }
}
