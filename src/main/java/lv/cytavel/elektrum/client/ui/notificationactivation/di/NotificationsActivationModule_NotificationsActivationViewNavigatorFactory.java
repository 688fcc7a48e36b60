/*
 * Binds the NotificationsActivationContract.ViewNavigator type in the graph. It resolves a
 * concrete NotificationsActivationViewNavigator, passes it through the module's
 * notificationsActivationViewNavigator method, and returns the result under the contract type.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationViewNavigator;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class NotificationsActivationModule_NotificationsActivationViewNavigatorFactory implements Factory<NotificationsActivationContract.ViewNavigator> {
  private final NotificationsActivationModule module;

  /**
   * Supplies the concrete navigator that the module exposes under the contract type. It is read
   * only inside get().
   */
  private final Provider<NotificationsActivationViewNavigator> notificationsActivationViewNavigatorProvider;

  public NotificationsActivationModule_NotificationsActivationViewNavigatorFactory(NotificationsActivationModule module, Provider<NotificationsActivationViewNavigator> notificationsActivationViewNavigatorProvider) {
    this.module = module;
    this.notificationsActivationViewNavigatorProvider = notificationsActivationViewNavigatorProvider;
  }

  @Override
  public NotificationsActivationContract.ViewNavigator get() {
    // Resolves the concrete navigator first and then asks the module. Each call therefore goes
    // through the navigator's own provider, which builds a new one unless that provider is scoped.
    return notificationsActivationViewNavigator(module, notificationsActivationViewNavigatorProvider.get());
  }

  public static NotificationsActivationModule_NotificationsActivationViewNavigatorFactory create(NotificationsActivationModule module, Provider<NotificationsActivationViewNavigator> notificationsActivationViewNavigatorProvider) {
    return new NotificationsActivationModule_NotificationsActivationViewNavigatorFactory(module, notificationsActivationViewNavigatorProvider);
  }

  /**
   * Static so a caller holding a ready navigator can reuse the module's binding without this
   * factory.
   */
  public static NotificationsActivationContract.ViewNavigator notificationsActivationViewNavigator(NotificationsActivationModule instance, NotificationsActivationViewNavigator notificationsActivationViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsActivationViewNavigator(notificationsActivationViewNavigator));
  }
}
