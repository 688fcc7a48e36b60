/*
 * Makes HeaderInterceptor objects from localization, feature flags and app info. The constructor
 * and create only keep the three providers. get resolves them on each call and hands them to
 * newInstance in the order localization, features, app info.
 */
package lv.cytavel.elektrum.client.data.api.interceptor;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.common.localization.Localization;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppInfo> appInfoProvider;

  public HeaderInterceptor_Factory(Provider<Localization> localizationProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider) {
    this.localizationProvider = localizationProvider;
    this.featuresProvider = featuresProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Nothing is cached between calls, so each interceptor built here gets the values the three
    // providers return at that moment.
    return newInstance(localizationProvider.get(), featuresProvider.get(), appInfoProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<Localization> localizationProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider) {
    return new HeaderInterceptor_Factory(localizationProvider, featuresProvider, appInfoProvider);
  }

  public static HeaderInterceptor newInstance(Localization localization, Features features, AppInfo appInfo) {
    return new HeaderInterceptor(localization, features, appInfo);
  }
}
