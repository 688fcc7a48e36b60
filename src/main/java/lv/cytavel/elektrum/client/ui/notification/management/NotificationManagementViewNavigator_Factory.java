/*
 * Creates a NotificationManagementViewNavigator from a Context. get asks the single Context
 * provider on each call and passes the result to newInstance, which calls the navigator's
 * constructor, so every call returns a new navigator and nothing is cached.
 */
package lv.cytavel.elektrum.client.ui.notification.management;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationManagementViewNavigator_Factory implements Factory<NotificationManagementViewNavigator> {
  private final Provider<Context> ctxProvider;

  public NotificationManagementViewNavigator_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public NotificationManagementViewNavigator get() {
    return newInstance(ctxProvider.get());
  }

  public static NotificationManagementViewNavigator_Factory create(Provider<Context> ctxProvider) {
    return new NotificationManagementViewNavigator_Factory(ctxProvider);
  }

  public static NotificationManagementViewNavigator newInstance(Context ctx) {
    return new NotificationManagementViewNavigator(ctx);
  }
}
