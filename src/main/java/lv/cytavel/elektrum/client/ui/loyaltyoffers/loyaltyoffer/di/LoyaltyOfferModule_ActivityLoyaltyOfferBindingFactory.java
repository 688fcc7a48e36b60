/*
 * Supplies the loyalty offer screen's view binding by calling
 * LoyaltyOfferModule.activityLoyaltyOfferBinding, either through a Factory instance or through the
 * static helper, and rejects a null result with an exception. Nothing is cached here; the
 * component wraps this factory in DoubleCheck so that one binding is shared.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOfferBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOfferModule_ActivityLoyaltyOfferBindingFactory implements Factory<ClientActivityLoyaltyOfferBinding> {
  private final LoyaltyOfferModule module;

  public LoyaltyOfferModule_ActivityLoyaltyOfferBindingFactory(LoyaltyOfferModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityLoyaltyOfferBinding get() {
    return activityLoyaltyOfferBinding(module);
  }

  public static LoyaltyOfferModule_ActivityLoyaltyOfferBindingFactory create(
      LoyaltyOfferModule module) {
    return new LoyaltyOfferModule_ActivityLoyaltyOfferBindingFactory(module);
  }

  public static ClientActivityLoyaltyOfferBinding activityLoyaltyOfferBinding(
      LoyaltyOfferModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityLoyaltyOfferBinding());
  }
}
