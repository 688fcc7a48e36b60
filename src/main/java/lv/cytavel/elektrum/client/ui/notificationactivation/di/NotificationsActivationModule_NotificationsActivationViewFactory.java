/*
 * Binds the NotificationsActivationContract.View type in the graph. It resolves a concrete
 * NotificationsActivationView from its provider, passes it through the module's
 * notificationsActivationView method, and returns the result under the contract type.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationView;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class NotificationsActivationModule_NotificationsActivationViewFactory implements Factory<NotificationsActivationContract.View> {
  private final NotificationsActivationModule module;

  private final Provider<NotificationsActivationView> notificationsActivationViewProvider;

  public NotificationsActivationModule_NotificationsActivationViewFactory(NotificationsActivationModule module, Provider<NotificationsActivationView> notificationsActivationViewProvider) {
    this.module = module;
    this.notificationsActivationViewProvider = notificationsActivationViewProvider;
  }

  @Override
  public NotificationsActivationContract.View get() {
    // The concrete view is resolved first and then handed to the module, so each call builds a new
    // view before the module sees it.
    return notificationsActivationView(module, notificationsActivationViewProvider.get());
  }

  public static NotificationsActivationModule_NotificationsActivationViewFactory create(NotificationsActivationModule module, Provider<NotificationsActivationView> notificationsActivationViewProvider) {
    return new NotificationsActivationModule_NotificationsActivationViewFactory(module, notificationsActivationViewProvider);
  }

  /**
   * Static so that a caller already holding a concrete view can get the contract view without
   * going through the provider.
   */
  public static NotificationsActivationContract.View notificationsActivationView(NotificationsActivationModule instance, NotificationsActivationView notificationsActivationView) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsActivationView(notificationsActivationView));
  }
}
