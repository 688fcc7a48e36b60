/*
 * Supplies the list screen's contract ViewNavigator in the same way. Each get() takes a
 * LoyaltyOffersListViewNavigator from its provider and hands it to the module's
 * loyaltyOffersListViewNavigator method. The static methods let a caller create the factory or
 * call the provision directly with a ready navigator.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListViewNavigator;

public final class LoyaltyOffersListModule_LoyaltyOffersListViewNavigatorFactory implements Factory<LoyaltyOffersListContract.ViewNavigator> {
  private final LoyaltyOffersListModule module;

  private final Provider<LoyaltyOffersListViewNavigator> loyaltyOffersListViewNavigatorProvider;

  /**
   * The constructor only stores the module and the provider; no navigator is requested until get()
   * runs.
   */
  public LoyaltyOffersListModule_LoyaltyOffersListViewNavigatorFactory(LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListViewNavigator> loyaltyOffersListViewNavigatorProvider) {
    this.module = module;
    this.loyaltyOffersListViewNavigatorProvider = loyaltyOffersListViewNavigatorProvider;
  }

  @Override
  public LoyaltyOffersListContract.ViewNavigator get() {
    // A provider call and a module call happen on every get(), so two calls can return two
    // different navigators unless the provider itself reuses one.
    return loyaltyOffersListViewNavigator(module, loyaltyOffersListViewNavigatorProvider.get());
  }

  public static LoyaltyOffersListModule_LoyaltyOffersListViewNavigatorFactory create(
      LoyaltyOffersListModule module,
      Provider<LoyaltyOffersListViewNavigator> loyaltyOffersListViewNavigatorProvider) {
    return new LoyaltyOffersListModule_LoyaltyOffersListViewNavigatorFactory(module, loyaltyOffersListViewNavigatorProvider);
  }

  public static LoyaltyOffersListContract.ViewNavigator loyaltyOffersListViewNavigator(
      LoyaltyOffersListModule instance,
      LoyaltyOffersListViewNavigator loyaltyOffersListViewNavigator) {
    // A null result from the module method is turned into an immediate exception here instead of
    // being passed on to the code that receives the navigator.
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOffersListViewNavigator(loyaltyOffersListViewNavigator));
  }
}
