/*
 * Supplies TermsView objects from a ClientActivityTermsBinding and two click listeners. The
 * binding is resolved eagerly in get(). Each listener provider is instead wrapped with
 * DoubleCheck.lazy, so a listener is built only when TermsView first calls get() on its Lazy.
 */
package lv.cytavel.elektrum.client.ui.terms;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.terms.di.TermsContract;
import lv.cytavel.elektrum.databinding.ClientActivityTermsBinding;

/**
 * Each get call builds a new TermsView from the held providers.
 */
public final class TermsView_Factory implements Factory<TermsView> {
  private final Provider<ClientActivityTermsBinding> termsBindingProvider;

  /**
   * Despite the lazy prefix, this field is a plain Provider; the Lazy wrapping happens on each
   * call to get().
   */
  private final Provider<TermsContract.OnContinueClickListener> lazyContinueClickListenerProvider;

  private final Provider<TermsContract.OnReloadClickListener> lazyReloadClickListenerProvider;

  public TermsView_Factory(Provider<ClientActivityTermsBinding> termsBindingProvider, Provider<TermsContract.OnContinueClickListener> lazyContinueClickListenerProvider, Provider<TermsContract.OnReloadClickListener> lazyReloadClickListenerProvider) {
    this.termsBindingProvider = termsBindingProvider;
    this.lazyContinueClickListenerProvider = lazyContinueClickListenerProvider;
    this.lazyReloadClickListenerProvider = lazyReloadClickListenerProvider;
  }

  @Override
  public TermsView get() {
    // Each TermsView gets a new DoubleCheck Lazy. Its first Lazy.get() calls the provider once and
    // caches the result, so repeated reads within one view return the same listener, while two
    // views each cache their own.
    return newInstance(termsBindingProvider.get(), DoubleCheck.lazy(lazyContinueClickListenerProvider), DoubleCheck.lazy(lazyReloadClickListenerProvider));
  }

  public static TermsView_Factory create(Provider<ClientActivityTermsBinding> termsBindingProvider, Provider<TermsContract.OnContinueClickListener> lazyContinueClickListenerProvider, Provider<TermsContract.OnReloadClickListener> lazyReloadClickListenerProvider) {
    return new TermsView_Factory(termsBindingProvider, lazyContinueClickListenerProvider, lazyReloadClickListenerProvider);
  }

  public static TermsView newInstance(ClientActivityTermsBinding termsBinding, Lazy<TermsContract.OnContinueClickListener> lazyContinueClickListener, Lazy<TermsContract.OnReloadClickListener> lazyReloadClickListener) {
    return new TermsView(termsBinding, lazyContinueClickListener, lazyReloadClickListener);
  }
}
