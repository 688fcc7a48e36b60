/*
 * Builds EnergyEfficiencyWebViewNavigator instances, each wrapping the AppCompatActivity that the
 * held provider returns.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergyEfficiencyWebViewNavigator_Factory implements Factory<EnergyEfficiencyWebViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public EnergyEfficiencyWebViewNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EnergyEfficiencyWebViewNavigator get() {
    // Every call creates a new navigator and fetches the activity again; any caching is left to
    // whoever wraps this factory.
    return newInstance(activityProvider.get());
  }

  public static EnergyEfficiencyWebViewNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new EnergyEfficiencyWebViewNavigator_Factory(activityProvider);
  }

  /**
   * Direct constructor call for callers that already have the activity.
   */
  public static EnergyEfficiencyWebViewNavigator newInstance(AppCompatActivity activity) {
    return new EnergyEfficiencyWebViewNavigator(activity);
  }
}
