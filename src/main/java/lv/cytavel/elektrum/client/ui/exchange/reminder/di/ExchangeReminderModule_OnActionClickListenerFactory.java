/*
 * Builds the click listener by passing the contract presenter to the module's
 * onActionClickListener method and rejecting a null result. The component gives it the cached
 * presenter provider, so clicks reach the same presenter the fragment holds. The component also
 * wraps this factory in DoubleCheck, so one listener is shared.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeReminderModule_OnActionClickListenerFactory implements Factory<ExchangeReminderContract.OnActionClickListener> {
  private final ExchangeReminderModule module;

  private final Provider<ExchangeReminderContract.Presenter> exchangeReminderPresenterProvider;

  public ExchangeReminderModule_OnActionClickListenerFactory(ExchangeReminderModule module,
      Provider<ExchangeReminderContract.Presenter> exchangeReminderPresenterProvider) {
    this.module = module;
    this.exchangeReminderPresenterProvider = exchangeReminderPresenterProvider;
  }

  @Override
  public ExchangeReminderContract.OnActionClickListener get() {
    // Pulling the presenter here, not in the constructor, keeps factory creation free of object
    // construction during wiring.
    return onActionClickListener(module, exchangeReminderPresenterProvider.get());
  }

  public static ExchangeReminderModule_OnActionClickListenerFactory create(
      ExchangeReminderModule module,
      Provider<ExchangeReminderContract.Presenter> exchangeReminderPresenterProvider) {
    return new ExchangeReminderModule_OnActionClickListenerFactory(module, exchangeReminderPresenterProvider);
  }

  // Null from the module fails here through checkNotNullFromProvides.
  public static ExchangeReminderContract.OnActionClickListener onActionClickListener(
      ExchangeReminderModule instance, ExchangeReminderContract.Presenter exchangeReminderPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.onActionClickListener(exchangeReminderPresenter));
  }
}
