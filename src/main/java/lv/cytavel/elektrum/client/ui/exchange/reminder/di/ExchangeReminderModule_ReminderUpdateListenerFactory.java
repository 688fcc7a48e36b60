/*
 * Supplies the listener for reminder updates by asking the module, with no other inputs, and
 * rejecting a null result. The component caches it with DoubleCheck and passes it to the
 * presenter, so the presenter reports updates to one listener.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeReminderModule_ReminderUpdateListenerFactory implements Factory<ExchangeReminderContract.OnReminderUpdateListener> {
  private final ExchangeReminderModule module;

  public ExchangeReminderModule_ReminderUpdateListenerFactory(ExchangeReminderModule module) {
    this.module = module;
  }

  @Override
  public ExchangeReminderContract.OnReminderUpdateListener get() {
    return reminderUpdateListener(module);
  }

  public static ExchangeReminderModule_ReminderUpdateListenerFactory create(
      ExchangeReminderModule module) {
    return new ExchangeReminderModule_ReminderUpdateListenerFactory(module);
  }

  // A null from the module fails here rather than when the presenter first reports an update.
  public static ExchangeReminderContract.OnReminderUpdateListener reminderUpdateListener(
      ExchangeReminderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.reminderUpdateListener());
  }
}
