/*
 * Exposes the concrete BrowserPresenter under the BrowserContract.Presenter type. get() first
 * takes a BrowserPresenter from its provider, then returns whatever BrowserModule.browserPresenter
 * makes of it. Nothing is cached, so every get() repeats both steps.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.browser.BrowserContract;
import lv.cytavel.elektrum.client.ui.browser.BrowserPresenter;

public final class BrowserModule_BrowserPresenterFactory implements Factory<BrowserContract.Presenter> {
  private final BrowserModule module;

  private final Provider<BrowserPresenter> browserPresenterProvider;

  public BrowserModule_BrowserPresenterFactory(BrowserModule module, Provider<BrowserPresenter> browserPresenterProvider) {
    this.module = module;
    this.browserPresenterProvider = browserPresenterProvider;
  }

  @Override
  public BrowserContract.Presenter get() {
    // The provider is resolved before the module method runs, so a failure while building
    // BrowserPresenter surfaces here and the module is never called.
    return browserPresenter(module, browserPresenterProvider.get());
  }

  public static BrowserModule_BrowserPresenterFactory create(BrowserModule module, Provider<BrowserPresenter> browserPresenterProvider) {
    return new BrowserModule_BrowserPresenterFactory(module, browserPresenterProvider);
  }

  /**
   * Static entry for callers that already hold a BrowserPresenter; a null result from the module
   * becomes a NullPointerException.
   */
  public static BrowserContract.Presenter browserPresenter(BrowserModule instance, BrowserPresenter browserPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.browserPresenter(browserPresenter));
  }
}
