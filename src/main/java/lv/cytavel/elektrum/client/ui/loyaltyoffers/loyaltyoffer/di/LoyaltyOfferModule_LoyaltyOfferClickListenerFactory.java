/*
 * Hands Dagger a loyalty-offer click listener built by the module from a presenter. get() pulls
 * the presenter from its provider and passes the module and the presenter to the static helper.
 * Code that already holds a presenter can call that helper directly without building a factory.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyOfferModule_LoyaltyOfferClickListenerFactory
    implements Factory<LoyaltyOfferContract.LoyaltyOfferClickListener> {
  private final LoyaltyOfferModule module;

  private final Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider;

  public LoyaltyOfferModule_LoyaltyOfferClickListenerFactory(
      LoyaltyOfferModule module,
      Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider) {
    this.module = module;
    this.loyaltyOfferPresenterProvider = loyaltyOfferPresenterProvider;
  }

  @Override
  public LoyaltyOfferContract.LoyaltyOfferClickListener get() {
    // Nothing is cached here. Every call fetches a presenter and asks the module for a new result.
    return loyaltyOfferClickListener(module, loyaltyOfferPresenterProvider.get());
  }

  public static LoyaltyOfferModule_LoyaltyOfferClickListenerFactory create(
      LoyaltyOfferModule module,
      Provider<LoyaltyOfferContract.Presenter> loyaltyOfferPresenterProvider) {
    return new LoyaltyOfferModule_LoyaltyOfferClickListenerFactory(
        module, loyaltyOfferPresenterProvider);
  }

  public static LoyaltyOfferContract.LoyaltyOfferClickListener loyaltyOfferClickListener(
      LoyaltyOfferModule instance, LoyaltyOfferContract.Presenter loyaltyOfferPresenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.loyaltyOfferClickListener(loyaltyOfferPresenter));
  }
}
