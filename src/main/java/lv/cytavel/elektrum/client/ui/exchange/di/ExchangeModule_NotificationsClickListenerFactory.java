/*
 * Turns an ExchangeModule and a presenter provider into an OnNotificationsClickListener on demand.
 * get resolves the presenter, then hands the module and presenter to the static
 * notificationsClickListener method, which calls the module's method of that name and null-checks
 * its result.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;

/**
 * Supplies the notifications listener by passing the presenter to the module.
 */
public final class ExchangeModule_NotificationsClickListenerFactory implements Factory<ExchangeContract.OnNotificationsClickListener> {
  private final ExchangeModule module;

  /**
   * Called again on every get call, so whether the same presenter comes back each time depends on
   * the provider's binding.
   */
  private final Provider<ExchangeContract.Presenter> exchangePresenterProvider;

  public ExchangeModule_NotificationsClickListenerFactory(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    this.module = module;
    this.exchangePresenterProvider = exchangePresenterProvider;
  }

  @Override
  public ExchangeContract.OnNotificationsClickListener get() {
    return notificationsClickListener(module, exchangePresenterProvider.get());
  }

  /**
   * Static equivalent of the constructor with no checks of its own, so a null module only fails
   * later, inside get, when the module method is called on it.
   */
  public static ExchangeModule_NotificationsClickListenerFactory create(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    return new ExchangeModule_NotificationsClickListenerFactory(module, exchangePresenterProvider);
  }

  public static ExchangeContract.OnNotificationsClickListener notificationsClickListener(ExchangeModule instance, ExchangeContract.Presenter exchangePresenter) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.notificationsClickListener(exchangePresenter));
  }
}
