/*
 * Produces the logout-click listener from the module's logoutClickListener(), given a presenter
 * resolved on each get(). DaggerMarketingAcceptComponent feeds it the same cached presenter
 * wrapper as the continue listener, so both listeners act on one presenter instance.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingAcceptModule_LogoutClickListenerFactory implements Factory<MarketingAcceptContract.OnLogoutClickListener> {
  private final MarketingAcceptModule module;

  private final Provider<MarketingAcceptContract.Presenter> marketingAcceptPresenterProvider;

  public MarketingAcceptModule_LogoutClickListenerFactory(MarketingAcceptModule module,
      Provider<MarketingAcceptContract.Presenter> marketingAcceptPresenterProvider) {
    this.module = module;
    this.marketingAcceptPresenterProvider = marketingAcceptPresenterProvider;
  }

  @Override
  public MarketingAcceptContract.OnLogoutClickListener get() {
    return logoutClickListener(module, marketingAcceptPresenterProvider.get());
  }

  public static MarketingAcceptModule_LogoutClickListenerFactory create(
      MarketingAcceptModule module,
      Provider<MarketingAcceptContract.Presenter> marketingAcceptPresenterProvider) {
    return new MarketingAcceptModule_LogoutClickListenerFactory(module, marketingAcceptPresenterProvider);
  }

  /**
   * A null listener from the module becomes a NullPointerException here.
   */
  public static MarketingAcceptContract.OnLogoutClickListener logoutClickListener(
      MarketingAcceptModule instance, MarketingAcceptContract.Presenter marketingAcceptPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.logoutClickListener(marketingAcceptPresenter));
  }
}
