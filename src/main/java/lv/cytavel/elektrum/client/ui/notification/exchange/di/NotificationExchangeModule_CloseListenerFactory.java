/*
 * Supplies the close-click listener by passing a presenter to
 * NotificationExchangeModule.closeListener. The presenter comes from the stored provider at each
 * get(), so whether listeners share one presenter depends on that provider; the component passes
 * its DoubleCheck-scoped presenter provider. A null from the module method throws
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationExchangeModule_CloseListenerFactory implements Factory<NotificationExchangeContract.OnCloseClickListener> {
  private final NotificationExchangeModule module;

  private final Provider<NotificationExchangeContract.Presenter> notificationsPresenterProvider;

  public NotificationExchangeModule_CloseListenerFactory(NotificationExchangeModule module,
      Provider<NotificationExchangeContract.Presenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationExchangeContract.OnCloseClickListener get() {
    // The presenter is read only here, not at construction, so the factory can be created before
    // the presenter graph can be resolved.
    return closeListener(module, notificationsPresenterProvider.get());
  }

  public static NotificationExchangeModule_CloseListenerFactory create(NotificationExchangeModule module,
      Provider<NotificationExchangeContract.Presenter> notificationsPresenterProvider) {
    return new NotificationExchangeModule_CloseListenerFactory(module, notificationsPresenterProvider);
  }

  public static NotificationExchangeContract.OnCloseClickListener closeListener(NotificationExchangeModule instance,
      NotificationExchangeContract.Presenter notificationsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.closeListener(notificationsPresenter));
  }
}
