/*
 * Supplies the listener for the show-all-offers action. It hands a presenter from its provider to
 * the module's loyaltyOfferShowAllOffersClickListener method. The presenter is requested as
 * LoyaltyOfferContract.Presenter, the same type the item click listener factory asks for, so both
 * listeners draw on that one binding.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyOfferModule_LoyaltyOfferShowAllOffersClickListenerFactory
    implements Factory<LoyaltyOfferContract.OnShowAllOffersClickListener> {
  private final LoyaltyOfferModule module;

  private final Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider;

  public LoyaltyOfferModule_LoyaltyOfferShowAllOffersClickListenerFactory(
      LoyaltyOfferModule module,
      Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider) {
    this.module = module;
    this.loyaltyOfferPresenterProvider = loyaltyOfferPresenterProvider;
  }

  @Override
  public LoyaltyOfferContract.OnShowAllOffersClickListener get() {
    // Resolves the presenter before calling the module, and does so on every get().
    return loyaltyOfferShowAllOffersClickListener(module, loyaltyOfferPresenterProvider.get());
  }

  public static LoyaltyOfferModule_LoyaltyOfferShowAllOffersClickListenerFactory create(
      LoyaltyOfferModule module,
      Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider) {
    return new LoyaltyOfferModule_LoyaltyOfferShowAllOffersClickListenerFactory(
        module, loyaltyOfferPresenterProvider);
  }

  public static LoyaltyOfferContract.OnShowAllOffersClickListener loyaltyOfferShowAllOffersClickListener(
      LoyaltyOfferModule instance, LoyaltyOfferContract.Presenter loyaltyOfferPresenter) {
    // Rejects a null listener from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.loyaltyOfferShowAllOffersClickListener(loyaltyOfferPresenter));
  }
}
