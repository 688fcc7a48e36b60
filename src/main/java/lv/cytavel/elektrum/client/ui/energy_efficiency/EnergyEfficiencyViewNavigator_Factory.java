/*
 * Makes an EnergyEfficiencyViewNavigator around an AppCompatActivity. get asks the activity
 * provider and passes the result to newInstance, which constructs a new navigator on every call.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergyEfficiencyViewNavigator_Factory implements Factory<EnergyEfficiencyViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public EnergyEfficiencyViewNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EnergyEfficiencyViewNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static EnergyEfficiencyViewNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new EnergyEfficiencyViewNavigator_Factory(activityProvider);
  }

  /**
   * newInstance lets a caller that already has the activity skip the provider.
   */
  public static EnergyEfficiencyViewNavigator newInstance(AppCompatActivity activity) {
    return new EnergyEfficiencyViewNavigator(activity);
  }
}
