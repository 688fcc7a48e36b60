/*
 * Exposes the module's view-navigator binding as a Dagger factory: each get() takes a
 * MarketingAcceptViewNavigator from the injected provider and passes it through
 * MarketingAcceptModule's marketingAcceptViewNavigator method, which returns it as the contract's
 * ViewNavigator type. The static helper does that conversion and rejects a null result.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptViewNavigator;

public final class MarketingAcceptModule_MarketingAcceptViewNavigatorFactory implements Factory<MarketingAcceptContract.ViewNavigator> {
  private final MarketingAcceptModule module;

  private final Provider<MarketingAcceptViewNavigator> marketingAcceptViewNavigatorProvider;

  public MarketingAcceptModule_MarketingAcceptViewNavigatorFactory(MarketingAcceptModule module,
      Provider<MarketingAcceptViewNavigator> marketingAcceptViewNavigatorProvider) {
    this.module = module;
    this.marketingAcceptViewNavigatorProvider = marketingAcceptViewNavigatorProvider;
  }

  @Override
  public MarketingAcceptContract.ViewNavigator get() {
    // The provider is asked again on every call, so whether callers share one navigator depends on
    // how that provider is scoped, not on this factory.
    return marketingAcceptViewNavigator(module, marketingAcceptViewNavigatorProvider.get());
  }

  public static MarketingAcceptModule_MarketingAcceptViewNavigatorFactory create(
      MarketingAcceptModule module,
      Provider<MarketingAcceptViewNavigator> marketingAcceptViewNavigatorProvider) {
    return new MarketingAcceptModule_MarketingAcceptViewNavigatorFactory(module, marketingAcceptViewNavigatorProvider);
  }

  public static MarketingAcceptContract.ViewNavigator marketingAcceptViewNavigator(
      MarketingAcceptModule instance,
      MarketingAcceptViewNavigator marketingAcceptViewNavigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than later where the navigator is used.
    return Preconditions.checkNotNullFromProvides(instance.marketingAcceptViewNavigator(marketingAcceptViewNavigator));
  }
}
