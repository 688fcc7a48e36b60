/*
 * Supplies the browser screen's content View. get() fetches the browser binding from its provider
 * and returns what BrowserModule.contentView picks from it.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding;

public final class BrowserModule_ContentViewFactory implements Factory<View> {
  private final BrowserModule module;

  /**
   * Stored without being called, so the binding must be ready only by the time get() is invoked.
   */
  private final Provider<ClientActivityBrowserBinding> browserBindingProvider;

  public BrowserModule_ContentViewFactory(BrowserModule module, Provider<ClientActivityBrowserBinding> browserBindingProvider) {
    this.module = module;
    this.browserBindingProvider = browserBindingProvider;
  }

  @Override
  public View get() {
    // Each call goes through the provider and the module again; this class caches no View.
    return contentView(module, browserBindingProvider.get());
  }

  public static BrowserModule_ContentViewFactory create(BrowserModule module, Provider<ClientActivityBrowserBinding> browserBindingProvider) {
    return new BrowserModule_ContentViewFactory(module, browserBindingProvider);
  }

  /**
   * Static variant for a caller that holds the binding; a null View from the module throws
   * NullPointerException.
   */
  public static View contentView(BrowserModule instance, ClientActivityBrowserBinding browserBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(browserBinding));
  }
}
