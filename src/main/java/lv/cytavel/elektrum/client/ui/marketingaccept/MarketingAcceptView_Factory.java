/*
 * Builds a MarketingAcceptView from the screen's view binding and two click listeners. The binding
 * is taken from its provider as soon as get runs. The continue and logout listeners are wrapped
 * with DoubleCheck.lazy instead, so each listener's provider is called only when the view first
 * asks for it, and that same instance is returned afterwards.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract;
import lv.cytavel.elektrum.databinding.ClientActivityMarketingAcceptBinding;

public final class MarketingAcceptView_Factory implements Factory<MarketingAcceptView> {
  private final Provider<ClientActivityMarketingAcceptBinding> marketingAcceptBindingProvider;

  /**
   * Never called in get; DoubleCheck.lazy wraps it so that resolution waits until the view first
   * reads the listener.
   */
  private final Provider<MarketingAcceptContract.OnContinueClickListener> continueClickListenerProvider;

  private final Provider<MarketingAcceptContract.OnLogoutClickListener> logoutClickListenerProvider;

  public MarketingAcceptView_Factory(
      Provider<ClientActivityMarketingAcceptBinding> marketingAcceptBindingProvider,
      Provider<MarketingAcceptContract.OnContinueClickListener> continueClickListenerProvider,
      Provider<MarketingAcceptContract.OnLogoutClickListener> logoutClickListenerProvider) {
    this.marketingAcceptBindingProvider = marketingAcceptBindingProvider;
    this.continueClickListenerProvider = continueClickListenerProvider;
    this.logoutClickListenerProvider = logoutClickListenerProvider;
  }

  @Override
  public MarketingAcceptView get() {
    // Every get call makes new Lazy wrappers, so two views built by this factory do not share a
    // cached listener through them.
    return newInstance(marketingAcceptBindingProvider.get(), DoubleCheck.lazy(continueClickListenerProvider), DoubleCheck.lazy(logoutClickListenerProvider));
  }

  public static MarketingAcceptView_Factory create(
      Provider<ClientActivityMarketingAcceptBinding> marketingAcceptBindingProvider,
      Provider<MarketingAcceptContract.OnContinueClickListener> continueClickListenerProvider,
      Provider<MarketingAcceptContract.OnLogoutClickListener> logoutClickListenerProvider) {
    return new MarketingAcceptView_Factory(marketingAcceptBindingProvider, continueClickListenerProvider, logoutClickListenerProvider);
  }

  /**
   * Takes Lazy wrappers rather than listeners, so a caller holding ready listeners must wrap them
   * before calling.
   */
  public static MarketingAcceptView newInstance(
      ClientActivityMarketingAcceptBinding marketingAcceptBinding,
      Lazy<MarketingAcceptContract.OnContinueClickListener> continueClickListener,
      Lazy<MarketingAcceptContract.OnLogoutClickListener> logoutClickListener) {
    return new MarketingAcceptView(marketingAcceptBinding, continueClickListener, logoutClickListener);
  }
}
