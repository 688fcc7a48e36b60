/*
 * Supplies the notification click listener. On each get() it takes a presenter from the provider
 * and passes it to the module, which builds the listener. The presenter is fetched before the
 * module runs, so an exception while building the presenter ends the call before any listener is
 * made.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the notification click listener from a presenter. Without an outside cache, each get() calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_NotificationClickListenerFactory implements Factory<NotificationArchiveContract.OnNotificationClickListener> {
  private final NotificationArchiveModule module;

  private final Provider<NotificationArchiveContract.Presenter> notificationArchivePresenterProvider;

  public NotificationArchiveModule_NotificationClickListenerFactory(NotificationArchiveModule module,
      Provider<NotificationArchiveContract.Presenter> notificationArchivePresenterProvider) {
    this.module = module;
    this.notificationArchivePresenterProvider = notificationArchivePresenterProvider;
  }

  @Override
  public NotificationArchiveContract.OnNotificationClickListener get() {
    // If the presenter provider is unscoped, each listener built here gets its own presenter.
    return notificationClickListener(module, notificationArchivePresenterProvider.get());
  }

  public static NotificationArchiveModule_NotificationClickListenerFactory create(
      NotificationArchiveModule module,
      Provider<NotificationArchiveContract.Presenter> notificationArchivePresenterProvider) {
    return new NotificationArchiveModule_NotificationClickListenerFactory(module, notificationArchivePresenterProvider);
  }

  public static NotificationArchiveContract.OnNotificationClickListener notificationClickListener(
      NotificationArchiveModule instance,
      NotificationArchiveContract.Presenter notificationArchivePresenter) {
    // A null listener from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.notificationClickListener(notificationArchivePresenter));
  }
}
