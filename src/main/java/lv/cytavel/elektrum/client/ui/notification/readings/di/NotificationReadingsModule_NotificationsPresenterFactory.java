/*
 * Turns the concrete NotificationReadingsPresenter into the contract Presenter type via the
 * module's notificationsPresenter(). The concrete presenter comes from a provider read on each
 * get(). Sharing therefore comes from the caching the component adds around this factory.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsPresenter;

/**
 * Yields the contract interface, so users of the presenter do not depend on the concrete class.
 */
public final class NotificationReadingsModule_NotificationsPresenterFactory implements Factory<NotificationReadingsContract.Presenter> {
  private final NotificationReadingsModule module;

  private final Provider<NotificationReadingsPresenter> notificationsPresenterProvider;

  public NotificationReadingsModule_NotificationsPresenterFactory(
      NotificationReadingsModule module,
      Provider<NotificationReadingsPresenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationReadingsContract.Presenter get() {
    // Without outside caching, each call would obtain a presenter from the inner provider, which
    // in the component is unscoped and so builds a new one.
    return notificationsPresenter(module, notificationsPresenterProvider.get());
  }

  public static NotificationReadingsModule_NotificationsPresenterFactory create(
      NotificationReadingsModule module,
      Provider<NotificationReadingsPresenter> notificationsPresenterProvider) {
    // Same as the constructor; it exists so callers can build the factory through a static method.
    return new NotificationReadingsModule_NotificationsPresenterFactory(module, notificationsPresenterProvider);
  }

  public static NotificationReadingsContract.Presenter notificationsPresenter(NotificationReadingsModule instance,
      NotificationReadingsPresenter notificationsPresenter) {
    // Throws NullPointerException if the module returns null for the given presenter.
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(notificationsPresenter));
  }
}
