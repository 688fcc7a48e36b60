/*
 * Builds the list-level click listener by handing a presenter from the supplied provider to
 * LoyaltyOffersListModule. The listener is thereby tied to whichever presenter that provider
 * returns, and a null listener throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOffersListModule_LoyaltyOffersListClickListenerFactory implements Factory<LoyaltyOffersListContract.LoyaltyOfferListClickListener> {
  private final LoyaltyOffersListModule module;

  // This provider is typed to the contract Presenter. The component supplies its cached presenter
  // provider, so the listener and the activity act on the same presenter.
  private final Provider<LoyaltyOffersListContract.Presenter> loyaltyOffersListPresenterProvider;

  public LoyaltyOffersListModule_LoyaltyOffersListClickListenerFactory(
      LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListContract.Presenter> loyaltyOffersListPresenterProvider) {
    this.module = module;
    this.loyaltyOffersListPresenterProvider = loyaltyOffersListPresenterProvider;
  }

  @Override
  public LoyaltyOffersListContract.LoyaltyOfferListClickListener get() {
    // The presenter is pulled at each get, so building the listener forces the presenter to exist
    // first.
    return loyaltyOffersListClickListener(module, loyaltyOffersListPresenterProvider.get());
  }

  public static LoyaltyOffersListModule_LoyaltyOffersListClickListenerFactory create(
      LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListContract.Presenter> loyaltyOffersListPresenterProvider) {
    return new LoyaltyOffersListModule_LoyaltyOffersListClickListenerFactory(module, loyaltyOffersListPresenterProvider);
  }

  // The static form takes a presenter directly and keeps the module's null check.
  public static LoyaltyOffersListContract.LoyaltyOfferListClickListener loyaltyOffersListClickListener(
      LoyaltyOffersListModule instance,
      LoyaltyOffersListContract.Presenter loyaltyOffersListPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOffersListClickListener(loyaltyOffersListPresenter));
  }
}
