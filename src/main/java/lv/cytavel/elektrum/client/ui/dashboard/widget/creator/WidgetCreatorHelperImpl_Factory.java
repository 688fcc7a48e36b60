/*
 * Supplies WidgetCreatorHelperImpl objects by pulling a customer source and a notification
 * provider from their providers and passing both to the constructor; create() wraps the providers,
 * while newInstance() takes values that are already resolved.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;

public final class WidgetCreatorHelperImpl_Factory implements Factory<WidgetCreatorHelperImpl> {
  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<NotificationProvider> notificationProvider;

  public WidgetCreatorHelperImpl_Factory(Provider<CustomerSource> customerSourceProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.customerSourceProvider = customerSourceProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public WidgetCreatorHelperImpl get() {
    // Both providers are queried on every call, in constructor order, and a fresh helper is
    // returned each time. Whether one helper is shared depends on scoping applied outside this
    // factory.
    return newInstance(customerSourceProvider.get(), notificationProvider.get());
  }

  public static WidgetCreatorHelperImpl_Factory create(
      Provider<CustomerSource> customerSourceProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new WidgetCreatorHelperImpl_Factory(customerSourceProvider, notificationProvider);
  }

  public static WidgetCreatorHelperImpl newInstance(CustomerSource customerSource,
      NotificationProvider notificationProvider) {
    return new WidgetCreatorHelperImpl(customerSource, notificationProvider);
  }
}
