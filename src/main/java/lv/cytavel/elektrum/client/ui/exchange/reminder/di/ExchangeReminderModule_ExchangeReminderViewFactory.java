/*
 * Turns the concrete ExchangeReminderView into the contract View type. get pulls a view from the
 * held provider, passes it to the module's exchangeReminderView method and rejects null. The
 * component caches the result and installs it as the delegate of its view placeholder, which is
 * how presenter and fragment share one view.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeReminderModule_ExchangeReminderViewFactory implements Factory<ExchangeReminderContract.View> {
  private final ExchangeReminderModule module;

  private final Provider<ExchangeReminderView> exchangeReminderViewProvider;

  public ExchangeReminderModule_ExchangeReminderViewFactory(ExchangeReminderModule module,
      Provider<ExchangeReminderView> exchangeReminderViewProvider) {
    this.module = module;
    this.exchangeReminderViewProvider = exchangeReminderViewProvider;
  }

  @Override
  public ExchangeReminderContract.View get() {
    // The provider is read only when get runs, so creating this factory while the view loop is
    // still open has no side effect.
    return exchangeReminderView(module, exchangeReminderViewProvider.get());
  }

  public static ExchangeReminderModule_ExchangeReminderViewFactory create(
      ExchangeReminderModule module,
      Provider<ExchangeReminderView> exchangeReminderViewProvider) {
    return new ExchangeReminderModule_ExchangeReminderViewFactory(module, exchangeReminderViewProvider);
  }

  public static ExchangeReminderContract.View exchangeReminderView(ExchangeReminderModule instance,
      ExchangeReminderView exchangeReminderView) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeReminderView(exchangeReminderView));
  }
}
