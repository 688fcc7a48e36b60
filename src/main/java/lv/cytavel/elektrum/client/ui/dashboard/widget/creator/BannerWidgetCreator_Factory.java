/*
 * Builds BannerWidgetCreator from three providers: the HTTP client, the banners source and
 * localization. The constructor and create() only keep the providers. get() reads each provider
 * once, in that order, and passes the values to newInstance(), which calls the BannerWidgetCreator
 * constructor.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.common.localization.Localization;

public final class BannerWidgetCreator_Factory implements Factory<BannerWidgetCreator> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  private final Provider<Localization> localizationProvider;

  public BannerWidgetCreator_Factory(Provider<HttpClient> httpClientProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<Localization> localizationProvider) {
    this.httpClientProvider = httpClientProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public BannerWidgetCreator get() {
    // A new creator is built on every call, and all three dependencies are resolved before
    // construction. If any provider throws, no creator is made.
    return newInstance(httpClientProvider.get(), bannersSourceProvider.get(), localizationProvider.get());
  }

  public static BannerWidgetCreator_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<Localization> localizationProvider) {
    return new BannerWidgetCreator_Factory(httpClientProvider, bannersSourceProvider, localizationProvider);
  }

  /**
   * Direct path for callers that already hold the three values, taken in constructor order.
   */
  public static BannerWidgetCreator newInstance(HttpClient httpClient,
      BannersSource bannersSource, Localization localization) {
    return new BannerWidgetCreator(httpClient, bannersSource, localization);
  }
}
