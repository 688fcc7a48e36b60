/*
 * Builds a NotificationExchangeView from its view binding and two listeners. The binding is
 * resolved eagerly in get(), while the configuration and close listeners are wrapped in Lazy
 * handles, so the view can be constructed before either listener exists. newInstance takes the
 * resolved binding and the two handles and calls the view constructor.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeContract;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationExchangeBinding;

public final class NotificationExchangeView_Factory implements Factory<NotificationExchangeView> {
  private final Provider<ClientActivityNotificationExchangeBinding> notificationExchangeBindingProvider;

  /**
   * Kept as a Provider rather than a value so get() can wrap it in a new Lazy for each view it
   * builds.
   */
  private final Provider<NotificationExchangeContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider;

  private final Provider<NotificationExchangeContract.OnCloseClickListener> closeListenerProvider;

  public NotificationExchangeView_Factory(
      Provider<ClientActivityNotificationExchangeBinding> notificationExchangeBindingProvider,
      Provider<NotificationExchangeContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider,
      Provider<NotificationExchangeContract.OnCloseClickListener> closeListenerProvider) {
    this.notificationExchangeBindingProvider = notificationExchangeBindingProvider;
    this.notificationConfigurationListenerProvider = notificationConfigurationListenerProvider;
    this.closeListenerProvider = closeListenerProvider;
  }

  @Override
  public NotificationExchangeView get() {
    // DoubleCheck.lazy defers each listener provider's get() until the view first calls
    // Lazy.get(), then caches that result, so each view creates each listener at most once and
    // only if it asks for it. Fresh Lazy wrappers are made on every get(), so two views never
    // share a cached listener through this factory.
    return newInstance(notificationExchangeBindingProvider.get(), DoubleCheck.lazy(notificationConfigurationListenerProvider), DoubleCheck.lazy(closeListenerProvider));
  }

  public static NotificationExchangeView_Factory create(
      Provider<ClientActivityNotificationExchangeBinding> notificationExchangeBindingProvider,
      Provider<NotificationExchangeContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider,
      Provider<NotificationExchangeContract.OnCloseClickListener> closeListenerProvider) {
    return new NotificationExchangeView_Factory(notificationExchangeBindingProvider, notificationConfigurationListenerProvider, closeListenerProvider);
  }

  /**
   * Accepts any Lazy, so a direct caller controls when and how often the listeners are resolved.
   */
  public static NotificationExchangeView newInstance(
      ClientActivityNotificationExchangeBinding notificationExchangeBinding,
      Lazy<NotificationExchangeContract.OnNotificationConfigurationListener> notificationConfigurationListenerLazy,
      Lazy<NotificationExchangeContract.OnCloseClickListener> closeListenerLazy) {
    return new NotificationExchangeView(notificationExchangeBinding, notificationConfigurationListenerLazy, closeListenerLazy);
  }
}
