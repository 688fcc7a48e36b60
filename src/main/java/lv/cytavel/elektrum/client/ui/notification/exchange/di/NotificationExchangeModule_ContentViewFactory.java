/*
 * Produces the screen's content View by passing a binding from the stored provider to
 * NotificationExchangeModule.contentView. Each get() resolves the binding and calls the module
 * again; the component shares one scoped binding between this factory and the view. A null View
 * from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationExchangeBinding;

public final class NotificationExchangeModule_ContentViewFactory implements Factory<View> {
  private final NotificationExchangeModule module;

  private final Provider<ClientActivityNotificationExchangeBinding> notificationsBindingProvider;

  public NotificationExchangeModule_ContentViewFactory(NotificationExchangeModule module,
      Provider<ClientActivityNotificationExchangeBinding> notificationsBindingProvider) {
    this.module = module;
    this.notificationsBindingProvider = notificationsBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, notificationsBindingProvider.get());
  }

  public static NotificationExchangeModule_ContentViewFactory create(NotificationExchangeModule module,
      Provider<ClientActivityNotificationExchangeBinding> notificationsBindingProvider) {
    return new NotificationExchangeModule_ContentViewFactory(module, notificationsBindingProvider);
  }

  /**
   * Usable without a provider when a binding instance is already at hand.
   */
  public static View contentView(NotificationExchangeModule instance,
      ClientActivityNotificationExchangeBinding notificationsBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(notificationsBinding));
  }
}
