/*
 * Creates a LoyaltyOfferViewNavigator from an AppCompatActivity and a Device. get() fetches both
 * from their providers and builds a new navigator each time, while newInstance builds one from
 * values already held.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;

public final class LoyaltyOfferViewNavigator_Factory implements Factory<LoyaltyOfferViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Device> deviceProvider;

  public LoyaltyOfferViewNavigator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Device> deviceProvider) {
    this.activityProvider = activityProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public LoyaltyOfferViewNavigator get() {
    // The activity is taken from its provider on every call, so the navigator is tied to whichever
    // activity that provider supplies at that moment.
    return newInstance(activityProvider.get(), deviceProvider.get());
  }

  public static LoyaltyOfferViewNavigator_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<Device> deviceProvider) {
    return new LoyaltyOfferViewNavigator_Factory(activityProvider, deviceProvider);
  }

  public static LoyaltyOfferViewNavigator newInstance(AppCompatActivity activity, Device device) {
    return new LoyaltyOfferViewNavigator(activity, device);
  }
}
