/*
 * Supplies the listener that reacts to clicks on list entries. The listener is built from the
 * screen's Presenter: get() takes the presenter from its provider and the module's
 * onLoyaltyOfferClickListener turns it into the listener. The static helpers allow the same
 * provision without a factory instance.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyOffersListModule_OnLoyaltyOfferClickListenerFactory implements Factory<LoyaltyOffersListContract.OnLoyaltyOfferClickListener> {
  private final LoyaltyOffersListModule module;

  private final Provider<LoyaltyOffersListContract.Presenter> loyaltyOffersListPresenterProvider;

  public LoyaltyOffersListModule_OnLoyaltyOfferClickListenerFactory(LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListContract.Presenter> loyaltyOffersListPresenterProvider) {
    this.module = module;
    this.loyaltyOffersListPresenterProvider = loyaltyOffersListPresenterProvider;
  }

  @Override
  public LoyaltyOffersListContract.OnLoyaltyOfferClickListener get() {
    // The presenter is requested at the moment the listener is requested, so the presenter
    // provider must be able to deliver one by then.
    return onLoyaltyOfferClickListener(module, loyaltyOffersListPresenterProvider.get());
  }

  public static LoyaltyOffersListModule_OnLoyaltyOfferClickListenerFactory create(
      LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListContract.Presenter> loyaltyOffersListPresenterProvider) {
    return new LoyaltyOffersListModule_OnLoyaltyOfferClickListenerFactory(module, loyaltyOffersListPresenterProvider);
  }

  public static LoyaltyOffersListContract.OnLoyaltyOfferClickListener onLoyaltyOfferClickListener(
      LoyaltyOffersListModule instance, LoyaltyOffersListContract.Presenter loyaltyOffersListPresenter) {
    // Returning null from the module method makes this call throw rather than leave the screen
    // without a click listener.
    return Preconditions.checkNotNullFromProvides(instance.onLoyaltyOfferClickListener(loyaltyOffersListPresenter));
  }
}
