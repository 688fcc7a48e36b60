/*
 * Turns the concrete ExchangeReminderPresenter into the contract Presenter type. get pulls a
 * presenter from the held provider, hands it to the module's exchangeReminderPresenter method and
 * rejects a null result. The factory does not cache: every get pulls from the provider again. The
 * component wraps it in DoubleCheck so the mapping runs once per component.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeReminderModule_ExchangeReminderPresenterFactory implements Factory<ExchangeReminderContract.Presenter> {
  private final ExchangeReminderModule module;

  private final Provider<ExchangeReminderPresenter> exchangeReminderPresenterProvider;

  public ExchangeReminderModule_ExchangeReminderPresenterFactory(ExchangeReminderModule module,
      Provider<ExchangeReminderPresenter> exchangeReminderPresenterProvider) {
    this.module = module;
    this.exchangeReminderPresenterProvider = exchangeReminderPresenterProvider;
  }

  @Override
  public ExchangeReminderContract.Presenter get() {
    // The provider is read here on each call rather than at construction, so building this factory
    // never creates a presenter.
    return exchangeReminderPresenter(module, exchangeReminderPresenterProvider.get());
  }

  public static ExchangeReminderModule_ExchangeReminderPresenterFactory create(
      ExchangeReminderModule module,
      Provider<ExchangeReminderPresenter> exchangeReminderPresenterProvider) {
    return new ExchangeReminderModule_ExchangeReminderPresenterFactory(module, exchangeReminderPresenterProvider);
  }

  // Whatever object the module returns becomes the contract presenter. It may be the same instance
  // passed in or a different one, and null fails.
  public static ExchangeReminderContract.Presenter exchangeReminderPresenter(
      ExchangeReminderModule instance, ExchangeReminderPresenter exchangeReminderPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeReminderPresenter(exchangeReminderPresenter));
  }
}
