/*
 * Turns the concrete NotificationExchangePresenter into the NotificationExchangeContract.Presenter
 * used by the rest of the screen, through NotificationExchangeModule.notificationsPresenter. Each
 * get() pulls a presenter from the stored provider. In the component that provider is an unscoped
 * factory, so only the DoubleCheck wrapper around this factory keeps a single presenter. A null
 * result from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangePresenter;

public final class NotificationExchangeModule_NotificationsPresenterFactory implements Factory<NotificationExchangeContract.Presenter> {
  private final NotificationExchangeModule module;

  private final Provider<NotificationExchangePresenter> notificationsPresenterProvider;

  public NotificationExchangeModule_NotificationsPresenterFactory(
      NotificationExchangeModule module,
      Provider<NotificationExchangePresenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationExchangeContract.Presenter get() {
    return notificationsPresenter(module, notificationsPresenterProvider.get());
  }

  public static NotificationExchangeModule_NotificationsPresenterFactory create(
      NotificationExchangeModule module,
      Provider<NotificationExchangePresenter> notificationsPresenterProvider) {
    return new NotificationExchangeModule_NotificationsPresenterFactory(module, notificationsPresenterProvider);
  }

  /**
   * The module receives the concrete presenter and returns the contract type, so it decides which
   * object callers get.
   */
  public static NotificationExchangeContract.Presenter notificationsPresenter(NotificationExchangeModule instance,
      NotificationExchangePresenter notificationsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(notificationsPresenter));
  }
}
