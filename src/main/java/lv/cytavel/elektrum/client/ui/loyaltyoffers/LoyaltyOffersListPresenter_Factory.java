/*
 * Builds LoyaltyOffersListPresenter objects from seven providers: view, view navigator, offer
 * source, offer preferences, customer type and two coroutine scopes. get calls each provider in
 * field order and passes the results positionally to newInstance, which invokes the presenter
 * constructor. create and the constructor only store the providers, so nothing is resolved until
 * get.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract;

/**
 * Every get call constructs a new presenter; any sharing of presenters comes from how this
 * factory's own provider is scoped, not from this class.
 */
public final class LoyaltyOffersListPresenter_Factory implements Factory<LoyaltyOffersListPresenter> {
  private final Provider<LoyaltyOffersListContract.View> viewProvider;

  private final Provider<LoyaltyOffersListContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider;

  private final Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider;

  private final Provider<CustomerType> customerTypeProvider;

  /**
   * The main and background scopes share one type and are matched by position. Main comes first in
   * the constructor, create, get and newInstance, and all four must agree.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public LoyaltyOffersListPresenter_Factory(Provider<LoyaltyOffersListContract.View> viewProvider, Provider<LoyaltyOffersListContract.ViewNavigator> viewNavigatorProvider, Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider, Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider, Provider<CustomerType> customerTypeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.loyaltyOfferSourceProvider = loyaltyOfferSourceProvider;
    this.loyaltyOfferPreferencesProvider = loyaltyOfferPreferencesProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public LoyaltyOffersListPresenter get() {
    // If any provider throws, the providers after it are not called and no presenter is built.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), loyaltyOfferSourceProvider.get(), loyaltyOfferPreferencesProvider.get(), customerTypeProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static LoyaltyOffersListPresenter_Factory create(Provider<LoyaltyOffersListContract.View> viewProvider, Provider<LoyaltyOffersListContract.ViewNavigator> viewNavigatorProvider, Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider, Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider, Provider<CustomerType> customerTypeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new LoyaltyOffersListPresenter_Factory(viewProvider, viewNavigatorProvider, loyaltyOfferSourceProvider, loyaltyOfferPreferencesProvider, customerTypeProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Takes resolved values, not providers, and passes them to the constructor unchecked; no
   * argument is wrapped in Lazy, so the view exists before the presenter is constructed.
   */
  public static LoyaltyOffersListPresenter newInstance(LoyaltyOffersListContract.View view, LoyaltyOffersListContract.ViewNavigator viewNavigator, LoyaltyOfferSource loyaltyOfferSource, LoyaltyOfferPreferences loyaltyOfferPreferences, CustomerType customerType, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new LoyaltyOffersListPresenter(view, viewNavigator, loyaltyOfferSource, loyaltyOfferPreferences, customerType, mainThreadScope, backgroundThreadScope);
  }
}
