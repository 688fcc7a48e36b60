/*
 * Builds a LoyaltyOfferPresenter from thirteen dependencies: its contract view and navigator, an
 * authorization use case, localization, the loyalty offer source, an API client, a logger, the
 * device, loyalty offer preferences, analytics, features and two coroutine scopes. get() pulls
 * each one from its provider and passes them to newInstance, which calls the presenter
 * constructor. No presenter is kept, so each get() creates a new one. create builds the factory
 * from providers, and newInstance can be called with values that are already at hand.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

public final class LoyaltyOfferPresenter_Factory implements Factory<LoyaltyOfferPresenter> {
  private final Provider<LoyaltyOfferContract.View> viewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<LoyaltyOfferContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  /**
   * mainThreadScopeProvider and backgroundThreadScopeProvider share the CoroutineScope type, so
   * the compiler cannot catch them being swapped; here the main scope comes before the background
   * scope, which is the reverse of the order used by the activity injector.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * The constructor keeps the providers without calling any of them, so building the factory does
   * not create any dependency.
   */
  public LoyaltyOfferPresenter_Factory(Provider<LoyaltyOfferContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<LoyaltyOfferContract.ViewNavigator> viewNavigatorProvider,
      Provider<Localization> localizationProvider,
      Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider, Provider<ApiClient> apiClientProvider,
      Provider<Logger> loggerProvider, Provider<Device> deviceProvider,
      Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.localizationProvider = localizationProvider;
    this.loyaltyOfferSourceProvider = loyaltyOfferSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.loggerProvider = loggerProvider;
    this.deviceProvider = deviceProvider;
    this.loyaltyOfferPreferencesProvider = loyaltyOfferPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public LoyaltyOfferPresenter get() {
    // Each call asks all thirteen providers once, in the order of the presenter's constructor, and
    // returns a freshly constructed presenter.
    return newInstance(viewProvider.get(), authorizationUseCaseProvider.get(), viewNavigatorProvider.get(), localizationProvider.get(), loyaltyOfferSourceProvider.get(), apiClientProvider.get(), loggerProvider.get(), deviceProvider.get(), loyaltyOfferPreferencesProvider.get(), analyticsProvider.get(), featuresProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static LoyaltyOfferPresenter_Factory create(
      Provider<LoyaltyOfferContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<LoyaltyOfferContract.ViewNavigator> viewNavigatorProvider,
      Provider<Localization> localizationProvider,
      Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider,
      Provider<ApiClient> apiClientProvider, Provider<Logger> loggerProvider,
      Provider<Device> deviceProvider,
      Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new LoyaltyOfferPresenter_Factory(viewProvider, authorizationUseCaseProvider, viewNavigatorProvider, localizationProvider, loyaltyOfferSourceProvider, apiClientProvider, loggerProvider, deviceProvider, loyaltyOfferPreferencesProvider, analyticsProvider, featuresProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * The parameters follow the presenter constructor exactly; several share types with no check
   * between them, so order is the only thing that binds each argument to its role.
   */
  public static LoyaltyOfferPresenter newInstance(LoyaltyOfferContract.View view,
      AuthorizationUseCase authorizationUseCase, LoyaltyOfferContract.ViewNavigator viewNavigator,
      Localization localization, LoyaltyOfferSource loyaltyOfferSource, ApiClient apiClient,
      Logger logger, Device device, LoyaltyOfferPreferences loyaltyOfferPreferences,
      Analytics analytics, Features features, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    // The arguments are passed through unchanged and in the same order they were received.
    return new LoyaltyOfferPresenter(view, authorizationUseCase, viewNavigator, localization, loyaltyOfferSource, apiClient, logger, device, loyaltyOfferPreferences, analytics, features, mainThreadScope, backgroundThreadScope);
  }
}
