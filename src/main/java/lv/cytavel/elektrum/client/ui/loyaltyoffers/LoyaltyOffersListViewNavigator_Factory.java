/*
 * Builds a LoyaltyOffersListViewNavigator from an AppCompatActivity and an ActivityResultLauncher
 * for Intents. get resolves both providers, activity first, and hands them to newInstance, which
 * calls the navigator constructor.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyOffersListViewNavigator_Factory implements Factory<LoyaltyOffersListViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Under the AndroidX Activity Result API a launcher must have been registered before the
   * activity reaches STARTED; this factory registers nothing and only passes on what the provider
   * returns.
   */
  private final Provider<ActivityResultLauncher<Intent>> loyaltyOfferResultLauncherProvider;

  public LoyaltyOffersListViewNavigator_Factory(Provider<AppCompatActivity> activityProvider, Provider<ActivityResultLauncher<Intent>> loyaltyOfferResultLauncherProvider) {
    this.activityProvider = activityProvider;
    this.loyaltyOfferResultLauncherProvider = loyaltyOfferResultLauncherProvider;
  }

  @Override
  public LoyaltyOffersListViewNavigator get() {
    return newInstance(activityProvider.get(), loyaltyOfferResultLauncherProvider.get());
  }

  public static LoyaltyOffersListViewNavigator_Factory create(Provider<AppCompatActivity> activityProvider, Provider<ActivityResultLauncher<Intent>> loyaltyOfferResultLauncherProvider) {
    return new LoyaltyOffersListViewNavigator_Factory(activityProvider, loyaltyOfferResultLauncherProvider);
  }

  public static LoyaltyOffersListViewNavigator newInstance(AppCompatActivity activity, ActivityResultLauncher<Intent> loyaltyOfferResultLauncher) {
    return new LoyaltyOffersListViewNavigator(activity, loyaltyOfferResultLauncher);
  }
}
