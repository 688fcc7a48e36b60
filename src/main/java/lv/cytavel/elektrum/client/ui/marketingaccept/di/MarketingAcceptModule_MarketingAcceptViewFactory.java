/*
 * Exposes a concrete MarketingAcceptView as the contract view through the module's
 * marketingAcceptView(). In DaggerMarketingAcceptComponent this factory, wrapped in DoubleCheck,
 * becomes the delegate behind the DelegateFactory placeholder that the presenter receives. As a
 * result, the view given to the activity and the view known to the presenter are the same
 * instance.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptView;

public final class MarketingAcceptModule_MarketingAcceptViewFactory implements Factory<MarketingAcceptContract.View> {
  private final MarketingAcceptModule module;

  private final Provider<MarketingAcceptView> marketingAcceptViewProvider;

  public MarketingAcceptModule_MarketingAcceptViewFactory(MarketingAcceptModule module,
      Provider<MarketingAcceptView> marketingAcceptViewProvider) {
    this.module = module;
    this.marketingAcceptViewProvider = marketingAcceptViewProvider;
  }

  @Override
  public MarketingAcceptContract.View get() {
    // Resolving the concrete view builds the binding and both click listeners.
    return marketingAcceptView(module, marketingAcceptViewProvider.get());
  }

  public static MarketingAcceptModule_MarketingAcceptViewFactory create(MarketingAcceptModule module,
      Provider<MarketingAcceptView> marketingAcceptViewProvider) {
    return new MarketingAcceptModule_MarketingAcceptViewFactory(module, marketingAcceptViewProvider);
  }

  public static MarketingAcceptContract.View marketingAcceptView(MarketingAcceptModule instance,
      MarketingAcceptView marketingAcceptView) {
    return Preconditions.checkNotNullFromProvides(instance.marketingAcceptView(marketingAcceptView));
  }
}
