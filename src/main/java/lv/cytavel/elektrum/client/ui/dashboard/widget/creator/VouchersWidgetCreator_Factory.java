/*
 * Builds VouchersWidgetCreator instances for a Dagger object graph from four providers held in
 * final fields. Callers either keep a factory from create() and call get() each time a creator is
 * needed, or skip the providers and pass ready values to newInstance(). get() resolves the HTTP
 * client, the offer source and the helper at once, but hands over the widget preferences only as a
 * Lazy wrapper.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;

public final class VouchersWidgetCreator_Factory implements Factory<VouchersWidgetCreator> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider;

  private final Provider<WidgetCreatorHelper> widgetCreatorHelperProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public VouchersWidgetCreator_Factory(Provider<HttpClient> httpClientProvider,
      Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider,
      Provider<WidgetCreatorHelper> widgetCreatorHelperProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    this.httpClientProvider = httpClientProvider;
    this.loyaltyOfferSourceProvider = loyaltyOfferSourceProvider;
    this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public VouchersWidgetCreator get() {
    // Each call builds a new creator, because the factory keeps no instance. DoubleCheck.lazy
    // defers widgetPreferencesProvider.get() until the creator first calls Lazy.get(). Later calls
    // on that same Lazy return the cached value, so the preferences are never fetched if the
    // creator never asks for them.
    return newInstance(httpClientProvider.get(), loyaltyOfferSourceProvider.get(), widgetCreatorHelperProvider.get(), DoubleCheck.lazy(widgetPreferencesProvider));
  }

  public static VouchersWidgetCreator_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider,
      Provider<WidgetCreatorHelper> widgetCreatorHelperProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new VouchersWidgetCreator_Factory(httpClientProvider, loyaltyOfferSourceProvider, widgetCreatorHelperProvider, widgetPreferencesProvider);
  }

  public static VouchersWidgetCreator newInstance(HttpClient httpClient,
      LoyaltyOfferSource loyaltyOfferSource, WidgetCreatorHelper widgetCreatorHelper,
      Lazy<WidgetPreferences> widgetPreferences) {
    return new VouchersWidgetCreator(httpClient, loyaltyOfferSource, widgetCreatorHelper, widgetPreferences);
  }
}
