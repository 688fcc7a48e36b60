/*
 * Builds a MarketingAcceptViewNavigator from the current AppCompatActivity and a Features value.
 * get resolves both providers at call time and passes them to newInstance, which calls the
 * constructor anew on every call.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;

public final class MarketingAcceptViewNavigator_Factory implements Factory<MarketingAcceptViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Features> featuresProvider;

  public MarketingAcceptViewNavigator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Features> featuresProvider) {
    this.activityProvider = activityProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public MarketingAcceptViewNavigator get() {
    return newInstance(activityProvider.get(), featuresProvider.get());
  }

  public static MarketingAcceptViewNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<Features> featuresProvider) {
    return new MarketingAcceptViewNavigator_Factory(activityProvider, featuresProvider);
  }

  /**
   * Builds the navigator directly from ready values, bypassing the providers.
   */
  public static MarketingAcceptViewNavigator newInstance(AppCompatActivity activity,
      Features features) {
    return new MarketingAcceptViewNavigator(activity, features);
  }
}
