/*
 * Supplies NotificationsActivationViewNavigator instances built around an AppCompatActivity.
 * create wraps the provider, and newInstance holds the single constructor call.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new NotificationsActivationViewNavigator from the held providers.
 */
public final class NotificationsActivationViewNavigator_Factory implements Factory<NotificationsActivationViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public NotificationsActivationViewNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationsActivationViewNavigator get() {
    // The activity is fetched anew on each call, so every navigator holds whichever activity the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static NotificationsActivationViewNavigator_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new NotificationsActivationViewNavigator_Factory(activityProvider);
  }

  public static NotificationsActivationViewNavigator newInstance(AppCompatActivity activity) {
    return new NotificationsActivationViewNavigator(activity);
  }
}
