/*
 * Turns the screen's presenter into its action click listener by handing it to
 * LoyaltyOfferModule.loyaltyOfferActionClickListener. get asks the presenter provider each time,
 * and a null listener from the module is rejected with an exception.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOfferModule_LoyaltyOfferActionClickListenerFactory implements Factory<LoyaltyOfferContract.OnLoyaltyOfferActionClickListener> {
  private final LoyaltyOfferModule module;

  private final Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider;

  public LoyaltyOfferModule_LoyaltyOfferActionClickListenerFactory(LoyaltyOfferModule module,
      Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider) {
    this.module = module;
    this.loyaltyOfferPresenterProvider = loyaltyOfferPresenterProvider;
  }

  @Override
  public LoyaltyOfferContract.OnLoyaltyOfferActionClickListener get() {
    // Resolving the presenter here rather than in the constructor lets the component create this
    // factory in initialize, before a presenter can be built.
    return loyaltyOfferActionClickListener(module, loyaltyOfferPresenterProvider.get());
  }

  public static LoyaltyOfferModule_LoyaltyOfferActionClickListenerFactory create(
      LoyaltyOfferModule module,
      Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider) {
    return new LoyaltyOfferModule_LoyaltyOfferActionClickListenerFactory(module, loyaltyOfferPresenterProvider);
  }

  // Static path for a caller that already holds a built presenter.
  public static LoyaltyOfferContract.OnLoyaltyOfferActionClickListener loyaltyOfferActionClickListener(
      LoyaltyOfferModule instance, LoyaltyOfferContract.Presenter loyaltyOfferPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOfferActionClickListener(loyaltyOfferPresenter));
  }
}
