/*
 * Turns the module's loyaltyOfferView method into a Dagger factory for the view contract. The
 * concrete LoyaltyOfferView from its provider is passed to the module, and the result is
 * null-checked before it is returned.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferView;

public final class LoyaltyOfferModule_LoyaltyOfferViewFactory
    implements Factory<LoyaltyOfferContract.View> {
  private final LoyaltyOfferModule module;

  private final Provider<LoyaltyOfferView> loyaltyOfferViewProvider;

  public LoyaltyOfferModule_LoyaltyOfferViewFactory(
      LoyaltyOfferModule module, Provider<LoyaltyOfferView> loyaltyOfferViewProvider) {
    this.module = module;
    this.loyaltyOfferViewProvider = loyaltyOfferViewProvider;
  }

  @Override
  public LoyaltyOfferContract.View get() {
    // Each call asks the provider for a view; this class keeps no view instance of its own.
    return loyaltyOfferView(module, loyaltyOfferViewProvider.get());
  }

  public static LoyaltyOfferModule_LoyaltyOfferViewFactory create(
      LoyaltyOfferModule module, Provider<LoyaltyOfferView> loyaltyOfferViewProvider) {
    return new LoyaltyOfferModule_LoyaltyOfferViewFactory(module, loyaltyOfferViewProvider);
  }

  public static LoyaltyOfferContract.View loyaltyOfferView(
      LoyaltyOfferModule instance, LoyaltyOfferView loyaltyOfferView) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOfferView(loyaltyOfferView));
  }
}
