/*
 * Adapts NotificationExchangeModule.activityNotificationsBinding() to a Dagger Factory for the
 * component. get() delegates to the static method, which calls the module every time and throws
 * NullPointerException on a null result. Caching happens only where the component wraps this
 * factory in DoubleCheck.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationExchangeBinding;

public final class NotificationExchangeModule_ActivityNotificationsBindingFactory implements Factory<ClientActivityNotificationExchangeBinding> {
  private final NotificationExchangeModule module;

  public NotificationExchangeModule_ActivityNotificationsBindingFactory(
      NotificationExchangeModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityNotificationExchangeBinding get() {
    return activityNotificationsBinding(module);
  }

  public static NotificationExchangeModule_ActivityNotificationsBindingFactory create(
      NotificationExchangeModule module) {
    return new NotificationExchangeModule_ActivityNotificationsBindingFactory(module);
  }

  /**
   * The static form lets callers obtain the binding from a module without constructing a factory.
   */
  public static ClientActivityNotificationExchangeBinding activityNotificationsBinding(
      NotificationExchangeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityNotificationsBinding());
  }
}
