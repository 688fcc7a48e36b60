/*
 * Supplies the loyalty offers list screen's contract View. Each get() takes a LoyaltyOfferListView
 * from its provider, passes it to the module's loyaltyOffersListView method and returns what that
 * method gives back. The static create and loyaltyOffersListView methods let a caller build the
 * factory, or run the same provision with a ready view and no provider.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOfferListView;

public final class LoyaltyOffersListModule_LoyaltyOffersListViewFactory implements Factory<LoyaltyOffersListContract.View> {
  private final LoyaltyOffersListModule module;

  private final Provider<LoyaltyOfferListView> loyaltyOfferListViewProvider;

  public LoyaltyOffersListModule_LoyaltyOffersListViewFactory(LoyaltyOffersListModule module,
      Provider<LoyaltyOfferListView> loyaltyOfferListViewProvider) {
    this.module = module;
    this.loyaltyOfferListViewProvider = loyaltyOfferListViewProvider;
  }

  @Override
  public LoyaltyOffersListContract.View get() {
    // Nothing is cached here, so every get() asks the provider again and calls the module method
    // again; any reuse of one view has to come from the provider passed in.
    return loyaltyOffersListView(module, loyaltyOfferListViewProvider.get());
  }

  public static LoyaltyOffersListModule_LoyaltyOffersListViewFactory create(
      LoyaltyOffersListModule module, Provider<LoyaltyOfferListView> loyaltyOfferListViewProvider) {
    return new LoyaltyOffersListModule_LoyaltyOffersListViewFactory(module, loyaltyOfferListViewProvider);
  }

  public static LoyaltyOffersListContract.View loyaltyOffersListView(LoyaltyOffersListModule instance,
      LoyaltyOfferListView loyaltyOfferListView) {
    // checkNotNullFromProvides throws when the module method returns null, so a missing View fails
    // at this point rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOffersListView(loyaltyOfferListView));
  }
}
