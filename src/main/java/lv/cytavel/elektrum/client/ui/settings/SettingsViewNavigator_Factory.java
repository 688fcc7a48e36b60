/*
 * Produces a SettingsViewNavigator for an activity. get() takes an AppCompatActivity from the
 * stored provider and passes it to newInstance, which calls the constructor, so every get() call
 * yields a new navigator.
 */
package lv.cytavel.elektrum.client.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewNavigator_Factory implements Factory<SettingsViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public SettingsViewNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsViewNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static SettingsViewNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new SettingsViewNavigator_Factory(activityProvider);
  }

  /**
   * Usable directly when the activity is already at hand.
   */
  public static SettingsViewNavigator newInstance(AppCompatActivity activity) {
    return new SettingsViewNavigator(activity);
  }
}
