/*
 * Produces the close click listener by passing the contract presenter to the module's
 * closeListener(). The presenter provider is given at construction. It is read on each get(), so
 * whether the presenter is shared depends on the provider passed in; the component passes its
 * cached one.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and a presenter provider; nothing is resolved until get() runs.
 */
public final class NotificationReadingsModule_CloseListenerFactory implements Factory<NotificationReadingsContract.OnCloseClickListener> {
  private final NotificationReadingsModule module;

  private final Provider<NotificationReadingsContract.Presenter> notificationsPresenterProvider;

  public NotificationReadingsModule_CloseListenerFactory(NotificationReadingsModule module,
      Provider<NotificationReadingsContract.Presenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationReadingsContract.OnCloseClickListener get() {
    // Reads the presenter at call time, not at construction, which lets the component create this
    // factory before the presenter can be built.
    return closeListener(module, notificationsPresenterProvider.get());
  }

  public static NotificationReadingsModule_CloseListenerFactory create(
      NotificationReadingsModule module,
      Provider<NotificationReadingsContract.Presenter> notificationsPresenterProvider) {
    // Same as the constructor; it exists so callers can build the factory through a static method.
    return new NotificationReadingsModule_CloseListenerFactory(module, notificationsPresenterProvider);
  }

  public static NotificationReadingsContract.OnCloseClickListener closeListener(NotificationReadingsModule instance,
      NotificationReadingsContract.Presenter notificationsPresenter) {
    // A null listener from the module causes a NullPointerException here instead of a later
    // failure on click.
    return Preconditions.checkNotNullFromProvides(instance.closeListener(notificationsPresenter));
  }
}
