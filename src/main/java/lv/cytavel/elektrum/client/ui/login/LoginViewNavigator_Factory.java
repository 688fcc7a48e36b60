/*
 * Creates a LoginViewNavigator bound to the AppCompatActivity from its single provider, making a
 * new navigator on every get. create builds the factory, and newInstance builds a navigator
 * directly from an activity already in hand.
 */
package lv.cytavel.elektrum.client.ui.login;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewNavigator_Factory implements Factory<LoginViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public LoginViewNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginViewNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static LoginViewNavigator_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new LoginViewNavigator_Factory(activityProvider);
  }

  public static LoginViewNavigator newInstance(AppCompatActivity activity) {
    return new LoginViewNavigator(activity);
  }
}
