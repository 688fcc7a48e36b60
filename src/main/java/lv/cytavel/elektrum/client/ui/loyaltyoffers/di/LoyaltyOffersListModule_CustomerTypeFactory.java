/*
 * Reads the customer type from LoyaltyOffersListModule and throws NullPointerException if the
 * module gives null.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.CustomerType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOffersListModule_CustomerTypeFactory implements Factory<CustomerType> {
  private final LoyaltyOffersListModule module;

  public LoyaltyOffersListModule_CustomerTypeFactory(LoyaltyOffersListModule module) {
    this.module = module;
  }

  @Override
  public CustomerType get() {
    // This is uncached. The component wraps this factory in DoubleCheck, so the presenter and view
    // share one value.
    return customerType(module);
  }

  public static LoyaltyOffersListModule_CustomerTypeFactory create(LoyaltyOffersListModule module) {
    return new LoyaltyOffersListModule_CustomerTypeFactory(module);
  }

  public static CustomerType customerType(LoyaltyOffersListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerType());
  }
}
