/*
 * Provides the loyalty-offer navigator under its contract type. get() takes the concrete
 * LoyaltyOfferViewNavigator from the provider and lets the module method decide what is exposed.
 * The static helper does the same work for callers that already have a navigator, and it also
 * enforces a non-null result.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferViewNavigator;

public final class LoyaltyOfferModule_LoyaltyOfferViewNavigatorFactory
    implements Factory<LoyaltyOfferContract.ViewNavigator> {
  private final LoyaltyOfferModule module;

  private final Provider<LoyaltyOfferViewNavigator> loyaltyOfferViewNavigatorProvider;

  public LoyaltyOfferModule_LoyaltyOfferViewNavigatorFactory(
      LoyaltyOfferModule module,
      Provider<LoyaltyOfferViewNavigator> loyaltyOfferViewNavigatorProvider) {
    this.module = module;
    this.loyaltyOfferViewNavigatorProvider = loyaltyOfferViewNavigatorProvider;
  }

  @Override
  public LoyaltyOfferContract.ViewNavigator get() {
    // The provider is consulted on every call, so this factory adds no scoping of its own.
    return loyaltyOfferViewNavigator(module, loyaltyOfferViewNavigatorProvider.get());
  }

  public static LoyaltyOfferModule_LoyaltyOfferViewNavigatorFactory create(
      LoyaltyOfferModule module,
      Provider<LoyaltyOfferViewNavigator> loyaltyOfferViewNavigatorProvider) {
    return new LoyaltyOfferModule_LoyaltyOfferViewNavigatorFactory(
        module, loyaltyOfferViewNavigatorProvider);
  }

  public static LoyaltyOfferContract.ViewNavigator loyaltyOfferViewNavigator(
      LoyaltyOfferModule instance, LoyaltyOfferViewNavigator loyaltyOfferViewNavigator) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(
        instance.loyaltyOfferViewNavigator(loyaltyOfferViewNavigator));
  }
}
