/*
 * Adapts the module's loyaltyOfferPresenter method into a Dagger factory for the presenter
 * contract type. get() takes the concrete LoyaltyOfferPresenter from its provider and lets the
 * module expose it under the contract. The result passes through the static helper, which
 * null-checks it.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferPresenter;

public final class LoyaltyOfferModule_LoyaltyOfferPresenterFactory
    implements Factory<LoyaltyOfferContract.Presenter> {
  private final LoyaltyOfferModule module;

  private final Provider<LoyaltyOfferPresenter> loyaltyOfferPresenterProvider;

  public LoyaltyOfferModule_LoyaltyOfferPresenterFactory(
      LoyaltyOfferModule module, Provider<LoyaltyOfferPresenter> loyaltyOfferPresenterProvider) {
    this.module = module;
    this.loyaltyOfferPresenterProvider = loyaltyOfferPresenterProvider;
  }

  @Override
  public LoyaltyOfferContract.Presenter get() {
    // The concrete presenter comes from the provider on each call, so that provider decides
    // whether calls share one instance.
    return loyaltyOfferPresenter(module, loyaltyOfferPresenterProvider.get());
  }

  public static LoyaltyOfferModule_LoyaltyOfferPresenterFactory create(
      LoyaltyOfferModule module, Provider<LoyaltyOfferPresenter> loyaltyOfferPresenterProvider) {
    return new LoyaltyOfferModule_LoyaltyOfferPresenterFactory(
        module, loyaltyOfferPresenterProvider);
  }

  public static LoyaltyOfferContract.Presenter loyaltyOfferPresenter(
      LoyaltyOfferModule instance, LoyaltyOfferPresenter loyaltyOfferPresenter) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.loyaltyOfferPresenter(loyaltyOfferPresenter));
  }
}
