/*
 * Produces the continue-click listener by passing a presenter to the module's
 * continueClickListener(). The presenter is resolved from its Provider on every get(). In
 * DaggerMarketingAcceptComponent that Provider is the cached contract presenter, so the listener
 * forwards to the same presenter the activity receives.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingAcceptModule_ContinueClickListenerFactory implements Factory<MarketingAcceptContract.OnContinueClickListener> {
  private final MarketingAcceptModule module;

  private final Provider<MarketingAcceptContract.Presenter> marketingAcceptPresenterProvider;

  public MarketingAcceptModule_ContinueClickListenerFactory(MarketingAcceptModule module,
      Provider<MarketingAcceptContract.Presenter> marketingAcceptPresenterProvider) {
    this.module = module;
    this.marketingAcceptPresenterProvider = marketingAcceptPresenterProvider;
  }

  @Override
  public MarketingAcceptContract.OnContinueClickListener get() {
    return continueClickListener(module, marketingAcceptPresenterProvider.get());
  }

  public static MarketingAcceptModule_ContinueClickListenerFactory create(
      MarketingAcceptModule module,
      Provider<MarketingAcceptContract.Presenter> marketingAcceptPresenterProvider) {
    return new MarketingAcceptModule_ContinueClickListenerFactory(module, marketingAcceptPresenterProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the listener.
   */
  public static MarketingAcceptContract.OnContinueClickListener continueClickListener(
      MarketingAcceptModule instance, MarketingAcceptContract.Presenter marketingAcceptPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.continueClickListener(marketingAcceptPresenter));
  }
}
