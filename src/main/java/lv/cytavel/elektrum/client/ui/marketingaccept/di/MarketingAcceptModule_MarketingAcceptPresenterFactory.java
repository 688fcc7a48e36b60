/*
 * Exposes a concrete MarketingAcceptPresenter as the contract presenter by passing it through the
 * module's marketingAcceptPresenter(). Each get() resolves the concrete presenter anew. Sharing
 * comes from DaggerMarketingAcceptComponent, which wraps this factory in DoubleCheck so that the
 * listeners and the activity all receive one presenter.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptPresenter;

public final class MarketingAcceptModule_MarketingAcceptPresenterFactory implements Factory<MarketingAcceptContract.Presenter> {
  private final MarketingAcceptModule module;

  private final Provider<MarketingAcceptPresenter> marketingAcceptPresenterProvider;

  public MarketingAcceptModule_MarketingAcceptPresenterFactory(MarketingAcceptModule module,
      Provider<MarketingAcceptPresenter> marketingAcceptPresenterProvider) {
    this.module = module;
    this.marketingAcceptPresenterProvider = marketingAcceptPresenterProvider;
  }

  @Override
  public MarketingAcceptContract.Presenter get() {
    // Resolving the concrete presenter here is what pulls in the view placeholder, so this must
    // not run before the component's setDelegate call.
    return marketingAcceptPresenter(module, marketingAcceptPresenterProvider.get());
  }

  public static MarketingAcceptModule_MarketingAcceptPresenterFactory create(
      MarketingAcceptModule module,
      Provider<MarketingAcceptPresenter> marketingAcceptPresenterProvider) {
    return new MarketingAcceptModule_MarketingAcceptPresenterFactory(module, marketingAcceptPresenterProvider);
  }

  public static MarketingAcceptContract.Presenter marketingAcceptPresenter(
      MarketingAcceptModule instance, MarketingAcceptPresenter marketingAcceptPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.marketingAcceptPresenter(marketingAcceptPresenter));
  }
}
