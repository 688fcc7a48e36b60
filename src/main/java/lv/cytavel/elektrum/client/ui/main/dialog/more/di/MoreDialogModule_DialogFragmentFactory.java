/*
 * Dagger factory that returns the DialogFragment supplied by MoreDialogModule.dialogFragment. It
 * needs nothing but the module and asks it again on every get().
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import androidx.fragment.app.DialogFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns the module's dialogFragment method into a Factory.
 */
public final class MoreDialogModule_DialogFragmentFactory implements Factory<DialogFragment> {
  private final MoreDialogModule module;

  public MoreDialogModule_DialogFragmentFactory(MoreDialogModule module) {
    this.module = module;
  }

  @Override
  public DialogFragment get() {
    return dialogFragment(module);
  }

  public static MoreDialogModule_DialogFragmentFactory create(MoreDialogModule module) {
    return new MoreDialogModule_DialogFragmentFactory(module);
  }

  public static DialogFragment dialogFragment(MoreDialogModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.dialogFragment());
  }
}
