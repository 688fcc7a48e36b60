/*
 * Exposes the concrete LoyaltyOffersListPresenter under the contract Presenter type by passing it
 * through LoyaltyOffersListModule. A null result from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOffersListModule_LoyaltyOffersListPresenterFactory implements Factory<LoyaltyOffersListContract.Presenter> {
  private final LoyaltyOffersListModule module;

  // This provider yields the concrete presenter. In the component it is uncached, and caching
  // happens on the contract-typed factory wrapping this one.
  private final Provider<LoyaltyOffersListPresenter> loyaltyOffersListPresenterProvider;

  public LoyaltyOffersListModule_LoyaltyOffersListPresenterFactory(LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListPresenter> loyaltyOffersListPresenterProvider) {
    this.module = module;
    this.loyaltyOffersListPresenterProvider = loyaltyOffersListPresenterProvider;
  }

  @Override
  public LoyaltyOffersListContract.Presenter get() {
    // Each get asks the concrete provider for a presenter and hands it to the module. With no
    // DoubleCheck around this factory, every call would build a new presenter.
    return loyaltyOffersListPresenter(module, loyaltyOffersListPresenterProvider.get());
  }

  public static LoyaltyOffersListModule_LoyaltyOffersListPresenterFactory create(
      LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListPresenter> loyaltyOffersListPresenterProvider) {
    return new LoyaltyOffersListModule_LoyaltyOffersListPresenterFactory(module, loyaltyOffersListPresenterProvider);
  }

  // The static form skips the provider and maps an existing presenter through the module, applying
  // the same null check.
  public static LoyaltyOffersListContract.Presenter loyaltyOffersListPresenter(
      LoyaltyOffersListModule instance, LoyaltyOffersListPresenter loyaltyOffersListPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOffersListPresenter(loyaltyOffersListPresenter));
  }
}
