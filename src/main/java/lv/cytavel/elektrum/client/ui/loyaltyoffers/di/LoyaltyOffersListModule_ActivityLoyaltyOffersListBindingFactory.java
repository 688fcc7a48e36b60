/*
 * Supplies the loyalty offers screen binding by asking LoyaltyOffersListModule for it. If the
 * module returns null, a NullPointerException is thrown.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOffersListBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOffersListModule_ActivityLoyaltyOffersListBindingFactory implements Factory<ClientActivityLoyaltyOffersListBinding> {
  private final LoyaltyOffersListModule module;

  public LoyaltyOffersListModule_ActivityLoyaltyOffersListBindingFactory(
      LoyaltyOffersListModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityLoyaltyOffersListBinding get() {
    // This factory does no caching: every get calls the module again. The component wraps it in
    // DoubleCheck so that one binding is shared.
    return activityLoyaltyOffersListBinding(module);
  }

  public static LoyaltyOffersListModule_ActivityLoyaltyOffersListBindingFactory create(
      LoyaltyOffersListModule module) {
    return new LoyaltyOffersListModule_ActivityLoyaltyOffersListBindingFactory(module);
  }

  // This static form lets callers reach the module method with the same null check but without a
  // factory instance.
  public static ClientActivityLoyaltyOffersListBinding activityLoyaltyOffersListBinding(
      LoyaltyOffersListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityLoyaltyOffersListBinding());
  }
}
