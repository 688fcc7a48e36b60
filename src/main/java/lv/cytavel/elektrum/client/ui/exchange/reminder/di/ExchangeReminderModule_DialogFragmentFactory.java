/*
 * Supplies the reminder module's DialogFragment: get delegates to the static dialogFragment, which
 * asks the module and rejects a null result. This factory does not cache anything; the component
 * wraps it in DoubleCheck to share one fragment.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeReminderModule_DialogFragmentFactory implements Factory<DialogFragment> {
  private final ExchangeReminderModule module;

  public ExchangeReminderModule_DialogFragmentFactory(ExchangeReminderModule module) {
    this.module = module;
  }

  @Override
  public DialogFragment get() {
    return dialogFragment(module);
  }

  public static ExchangeReminderModule_DialogFragmentFactory create(ExchangeReminderModule module) {
    return new ExchangeReminderModule_DialogFragmentFactory(module);
  }

  // The static helper can be called without a factory instance. If the module returns null,
  // checkNotNullFromProvides raises an error instead of passing null on.
  public static DialogFragment dialogFragment(ExchangeReminderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.dialogFragment());
  }
}
