/*
 * Builds BrowserView objects for Dagger. The constructor or create only stores the three
 * providers, and each get() resolves the binding and the state from them. The contacts click
 * listener is passed on as a Lazy instead. newInstance is the only place that calls the
 * BrowserView constructor.
 */
package lv.cytavel.elektrum.client.ui.browser;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding;

public final class BrowserView_Factory implements Factory<BrowserView> {
  private final Provider<ClientActivityBrowserBinding> browserBindingProvider;

  /**
   * Kept as a plain Provider, so building this factory never asks for the listener.
   */
  private final Provider<BrowserContract.OnContactsClickListener> lazyContactsClickListenerProvider;

  private final Provider<BrowserContract.State> browserStateProvider;

  public BrowserView_Factory(Provider<ClientActivityBrowserBinding> browserBindingProvider, Provider<BrowserContract.OnContactsClickListener> lazyContactsClickListenerProvider, Provider<BrowserContract.State> browserStateProvider) {
    this.browserBindingProvider = browserBindingProvider;
    this.lazyContactsClickListenerProvider = lazyContactsClickListenerProvider;
    this.browserStateProvider = browserStateProvider;
  }

  @Override
  public BrowserView get() {
    // DoubleCheck.lazy gives each new BrowserView its own Lazy. The listener provider runs on that
    // Lazy's first get(), and the Lazy reuses the result afterwards, while binding and state are
    // fetched right now.
    return newInstance(browserBindingProvider.get(), DoubleCheck.lazy(lazyContactsClickListenerProvider), browserStateProvider.get());
  }

  public static BrowserView_Factory create(Provider<ClientActivityBrowserBinding> browserBindingProvider, Provider<BrowserContract.OnContactsClickListener> lazyContactsClickListenerProvider, Provider<BrowserContract.State> browserStateProvider) {
    return new BrowserView_Factory(browserBindingProvider, lazyContactsClickListenerProvider, browserStateProvider);
  }

  /**
   * Static so a caller that already holds the three values can build the view without providers.
   */
  public static BrowserView newInstance(ClientActivityBrowserBinding browserBinding, Lazy<BrowserContract.OnContactsClickListener> lazyContactsClickListener, BrowserContract.State browserState) {
    return new BrowserView(browserBinding, lazyContactsClickListener, browserState);
  }
}
