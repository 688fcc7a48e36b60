/*
 * Supplies CustomerConsentsViewNavigator instances by reading an AppCompatActivity and a Features
 * value from their providers on each get() and passing them to the navigator's constructor.
 * Nothing is cached, so each call returns a new navigator.
 */
package lv.cytavel.elektrum.client.ui.customerconsents;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;

public final class CustomerConsentsViewNavigator_Factory implements Factory<CustomerConsentsViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Features> featuresProvider;

  public CustomerConsentsViewNavigator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Features> featuresProvider) {
    this.activityProvider = activityProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public CustomerConsentsViewNavigator get() {
    return newInstance(activityProvider.get(), featuresProvider.get());
  }

  public static CustomerConsentsViewNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<Features> featuresProvider) {
    return new CustomerConsentsViewNavigator_Factory(activityProvider, featuresProvider);
  }

  /**
   * Needs the concrete activity instance, so the navigator cannot be built before an activity is
   * available.
   */
  public static CustomerConsentsViewNavigator newInstance(AppCompatActivity activity,
      Features features) {
    return new CustomerConsentsViewNavigator(activity, features);
  }
}
