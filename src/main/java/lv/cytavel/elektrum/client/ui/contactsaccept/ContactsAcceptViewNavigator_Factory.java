/*
 * Builds a ContactsAcceptViewNavigator from a provided AppCompatActivity, passing the activity
 * straight to the navigator's constructor.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsAcceptViewNavigator_Factory implements Factory<ContactsAcceptViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public ContactsAcceptViewNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ContactsAcceptViewNavigator get() {
    // The activity is read from its provider on every call, so each get() returns a new navigator
    // bound to the provider's current activity.
    return newInstance(activityProvider.get());
  }

  public static ContactsAcceptViewNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ContactsAcceptViewNavigator_Factory(activityProvider);
  }

  public static ContactsAcceptViewNavigator newInstance(AppCompatActivity activity) {
    return new ContactsAcceptViewNavigator(activity);
  }
}
