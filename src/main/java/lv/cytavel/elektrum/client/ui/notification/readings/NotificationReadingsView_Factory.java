/*
 * Creates NotificationReadingsView instances. On each get() the binding, Features and Device are
 * taken from their providers at once, while the two listener providers are wrapped with
 * DoubleCheck.lazy and passed as Lazy handles. The view therefore receives the listeners without
 * forcing them to exist when the view is built.
 */
package lv.cytavel.elektrum.client.ui.notification.readings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsContract;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationReadingsBinding;

public final class NotificationReadingsView_Factory implements Factory<NotificationReadingsView> {
  /**
   * The layout binding is fetched eagerly on every get(), so a binding must be obtainable whenever
   * a view is created.
   */
  private final Provider<ClientActivityNotificationReadingsBinding> notificationReadingsBindingProvider;

  private final Provider<NotificationReadingsContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider;

  private final Provider<NotificationReadingsContract.OnCloseClickListener> closeListenerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Device> deviceProvider;

  public NotificationReadingsView_Factory(
      Provider<ClientActivityNotificationReadingsBinding> notificationReadingsBindingProvider,
      Provider<NotificationReadingsContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider,
      Provider<NotificationReadingsContract.OnCloseClickListener> closeListenerProvider,
      Provider<Features> featuresProvider, Provider<Device> deviceProvider) {
    this.notificationReadingsBindingProvider = notificationReadingsBindingProvider;
    this.notificationConfigurationListenerProvider = notificationConfigurationListenerProvider;
    this.closeListenerProvider = closeListenerProvider;
    this.featuresProvider = featuresProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public NotificationReadingsView get() {
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and caches that result,
    // so later get() calls on the same handle return the same listener; each new view gets its own
    // handles.
    return newInstance(notificationReadingsBindingProvider.get(), DoubleCheck.lazy(notificationConfigurationListenerProvider), DoubleCheck.lazy(closeListenerProvider), featuresProvider.get(), deviceProvider.get());
  }

  public static NotificationReadingsView_Factory create(
      Provider<ClientActivityNotificationReadingsBinding> notificationReadingsBindingProvider,
      Provider<NotificationReadingsContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider,
      Provider<NotificationReadingsContract.OnCloseClickListener> closeListenerProvider,
      Provider<Features> featuresProvider, Provider<Device> deviceProvider) {
    return new NotificationReadingsView_Factory(notificationReadingsBindingProvider, notificationConfigurationListenerProvider, closeListenerProvider, featuresProvider, deviceProvider);
  }

  /**
   * Takes Lazy listeners directly, so a caller using newInstance supplies its own deferral and
   * caching instead of relying on DoubleCheck.
   */
  public static NotificationReadingsView newInstance(
      ClientActivityNotificationReadingsBinding notificationReadingsBinding,
      Lazy<NotificationReadingsContract.OnNotificationConfigurationListener> notificationConfigurationListener,
      Lazy<NotificationReadingsContract.OnCloseClickListener> closeListener, Features features,
      Device device) {
    return new NotificationReadingsView(notificationReadingsBinding, notificationConfigurationListener, closeListener, features, device);
  }
}
