/*
 * Supplies the dialog's ClientDialogExchangeReminderBinding from the reminder module: get defers
 * to the static reminderBinding, which rejects null. The component caches it with DoubleCheck, so
 * the view always works on one binding rather than a new one per request.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientDialogExchangeReminderBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeReminderModule_ReminderBindingFactory implements Factory<ClientDialogExchangeReminderBinding> {
  private final ExchangeReminderModule module;

  public ExchangeReminderModule_ReminderBindingFactory(ExchangeReminderModule module) {
    this.module = module;
  }

  @Override
  public ClientDialogExchangeReminderBinding get() {
    return reminderBinding(module);
  }

  public static ExchangeReminderModule_ReminderBindingFactory create(ExchangeReminderModule module) {
    return new ExchangeReminderModule_ReminderBindingFactory(module);
  }

  // If the module returns null, an error is raised here rather than later when the view first
  // touches the binding.
  public static ClientDialogExchangeReminderBinding reminderBinding(ExchangeReminderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.reminderBinding());
  }
}
