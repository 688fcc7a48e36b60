/*
 * Supplies MainViewNavigator objects built from the AppCompatActivity held by the stored provider;
 * get fetches the activity and creates a new navigator on every call, and create and newInstance
 * expose those two steps separately.
 */
package lv.cytavel.elektrum.client.ui.main;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewNavigator_Factory implements Factory<MainViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public MainViewNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainViewNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static MainViewNavigator_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new MainViewNavigator_Factory(activityProvider);
  }

  public static MainViewNavigator newInstance(AppCompatActivity activity) {
    return new MainViewNavigator(activity);
  }
}
