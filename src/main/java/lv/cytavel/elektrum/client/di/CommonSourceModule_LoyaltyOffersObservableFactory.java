/*
 * Provides LoyaltyOffersObservable straight from CommonSourceModule.loyaltyOffersObservable(),
 * which takes no injected inputs, and throws a NullPointerException if that method returns null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable;

public final class CommonSourceModule_LoyaltyOffersObservableFactory implements Factory<LoyaltyOffersObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_LoyaltyOffersObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyOffersObservable get() {
    // No instance is held here. Each call goes back to the module, so any sharing depends on the
    // module or the component scope.
    return loyaltyOffersObservable(module);
  }

  public static CommonSourceModule_LoyaltyOffersObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_LoyaltyOffersObservableFactory(module);
  }

  public static LoyaltyOffersObservable loyaltyOffersObservable(CommonSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOffersObservable());
  }
}
