/*
 * Produces LoyaltyOfferSourceImpl objects for injection from an API client, the database, a
 * loyalty offers observable, loyalty offer preferences, a device and a logger. The fields hold
 * providers rather than values, so nothing is resolved until get runs. get then resolves all six
 * and calls newInstance, which forwards them to the constructor unchanged and in the same order. A
 * new source is created on every get.
 */
package lv.cytavel.elektrum.client.data.source.loyalty_offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.common.logger.Logger;

public final class LoyaltyOfferSourceImpl_Factory implements Factory<LoyaltyOfferSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider;

  private final Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Logger> loggerProvider;

  public LoyaltyOfferSourceImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider,
      Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider,
      Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider,
      Provider<Device> deviceProvider, Provider<Logger> loggerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.loyaltyOffersObservableProvider = loyaltyOffersObservableProvider;
    this.loyaltyOfferPreferencesProvider = loyaltyOfferPreferencesProvider;
    this.deviceProvider = deviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoyaltyOfferSourceImpl get() {
    // Unlike the EnergoPulse factory, nothing here is wrapped in a Lazy. Each provider, the logger
    // included, must be able to supply its value at the moment the source is built.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), loyaltyOffersObservableProvider.get(), loyaltyOfferPreferencesProvider.get(), deviceProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it stores the six providers without resolving any of
   * them.
   */
  public static LoyaltyOfferSourceImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider,
      Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider,
      Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider,
      Provider<Device> deviceProvider, Provider<Logger> loggerProvider) {
    return new LoyaltyOfferSourceImpl_Factory(apiClientProvider, databaseProvider, loyaltyOffersObservableProvider, loyaltyOfferPreferencesProvider, deviceProvider, loggerProvider);
  }

  public static LoyaltyOfferSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database,
      LoyaltyOffersObservable loyaltyOffersObservable,
      LoyaltyOfferPreferences loyaltyOfferPreferences, Device device, Logger logger) {
    return new LoyaltyOfferSourceImpl(apiClient, database, loyaltyOffersObservable, loyaltyOfferPreferences, device, logger);
  }
}
